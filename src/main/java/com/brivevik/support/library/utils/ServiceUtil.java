/*
 * Each call builds its own OkHttp client and Retrofit instance, so services from separate calls
 * share nothing. The connect, read and write timeouts are all set to the same fixed number of
 * seconds. The return value is a Retrofit proxy for the given interface, with Gson conversion and
 * RxJava2 adapters installed on it.
 */
package com.brivevik.support.library.utils;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for the library screens: Gson bodies and RxJava2 Flowables.
 */
public class ServiceUtil {
    /**
     * Used for all three timeouts, in seconds.
     */
    private static final int TIME_OUT = 10;

    /**
     * Only static use is intended; no instance can be made from outside.
     */
    private ServiceUtil() {
    }

    /**
     * baseUrl must end with "/". A non-empty token is sent in the "token" header of every
     * request; an empty one sends no header.
     */
    public static <T> T apiService(String baseUrl, String token, Class<T> service) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (!TextUtils.isEmpty(token)) {
            // The interceptor captures this token, so every request from the returned service
            // carries the same value; a different token needs a new service.
            builder.addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .addHeader("token", token)
                        .build();
                return chain.proceed(request);
            });
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        // Retrofit.Builder.build throws if baseUrl cannot be parsed or, as the method comment
        // says, does not end with "/".
        return retrofit.create(service);
    }
}

/*
 * Creates Retrofit services for the statistics server. Each createService call builds a fresh
 * OkHttpClient with equal connect, read and write timeouts. It adds an RxJava 2 call adapter, so
 * service methods can return Flowable, and a converter factory that hands every response body to
 * ZendeVoResponseBodyConverter together with the Gson adapter for the declared return type.
 */
package com.zendevo.support.statistics.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the statistics Retrofit services. Answers pass through ZendeVoResponseBodyConverter, so
 * any result code other than "bl-100" arrives as an error.
 */
public class RetroService {
    /**
     * Seconds, applied alike to connect, read and write.
     */
    private static final int TIME_OUT = 10;

    /**
     * Holds only the static factory, so it is never instantiated.
     */
    private RetroService() {
    }

    public static <T> T createService(String baseUrl, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ResultConverterFactory(new Gson()))
                .baseUrl(baseUrl)
                .build();
        return retrofit.create(service);
    }

    private static final class ResultConverterFactory extends Converter.Factory {
        private final Gson gson;

        ResultConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            // The adapter is for the full declared type, e.g. ApiResult<String> for
            // StatisticsApi.send, so the converter can parse the whole envelope.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new ZendeVoResponseBodyConverter<>(gson, adapter);
        }
    }
}

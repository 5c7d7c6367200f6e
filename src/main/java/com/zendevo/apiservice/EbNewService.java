/*
 * Builds Retrofit service instances for the app's API interfaces. apiService assembles an OkHttp
 * client whose interceptors run in a fixed order: first they tag the request's traffic, then add
 * language and token headers, then log. It loads a bundled PKCS12 store as the TLS trust source
 * and wraps the client in Retrofit with RxJava2 call adapters and ZendeVoRespConverterFactory.
 * Each call builds a new client and Retrofit instance, so callers that keep the returned service
 * reuse its connections. The static tagId counter is shared by all clients built here.
 */
package com.zendevo.apiservice;

import android.net.TrafficStats;
import android.text.TextUtils;

import com.zendevo.R;
import com.zendevo.apiservice.converter.ZendeVoRespConverterFactory;
import com.zendevo.base.EbnewApplication;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class EbNewService{
    /**
     * This is the read and write timeout in seconds; connecting gets the longer NET_TIME_OUT of 10
     * seconds.
     */
    private static final int TIME_OUT =7;
    private static final int NET_TIME_OUT = 10;

    /**
     * This is the next TrafficStats tag. Each intercepted request across all clients takes a
     * distinct value counting up from 10000, and past Integer.MAX_VALUE it wraps to negative
     * values.
     */
    static int tagId = 10000;

    public static <T> T apiService(String url, final Class<T> service) {
        // A null or empty url falls back to getLDH5BaseUrl(). Retrofit rejects a base URL whose
        // path does not end in '/'.
        if (TextUtils.isEmpty(url)) {
            url = UrlManager.INSTANCE.getLDH5BaseUrl();
        }
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            // Bodies are captured at BODY level for every request, but lines reach the log only
            // when the app reports debug mode.
            if (EbnewApplication.getInstance().syncIsDebug()) {
                L.i("api log", message);
            }
        });
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The tag applies to sockets used by the calling thread, and the class lock
                    // keeps two threads from taking the same value.
                    synchronized (EbNewService.class) {
                        TrafficStats.setThreadStatsTag(tagId++);
                    }
                    return chain.proceed(chain.request());
                })
                //添加请求头的拦截器
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(NET_TIME_OUT, TimeUnit.SECONDS)//链接超时
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);

        // 使用内置的 PKCS12 证书库作为信任源
        try {
            // Any failure while loading the store or building the context is caught below; the
            // catch logs it and leaves the builder with OkHttp's default TLS settings.
            InputStream keyStoreStream = EbnewApplication.getInstance().getResources().openRawResource(R.raw.encpks);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(keyStoreStream, null);
            keyStoreStream.close();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            // OkHttp needs the trust manager alongside the socket factory, so the first manager
            // from the factory is cast to X509TrustManager.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
        } catch (Exception e) {
            L.e("Keystore error: " + e.toString());
        }

        Retrofit retrofit = new Retrofit.Builder()
                .client(builder
                        .build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ZendeVoRespConverterFactory.create())
                .baseUrl(url)
                .build();

        return retrofit.create(service);
    }

    public static class TokenInterceptor implements Interceptor {
        private TokenInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder reqBuilder = chain.request().newBuilder();
            // addHeader appends, so a request that already carries one of these headers sends both
            // values.
            reqBuilder.addHeader("Accept-Language", ApplicationManager.getLanguage(EbnewApplication.getInstance()));

            String token = "";
            // URLs containing "m.tenderhub.example/" get the app token and all others get the
            // custom token. A missing token becomes "", and the header is always sent.
            if (chain.request().url().toString().contains("m.tenderhub.example/")) {
                token = !TextUtils.isEmpty(EbnewApplication.getInstance().getToken()) ?
                        EbnewApplication.getInstance().getToken() :
                        "";
            } else {
                String customToken = EbnewApplication.getInstance().getCustomToken();
                token = TextUtils.isEmpty(customToken) ?
                        "" :
                        customToken;
            }
            L.i("api log(tk)", chain.request().url().toString());
            reqBuilder.addHeader("token", token);

            return chain.proceed(reqBuilder.build());
        }
    }
}

/*
 * Retrofit asks this factory for a converter per call: responses are split by raw type between the
 * two envelope checks, both sharing one Gson and its type adapter, while requests go to a
 * GsonConverterFactory built on the same Gson. Instances come only from create, since the
 * constructor is private.
 */
package com.zendevo.apiservice.converter;

import com.zendevo.apiservice.ZendeVoApiResult;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson based factory. Answers declared as ZendeVoApiResult go through
 * RestZendevoResponseConverter (resStatus 200), all others through ZendeVoResponseBodyConverter
 * (resultCode "bl-100"). Request bodies are written as JSON by Gson.
 */
public final class ZendeVoRespConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    public static ZendeVoRespConverterFactory create() {
        return new ZendeVoRespConverterFactory(new Gson());
    }

    private ZendeVoRespConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is built for the full declared type, generics included, so the chosen
        // converter can read the whole envelope with its payload.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // getRawType strips type arguments, so a parameterized ZendeVoApiResult matches too.
        if (getRawType(type) == ZendeVoApiResult.class) {
            return new RestZendevoResponseConverter<>(gson, adapter);
        }
        return new ZendeVoResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Delegating keeps request JSON identical to what plain Gson would write.
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}

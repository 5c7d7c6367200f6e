/*
 * Converts a Retrofit response body into T in two passes over the same text: the body is read once
 * as a string, parsed as an ApiResult envelope to check its result code, and then, only on
 * success, parsed again into T by the injected TypeAdapter. A failing code turns the server
 * message into an IllegalStateException. The body is closed on both paths.
 */
package com.zendevo.support.statistics.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 服务器返回的数据ResultCode不为"bl-100"时，直接close掉ResponseBody，并抛出带有业务错误信息的异常
 *
 * @param <T> the return value type.
 */
final class ZendeVoResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Any other code, including a null code, makes convert throw.
     */
    private static final String SUCCESS_CODE = "bl-100";
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public ZendeVoResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String body = value.string();
        // T is erased at runtime, so this pass only serves to read the code and message; the typed
        // value comes from the adapter pass below.
        Type resultType = new TypeToken<ApiResult<T>>() {
        }.getType();
        ApiResult<T> apiResult = gson.fromJson(body, resultType);
        String resultCode = apiResult.getResultCode();
        if (!SUCCESS_CODE.equals(resultCode)) {
            value.close();
            // A null or empty server message becomes "" in the thrown exception.
            String msg = TextUtils.isEmpty(apiResult.getResultMessage()) ? "" : apiResult.getResultMessage();
            IllegalStateException exception = new IllegalStateException(msg);
            throw exception;
        }

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(body.getBytes());
        InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream, StandardCharsets.UTF_8);
        JsonReader jsonReader = gson.newJsonReader(inputStreamReader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}

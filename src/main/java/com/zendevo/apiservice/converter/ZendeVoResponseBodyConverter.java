/*
 * Converts a Retrofit response body into T in two passes over the same buffered text. The first
 * pass reads resultCode through EBApiResult, and the second parses with the adapter for T. Codes
 * "bl-100" and "bl-auth-417" both reach the second pass, so callers receive a parsed result for
 * either; any other code throws ApiException before the adapter runs.
 */
package com.zendevo.apiservice.converter;

import android.text.TextUtils;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.exceptions.ApiException;
import com.zendevo.otherutils.L;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ZendeVoResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public static final String SUCCESS_CODE = "bl-100";

    private final Gson mGson;
    private final TypeAdapter<T> adapter;

    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    public ZendeVoResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Buffering the body as a string lets the status check and the full parse read the same
        // content.
        String returnValue = value.string();
        Type type = new TypeToken<EBApiResult<T>>() {
        }.getType();

        EBApiResult<T> ret = mGson.fromJson(returnValue, type);
        L.d("response", returnValue);

        // The message falls back to "" when the response has none. For example,
        // {"resultCode":"bl-500"} throws ApiException("bl-500", "").
        if (!SUCCESS_CODE.equals(ret.getResultCode()) && !"bl-auth-417".equals(ret.getResultCode())) {
            value.close();
            String resultMessage = "";
            if (!TextUtils.isEmpty(ret.getResultMessage())) {
                resultMessage = ret.getResultMessage();
            }
            throw new ApiException(ret.getResultCode(), resultMessage);
        } else {
            ByteArrayInputStream bais = new ByteArrayInputStream(returnValue.getBytes());
            InputStreamReader reader = new InputStreamReader(bais, UTF_8);
            JsonReader jsonReader = mGson.newJsonReader(reader);
            try {
                // Parse errors are logged through L.e and wrapped in IOException, and finally
                // closes the body on both outcomes.
                return adapter.read(jsonReader);
            } catch (Exception e) {
                L.e(e.toString());
                throw new IOException(e);
            } finally {
                value.close();
            }
        }

    }

}

/*
 * Converts a Retrofit response body into T. It buffers the body as text, parses it once into
 * ZendeVoApiResult to check resStatus, then parses the same text again with the adapter for T. A
 * failing status becomes an ApiException carrying the status as text and resMsg, and adapter
 * failures become IOException.
 */
package com.zendevo.apiservice.converter;

import com.zendevo.apiservice.ZendeVoApiResult;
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

/**
 * Same two-pass flow as ZendeVoResponseBodyConverter, but the check uses the numeric resStatus,
 * and only 200 passes.
 */
public final class RestZendevoResponseConverter<T> implements Converter<ResponseBody, T> {

    public static final int SUCCESS_CODE = 200;

    private final TypeAdapter<T> adapter;
    private final Gson mGson;

    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    public RestZendevoResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream is read once into a string so that both parsing passes can reuse it.
        String returnValue = value.string();
        Type type = new TypeToken<ZendeVoApiResult<T>>() {
        }.getType();
        ZendeVoApiResult<T> ret = mGson.fromJson(returnValue, type);
        L.d("ZendeVoApiResult response", returnValue);
        if (SUCCESS_CODE != ret.getResStatus()) {
            value.close();
            throw new ApiException(ret.getResStatus() + "", ret.getResMsg());
        } else {
            // The buffered text is wrapped back into a UTF-8 reader so the adapter parses the
            // whole response again, independently of the first pass.
            ByteArrayInputStream bais = new ByteArrayInputStream(returnValue.getBytes());
            InputStreamReader reader = new InputStreamReader(bais, UTF_8);
            JsonReader jsonReader = mGson.newJsonReader(reader);
            try {
                // Any parse error is printed and rethrown as IOException, and finally closes the
                // body whether parsing succeeds or fails.
                return adapter.read(jsonReader);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e);
            } finally {
                value.close();
            }
        }
    }

}

/*
 * Serializes any value to JSON bytes with fastjson and wraps them in a request body labelled as
 * UTF-8 JSON.
 */
package app.json.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Parsed once and shared by every conversion.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        byte[] bytes = JSON.toJSONBytes(value);
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }
}

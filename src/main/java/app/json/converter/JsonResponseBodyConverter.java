/*
 * Turns an HTTP response body into an object of the declared type by reading it all as UTF-8 text
 * and parsing it with fastjson.
 */
package app.json.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type mType;

    public JsonResponseBodyConverter(Type type) {
        mType = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        // The whole body is held in memory as one string before parsing begins.
        String tempStr = bufferedSource.readUtf8();
        // Closing after the read releases the underlying connection; the parse below works only on
        // the string.
        bufferedSource.close();
        // OrderedField keeps the key order of parsed JSON objects, which matters when a target is
        // a map or JSONObject.
        Feature[] features = new Feature[]{Feature.OrderedField};
        return JSON.parseObject(tempStr, mType, features);
    }
}

/*
 * Retrofit converter factory that routes every request and response body through fastjson. Neither
 * method ever returns null, so this factory never declines a type, and any factory added after it
 * never gets a chance.
 */
package app.json.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {
    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The annotations and declared type are ignored; serialization works from the runtime
        // value.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The declared return type is passed on, so generic types such as lists keep their element
        // type when parsed.
        return new JsonResponseBodyConverter<>(type);
    }
}

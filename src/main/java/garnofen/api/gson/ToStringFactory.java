/*
 * Gives Retrofit converters that carry String bodies as text/plain, turning String parameters into
 * request bodies and reading String responses whole. Other types get null, so Retrofit tries the
 * next registered factory.
 */
package garnofen.api.gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts plain String request and response bodies for Retrofit.
 */
public class ToStringFactory extends Converter.Factory {

    /**
     * Parsed once and shared by every request body this factory builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Matches only the exact String type, so CharSequence or Object parameters fall through.
        if (String.class.equals(type)) {
            return (Converter<String, RequestBody>) value ->
                    RequestBody.create(MEDIA_TYPE, value);
        }
        // Null declines this type and lets Retrofit ask later factories.
        return null;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (String.class.equals(type)) {
            // Reads the entire body into memory as one String.
            return ResponseBody::string;
        }
        return null;
    }
}

/*
 * Plugs into Retrofit as a converter factory for the exact type String only. Returning null passes
 * every other type on, so this factory must be added before the Gson factory to be asked first.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts String bodies and parts as plain text, so a String goes out as it is (not as a quoted
 * JSON string) and a String response is the raw body. Every other type is left to the next
 * factory (Gson).
 */
public class StringConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The check is an exact match: a CharSequence or Object parameter is not handled here.
        if (type == String.class) {
            // string() reads the whole body into memory, decoded with the body's charset.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class) {
            return (Converter<String, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, value);
        }
        return null;
    }
}

/*
 * Retrofit converter that reads an entire OkHttp response body into a String; the Object overload
 * casts and delegates, and the stateless INSTANCE is shared.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StringResponseConverter implements Converter {
    public static final StringResponseConverter INSTANCE = new StringResponseConverter();

    public String convert(ResponseBody responseBody) throws IOException {
        return responseBody.string();
    }

    @Override
    public Object convert(Object value) throws IOException {
        return convert((ResponseBody) value);
    }
}

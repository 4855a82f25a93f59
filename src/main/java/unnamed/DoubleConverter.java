/*
 * Retrofit converter that reads the whole response body as text and parses it into a Double.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DoubleConverter implements Converter {
    public static final DoubleConverter INSTANCE = new DoubleConverter();

    public Double parseDouble(ResponseBody body) throws IOException {
        // Non-numeric text, such as an empty body, throws NumberFormatException, which escapes
        // convert unchecked.
        return Double.valueOf(body.string());
    }

    @Override
    public Object convert(Object value) throws IOException {
        return parseDouble((ResponseBody) value);
    }
}

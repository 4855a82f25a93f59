/*
 * Converts String and Float arrays to Gson JsonArray and back, keeping element order and length.
 * Each direction maps a null input to null and an empty input to an empty, non-null result.
 */
package unnamed;

import com.google.gson.JsonArray;

public abstract class JsonArrayUtils {
    public static JsonArray stringArrayToJson(String[] strArr) {
        if (strArr != null) {
            JsonArray jsonArray = new JsonArray();
            for (String str : strArr) {
                jsonArray.add(str);
            }
            return jsonArray;
        }
        return null;
    }

    public static JsonArray floatArrayToJson(Float[] fArr) {
        if (fArr != null) {
            JsonArray jsonArray = new JsonArray();
            for (Float f : fArr) {
                jsonArray.add(f);
            }
            return jsonArray;
        }
        return null;
    }

    public static String[] jsonToStringArray(JsonArray jsonArray) {
        if (jsonArray != null) {
            // The array is sized from jsonArray.size(), and element i is read with getAsString
            // into index i, so ["x","y"] becomes {"x","y"}.
            String[] strArr = new String[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                strArr[i] = jsonArray.get(i).getAsString();
            }
            return strArr;
        }
        return null;
    }

    public static Float[] jsonToFloatArray(JsonArray jsonArray) {
        if (jsonArray != null) {
            Float[] fArr = new Float[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                // getAsFloat reads each element as a primitive float and Float.valueOf boxes it,
                // so the result never holds null entries.
                fArr[i] = Float.valueOf(jsonArray.get(i).getAsFloat());
            }
            return fArr;
        }
        return null;
    }
}

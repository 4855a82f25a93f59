/*
 * Reads one Lottie shape group from a JSON object whose opening brace the caller has already
 * consumed. It collects the group's name, its hidden flag and its list of child content items into
 * a ShapeGroup.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ShapeGroupParser {

    /**
     * Key order fixes the switch indices: nm is 0, hd is 1 and it is 2.
     */
    public static final JsonReader.Options options = JsonReader.Options.of("nm", "hd", "it");

    public static ShapeGroup parseShapeGroup(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        List<ContentModel> items = new ArrayList<>();
        String name = null;
        boolean hidden = false;
        // Loops until the current object has no more names; the closing brace is left for the
        // caller.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(options)) {
                case 0:
                    name = jsonReader.nextString();
                    break;
                case 1:
                    hidden = jsonReader.nextBoolean();
                    break;
                case 2:
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Items the reader returns as null are dropped, so the group can hold
                        // fewer items than the JSON array.
                        ContentModel item = ContentModelReader.read(jsonReader, lottieComposition);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    jsonReader.endArray();
                    break;
                default:
                    // An unknown key has its whole value skipped, which keeps the reader aligned
                    // on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // If nm or hd is absent, the name stays null and hidden stays false.
        return new ShapeGroup(name, items, hidden);
    }
}

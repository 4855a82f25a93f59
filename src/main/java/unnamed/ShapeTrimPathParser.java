/*
 * Reads one trim-path shape from Lottie JSON into a ShapeTrimPath. It walks the fields of the
 * current object and keeps the last value seen for each known key. The caller must have entered
 * the object already, because this code never calls beginObject or endObject.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public abstract class ShapeTrimPathParser {
    /**
     * Index order matters: selectName returns the position in this list, which the switch cases
     * below rely on. For example, "nm" gives 3.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    public static ShapeTrimPath parseTrimPath(JsonReader reader, LottieComposition composition) throws IOException {
        // Fields absent from the JSON stay null. Only hidden has a non-null default, false.
        AnimatableFloatValue end = null;
        AnimatableFloatValue start = null;
        AnimatableFloatValue offset = null;
        String name = null;
        ShapeTrimPath.Type type = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // Start, end and offset are each parsed as animatable floats from the same
                    // reader, with the same composition and flag.
                    start = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    end = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    offset = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    // For example, "m": 1 passes 1 to Type.forId, and whatever that returns is
                    // stored as the mode.
                    type = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                // selectName gives -1 for names not in NAMES. Their values are skipped so the
                // reader stays aligned on the next key.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Built even if some fields are missing, so the ShapeTrimPath can receive null start, end,
        // offset, name or type.
        return new ShapeTrimPath(name, type, start, end, offset, hidden);
    }
}

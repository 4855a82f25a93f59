/*
 * Reads one gradient-stroke object from a JsonReader and builds a GradientStroke from it. A loop
 * matches each property name against GRADIENT_STROKE_KEYS, whose index order is the switch case
 * order, so adding a key means adding a case at its index. Animated values go through
 * AnimatableValueParser with the composition; unknown keys are skipped, and missing properties
 * stay null except opacity and the dash list. The reader must already be inside the object, since
 * the loop reads names until hasNext is false and never calls beginObject or endObject for the
 * outer object.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GradientStrokeParser {
    /**
     * The position in this list is the value selectName returns, e.g. "w" is 6 and selects the
     * stroke width case.
     */
    public static final JsonReader.Options GRADIENT_STROKE_KEYS = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("p", "k");
    public static final JsonReader.Options NAME_VALUE_KEYS = JsonReader.Options.of("n", "v");

    public static GradientStroke parseGradientStroke(JsonReader jsonReader,
                                                     LottieComposition lottieComposition) throws IOException {
        // Starts empty and is never null, so a stroke without a "d" array gets an empty dash
        // pattern.
        ArrayList lineDashPattern = new ArrayList();
        AnimatableFloatValue dashOffset = null;
        String name = null;
        GradientType gradientType = null;
        AnimatableGradientColorValue gradientColor = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;
        AnimatableFloatValue width = null;
        ShapeStroke.LineCapType lineCapType = null;
        ShapeStroke.LineJoinType lineJoinType = null;
        float miterLimit = 0.0f;
        boolean hidden = false;
        AnimatableIntegerValue opacity = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(GRADIENT_STROKE_KEYS)) {
                case 0:
                    name = jsonReader.nextString();
                    break;
                case 1:
                    jsonReader.beginObject();
                    // Stays -1 if "k" is read before "p", because the keys are handled in the
                    // order they appear.
                    int colorPointCount = -1;
                    while (jsonReader.hasNext()) {
                        int selectName = jsonReader.selectName(POINT_KEYS);
                        if (selectName != 0) {
                            if (selectName != 1) {
                                jsonReader.skipName();
                                jsonReader.skipValue();
                            } else {
                                gradientColor = AnimatableValueParser.parseGradientColor(jsonReader,
                                        lottieComposition, colorPointCount);
                            }
                        } else {
                            colorPointCount = jsonReader.nextInt();
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(jsonReader,
                            lottieComposition);
                    break;
                case 3:
                    // Only 1 means linear; any other number, such as 2, gives RADIAL.
                    gradientType = jsonReader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableValueParser.parsePoint(jsonReader,
                            lottieComposition);
                    break;
                case 5:
                    endPoint = AnimatableValueParser.parsePoint(jsonReader,
                            lottieComposition);
                    break;
                case 6:
                    width = AnimatableValueParser.parseFloat(jsonReader, lottieComposition);
                    break;
                case 7:
                    // JSON values are 1-based: 1 picks the first enum constant and 2 the second; a
                    // 0 or a too-large value throws ArrayIndexOutOfBoundsException.
                    lineCapType = ShapeStroke.LineCapType.values()[jsonReader.nextInt() - 1];
                    break;
                case 8:
                    lineJoinType = ShapeStroke.LineJoinType.values()[jsonReader.nextInt() - 1];
                    break;
                case 9:
                    // Read as a double and narrowed to float; stays 0 when absent.
                    miterLimit = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    hidden = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        AnimatableFloatValue entryValue = null;
                        String entryName = null;
                        while (jsonReader.hasNext()) {
                            // Each dash entry is an object with a name "n" and an animated float
                            // "v".
                            int selectName2 = jsonReader.selectName(NAME_VALUE_KEYS);
                            if (selectName2 != 0) {
                                if (selectName2 != 1) {
                                    jsonReader.skipName();
                                    jsonReader.skipValue();
                                } else {
                                    entryValue = AnimatableValueParser.parseFloat(jsonReader, lottieComposition);
                                }
                            } else {
                                entryName = jsonReader.nextString();
                            }
                        }
                        jsonReader.endObject();
                        // Entry "o" becomes the dash offset; "d" and "g" entries are appended to
                        // the pattern in array order and mark the composition as having dashes;
                        // other names are dropped.
                        if (entryName.equals("o")) {
                            dashOffset = entryValue;
                        } else if (entryName.equals("d") || entryName.equals("g")) {
                            lottieComposition.setHasDashPattern(true);
                            lineDashPattern.add(entryValue);
                        }
                    }
                    jsonReader.endArray();
                    // A lone entry is repeated so the pattern has two entries, e.g. [a] becomes
                    // [a, a].
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                        break;
                    } else {
                        break;
                    }
                // Unrecognized keys are consumed so the reader stays aligned on the next name.
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        // Missing opacity defaults to a single static keyframe of 100 rather than staying null.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe(100)));
        }
        return new GradientStroke(name, gradientType, gradientColor, opacity, startPoint, endPoint, width, lineCapType, lineJoinType, miterLimit, lineDashPattern, dashOffset, hidden);
    }
}

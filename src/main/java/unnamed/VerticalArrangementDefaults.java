/*
 * spacing forwards to defaultSpacing, which ignores the arrangement and returns 0, so every
 * vertical arrangement gets zero spacing here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public abstract class VerticalArrangementDefaults {
    public static float spacing(Arrangement.Vertical vertical) {
        return defaultSpacing(vertical);
    }

    public static float defaultSpacing(Arrangement.Vertical vertical) {
        return 0f;
    }
}

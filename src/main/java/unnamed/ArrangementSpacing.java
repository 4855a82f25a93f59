/*
 * Supplies spacing for a Compose horizontal-or-vertical arrangement. The default routes through
 * zeroSpacing, so every arrangement passed in gets 0 whatever it holds.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public abstract class ArrangementSpacing {
    public static float defaultSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return zeroSpacing(horizontalOrVertical);
    }

    public static float zeroSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return 0f;
    }
}

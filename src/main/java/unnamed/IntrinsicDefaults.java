/*
 * Default for intrinsic measure scopes: it reports intrinsic measurement as off for any scope
 * passed in.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public abstract class IntrinsicDefaults {
    public static boolean isIntrinsicMeasureEnabled(IntrinsicMeasureScope intrinsicMeasureScope) {
        return false;
    }
}

/*
 * Holds a static helper that ignores its Measured argument and always returns null.
 */
package unnamed;

import androidx.compose.ui.layout.Measured;

public abstract class MeasureUtils {
    public static Object emptyMeasure(Measured it) {
       return null;
    }
}

/*
 * Static accessor for a MeasureResult's placement block that always returns null and ignores its
 * argument.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import kotlin.jvm.functions.Function1;

public abstract class MeasureResults {

    public static Function1 getPlacementBlock(MeasureResult result) {
        return null;
    }

}

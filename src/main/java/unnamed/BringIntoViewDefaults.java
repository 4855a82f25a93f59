/*
 * Both methods ignore the BringIntoViewSpec they are given and answer from the defaults held by
 * BringIntoViewSpec.Companion, so every spec passed in yields the same result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
* Delegates to the default values of {@link BringIntoViewSpec}.
 */
public abstract class BringIntoViewDefaults {
    public static AnimationSpec getScrollAnimationSpec(final BringIntoViewSpec bringIntoViewSpec) {
        return BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec();
    }

    public static float calculateScrollDistance(
            final BringIntoViewSpec bringIntoViewSpec,
            final float viewportSize,
            final float targetSmallerThanViewport,
            final float targetBiggerThanViewport
    ) {
        // The three floats go to the companion's default calculation in the order received, with
        // no adjustment here.
        return BringIntoViewSpec.Companion.defaultCalculateScrollDistance$foundation_release(
                viewportSize,
                targetSmallerThanViewport,
                targetBiggerThanViewport
        );
    }
}

/*
 * Always returns the MotionDurationScale.Key constant and ignores the instance argument.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public abstract class MotionDurationScaleKeys {
    public static CoroutineContext.Key getKey(MotionDurationScale motionDurationScale) {
        return MotionDurationScale.Key;
    }
}

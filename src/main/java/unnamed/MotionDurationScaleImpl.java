/*
 * Mutable MotionDurationScale that keeps its factor in a Compose snapshot float state, so readers
 * of getScaleFactor inside snapshot-aware code can observe changes made through setScaleFactor. As
 * a coroutine context element it hands fold, get, minusKey and plus to
 * MotionDurationScale.DefaultImpls and takes its key from MotionDurationScaleKeys.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MotionDurationScaleImpl implements MotionDurationScale {
    /**
     * Starts at 1.0f, so durations are left unscaled until setScaleFactor is called.
     */
    public final MutableFloatState scaleState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    @Override // kotlin.coroutines.CoroutineContext
    public Object fold(Object initial, Function2 operation) {
        return MotionDurationScale.DefaultImpls.fold(this, initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public CoroutineContext.Key getKey() {
        // The key comes from MotionDurationScaleKeys, and get and minusKey in DefaultImpls match
        // this element by that key.
        return MotionDurationScaleKeys.getKey(this);
    }

    @Override // androidx.compose.ui.MotionDurationScale
    public float getScaleFactor() {
        return this.scaleState.getFloatValue();
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return MotionDurationScale.DefaultImpls.plus(this, coroutineContext);
    }

    public void setScaleFactor(float scaleFactor) {
        // No range check is made; any float, including zero or a negative value, is stored as
        // given and returned by getScaleFactor.
        this.scaleState.setFloatValue(scaleFactor);
    }
}

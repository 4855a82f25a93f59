package unnamed;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.reflect.KProperty;

/**
 * Delegate hooks that back a Kotlin float property with float state. The receiver object and
 * KProperty are ignored.
 */
public abstract class FloatStateDelegateKt {
  public static final float getValue(FloatState floatState, Object obj, KProperty property) {
    return floatState.getFloatValue();
  }

  public static final MutableFloatState mutableFloatStateOf(float f) {
    return ActualAndroid_androidKt.createSnapshotMutableFloatState(f);
  }

  public static final void setValue(MutableFloatState state, Object obj, KProperty property, float f) {
    state.setFloatValue(f);
  }
}

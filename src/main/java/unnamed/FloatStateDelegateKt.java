/*
 * Lets a Kotlin property delegate to Compose float state. getValue reads and setValue writes the
 * unboxed float, ignoring the owner and property arguments, and mutableFloatStateOf creates the
 * snapshot-backed state they work on.
 */
package unnamed;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.reflect.KProperty;

public abstract class FloatStateDelegateKt {
  public static final float getValue(FloatState floatState, Object thisRef, KProperty property) {
    return floatState.getFloatValue();
  }

  public static final MutableFloatState mutableFloatStateOf(float value) {
    return ActualAndroid_androidKt.createSnapshotMutableFloatState(value);
  }

  public static final void setValue(MutableFloatState state, Object thisRef, KProperty property, float value) {
    state.setFloatValue(value);
  }
}

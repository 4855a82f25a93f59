/*
 * Static helpers that read and write a Compose MutableFloatState either as a primitive float or as
 * a boxed value. The float paths use getFloatValue and setFloatValue, while getBoxedValue and
 * setBoxedValue go through getValue and setValue.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public abstract class MutableFloatStates {
    public static Float getFloat(MutableFloatState mutableFloatState) {
        // The primitive result is boxed to Float on return, and getBoxedFloat unboxes it again.
        return mutableFloatState.getFloatValue();
    }

    public static float getBoxedFloat(MutableFloatState mutableFloatState) {
        return getFloat(mutableFloatState);
    }

    public static Object getBoxedValue(MutableFloatState mutableFloatState) {
        return mutableFloatState.getValue();
    }

    public static void setFloat(MutableFloatState mutableFloatState, float value) {
        mutableFloatState.setFloatValue(value);
    }

    public static void setBoxedValue(MutableFloatState mutableFloatState, Object value) {
        // value must be a non-null Number; it is narrowed to float before storing.
        mutableFloatState.setValue(((Number) value).floatValue());
    }

    /**
     * Behaves exactly like setFloat, storing the value with setFloatValue.
     */
    public static void updateFloat(MutableFloatState mutableFloatState, float value) {
        setFloat(mutableFloatState, value);
    }
}

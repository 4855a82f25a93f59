/*
 * Reads a LongState three ways: as a boxed Long, as its generic value, or as a primitive long by
 * unboxing the boxed read.
 */
package unnamed;

import androidx.compose.runtime.LongState;

public abstract class LongStateUtils {
    public static Long getBoxedLongValue(LongState state) {
        return state.getLongValue();
    }

    public static Object getBoxedValue(LongState state) {
        return state.getValue();
    }

    public static long getLongValue(LongState state) {
        return getBoxedLongValue(state);
    }
}

/*
 * Static helpers that take a SubcomposeLayoutState.PrecomposedSlotHandle but do nothing with their
 * arguments. composeSlot and setSlotKey return without effect, and getSlotIndex always returns 0
 * for any handle, null included.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.jvm.functions.Function1;

public abstract class PrecomposedSlotHandles {
    public static void composeSlot(SubcomposeLayoutState.PrecomposedSlotHandle owner, final Object slotId, final Function1 function) {
    }

    public static int getSlotIndex(SubcomposeLayoutState.PrecomposedSlotHandle owner) {
        return 0;
    }

    public static void setSlotKey(SubcomposeLayoutState.PrecomposedSlotHandle owner, int value, long nodeId) {
    }
}

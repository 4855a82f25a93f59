/*
 * Static methods shaped like text-input service operations that take the service and the editing
 * state, such as text value, offset mapping, layout and focus rectangles. All three bodies are
 * empty, so each call ignores its arguments and changes nothing.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public abstract class TextInputServiceUtils {
    public static void startInput(
            PlatformTextInputService self,
            TextFieldValue value,
            OffsetMapping offsetMapping,
            TextLayoutResult textLayoutResult,
            Function1 onEditCommand,
            Rect outRectInRoot,
            Rect outRectInScreen) {}

    public static void stopInput(PlatformTextInputService self) {}

    /**
     * The rectangle is ignored; no focus position is forwarded.
     */
    public static void notifyFocusedRect(PlatformTextInputService self, Rect rect) {}
}

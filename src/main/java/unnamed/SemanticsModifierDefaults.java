/*
 * Default semantics flags: both always return false and ignore the node passed in.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;

public abstract class SemanticsModifierDefaults {
    public static boolean shouldClearDescendantSemantics(SemanticsModifierNode semanticsModifierNode) {
        return false;
    }

    public static boolean shouldMergeDescendantSemantics(SemanticsModifierNode semanticsModifierNode) {
        return false;
    }
}

/*
 * Static check that returns false for every ParagraphIntrinsics argument.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public abstract class ParagraphIntrinsicsChecks {
    public static boolean shouldSkipIntrinsics(ParagraphIntrinsics paragraphIntrinsics) {
        return false;
    }
}

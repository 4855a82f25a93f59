/*
 * Maps a SelectableInfo and an int to a long offset.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;

public interface SelectableOffsetProvider {
    long getOffset(SelectableInfo selectableInfo, int i);
}

/*
 * Counts consecutive taps by comparing the first change of each pointer event with the change
 * stored from the previous call. Events must reach updateTapCount in order. It increments the
 * count when the new change falls within both the double-tap timeout and the tap area of the
 * stored change; otherwise it restarts at 1. It then stores the new change for the next
 * comparison.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

/**
 * 時間と位置が近い連続したタップの回数を数えます。
 */
public final class TapCounter {
    public int tapCount;
    public PointerInputChange lastChange;
    public final ViewConfiguration viewConfiguration;

    public TapCounter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public final int getTapCount() {
        return tapCount;
    }

    /**
     * @param other 最後の変更と比較するためのPointerInputChange
     * @return タップエリア検出内であるかどうかを返します。
     */
    public final boolean isWithinTapArea(PointerInputChange previousChange, PointerInputChange other) {
        return SelectionGesturesKt.b(viewConfiguration, previousChange, other);
    }

    /**
     * @param other 最後の変更と比較するためのPointerInputChange
     * @return 最後の変更からダブルタップタイムアウト内であるかどうかを返します
     */
    public final boolean isWithinDoubleTapTimeout(PointerInputChange previousChange, PointerInputChange other) {
        // The comparison is strictly less than: with a 300 ms timeout, changes at 1000 and 1299 ms
        // count as close in time, but changes at 1000 and 1300 ms do not.
        return other.getUptimeMillis() - previousChange.getUptimeMillis() < viewConfiguration.getDoubleTapTimeoutMillis();
    }

    /**
     * イベントの最初の変更でタップ回数を更新します。
     */
    public final void updateTapCount(PointerEvent event) {
        PointerInputChange previousChange = this.lastChange;
        // Only the first change in the event is compared; any other pointers are ignored.
        PointerInputChange change = (PointerInputChange) event.getChanges().get(0);
        if (previousChange != null
                && isWithinDoubleTapTimeout(previousChange, change)
                && isWithinTapArea(previousChange, change)) {
            tapCount++;
        } else {
            tapCount = 1;
        }
        this.lastChange = change;
    }
}

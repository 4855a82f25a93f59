/*
 * Implements PopupLayoutHelper by forwarding layout updates to the WindowManager and visible-frame
 * queries to the given view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.window.PopupLayoutHelper;

public class PopupLayoutHelperImpl implements PopupLayoutHelper {

    @Override
    public void updateViewLayout(WindowManager windowManager, View popupView, ViewGroup.LayoutParams params) {
        windowManager.updateViewLayout(popupView, params);
    }

    @Override
    public void getWindowVisibleDisplayFrame(View composeView, Rect rect) {
        composeView.getWindowVisibleDisplayFrame(rect);
    }

    /**
     * Gesture exclusion rectangles are never set here; width and height are ignored.
     */
    @Override
    public void setGestureExclusionRects(View popupLayout, int width, int height) {
        // Do nothing
    }
}

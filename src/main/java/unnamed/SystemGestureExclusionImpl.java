/*
 * Excludes system gestures over the whole popup with one rectangle from (0, 0) to (width, height)
 * in the view's own coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.collections.CollectionsKt;

public final class SystemGestureExclusionImpl extends PopupLayoutHelperImpl {

    @Override
    public void setGestureExclusionRects(View popupView, int width, int height) {
        popupView.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}

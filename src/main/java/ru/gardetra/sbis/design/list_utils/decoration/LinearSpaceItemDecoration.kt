/*
 * Adds a gap to the right of each list item except the last, so items laid out in a row are
 * separated by one gap each.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Промежуток [horizontalSpace] между соседними элементами горизонтального списка,
 * в пикселях или, при [marginInPixels] = false, в dp.
 */
class LinearSpaceItemDecoration(
    private val horizontalSpace: Int,
    private val marginInPixels: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The last item and views with no adapter position get no gap.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
            outRect.setEmpty()
            return
        }
        // In dp mode the value is scaled by screen density and rounded; for example, 8 at density
        // 2.75 gives 22 px.
        val space = if (marginInPixels) horizontalSpace
        else (horizontalSpace * view.resources.displayMetrics.density).roundToInt()
        outRect.set(0, 0, space, 0)
    }
}

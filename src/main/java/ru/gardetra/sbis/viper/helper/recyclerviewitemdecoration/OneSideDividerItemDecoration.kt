package ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Разделитель между элементами списка с одной стороны [side]: у каждого элемента, кроме первого.
 */
class OneSideDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    side: OneSideDividerDrawerBefore.Side,
    drawable: Drawable = createDecorationDrawable(
        Math.max(1, context.resources.displayMetrics.density.toInt()),
        Color.LTGRAY
    )
) : RecyclerView.ItemDecoration() {

    private val drawer = OneSideDividerDrawerBefore(side, drawable)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) drawer.setOffsets(outRect)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) > 0) drawer.draw(canvas, child)
        }
    }
}

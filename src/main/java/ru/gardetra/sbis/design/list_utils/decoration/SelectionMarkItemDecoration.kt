/*
 * Draws a filled bar on the left edge of every attached list child marked selected. Because it
 * uses onDrawOver, the bar sits on top of the items. Bar width and color come from theme values
 * read once at construction.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor

/**
 * Маркер выбранного элемента списка (master-detail): полоса у левого края элемента с isSelected.
 */
class SelectionMarkItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val markWidth = BorderThickness.L.getDimenPx(context).toFloat()
    private val paint = Paint().apply {
        color = MarkerColor.DEFAULT.getValue(context)
        style = Paint.Style.FILL
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.isSelected) {
                // Translation is added so the bar follows items that move during animations, and
                // the bar spans the child's full height.
                val left = child.left + child.translationX
                val top = child.top + child.translationY
                canvas.drawRect(left, top, left + markWidth, top + child.height, paint)
            }
        }
    }
}

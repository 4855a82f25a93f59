/*
 * Paints a filled band of fixed thickness and color directly below a view, from its left edge to
 * its right edge.
 */
package ru.gardetra.sbis.design.list_utils.decoration.drawer.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Сплошной разделитель цвета [dividerColor] толщиной [dividerThickness] под элементом списка.
 */
class SolidDividerDrawer(
    @ColorInt dividerColor: Int,
    @Px private val dividerThickness: Int
) {
    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    /** Нарисовать разделитель под [view]. */
    fun draw(canvas: Canvas, view: View) {
        // Vertical translation keeps the divider with a moving item. Example: bottom 100,
        // translation 0 and thickness 2 fill the band from 100 to 102.
        val top = view.bottom + view.translationY
        canvas.drawRect(view.left.toFloat(), top, view.right.toFloat(), top + dividerThickness, paint)
    }
}

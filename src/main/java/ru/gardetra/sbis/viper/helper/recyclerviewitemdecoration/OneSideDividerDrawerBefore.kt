/*
 * Reserves space on one side of a list item and draws the drawable there. It uses the drawable's
 * intrinsic width for left and right and its intrinsic height for top and bottom.
 */
package ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Рисует разделитель [drawable] с одной стороны [side] элемента, перед ним.
 */
class OneSideDividerDrawerBefore(private val side: Side, private val drawable: Drawable) {

    /** Сторона элемента, с которой рисуется разделитель. */
    enum class Side { LEFT, TOP, RIGHT, BOTTOM }

    /** Отступ элемента под разделитель. */
    fun setOffsets(outRect: Rect) {
        // Only the chosen side of outRect is set; the other sides keep whatever values they
        // already hold.
        when (side) {
            Side.LEFT -> outRect.left = drawable.intrinsicWidth
            Side.TOP -> outRect.top = drawable.intrinsicHeight
            Side.RIGHT -> outRect.right = drawable.intrinsicWidth
            Side.BOTTOM -> outRect.bottom = drawable.intrinsicHeight
        }
    }

    /** Нарисовать разделитель у [child] на [canvas]. */
    fun draw(canvas: Canvas, child: View) {
        // The bounds lie just outside the child's edge, in the space that setOffsets reserved: a
        // left edge at 100 with a width of 4 gives bounds from 96 to 100.
        when (side) {
            Side.LEFT -> drawable.setBounds(child.left - drawable.intrinsicWidth, child.top, child.left, child.bottom)
            Side.TOP -> drawable.setBounds(child.left, child.top - drawable.intrinsicHeight, child.right, child.top)
            Side.RIGHT -> drawable.setBounds(child.right, child.top, child.right + drawable.intrinsicWidth, child.bottom)
            Side.BOTTOM -> drawable.setBounds(child.left, child.bottom, child.right, child.bottom + drawable.intrinsicHeight)
        }
        drawable.draw(canvas)
    }
}

/*
 * A stateful drawable that fills a rounded rectangle only while the view's state includes selected
 * or pressed. onStateChange tracks that flag and requests a redraw. draw paints the rectangle
 * inset horizontally by margins. Alpha and the color filter go to the single paint.
 */
package ru.gardetra.sbis.design.navigation.view.view.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Фон пункта навигационного меню: закрашенный прямоугольник с отступами [margins], видимый в выбранном или
 * нажатом состоянии.
 */
internal class NavViewItemBackgroundDrawable(
    @ColorInt color: Int,
    private val margins: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()
    private var highlighted = false

    override fun draw(canvas: Canvas) {
        // Nothing is painted in the plain state, so the view's background stays transparent there.
        if (!highlighted) return
        rect.set(
            bounds.left + margins.toFloat(),
            bounds.top.toFloat(),
            bounds.right - margins.toFloat(),
            bounds.bottom.toFloat()
        )
        // The corner radius equals margins, so margins 0 (as in TabNavView) fills the bounds with
        // square corners, and 8 px gives 8 px side insets and 8 px corners.
        canvas.drawRoundRect(rect, margins.toFloat(), margins.toFloat(), paint)
    }

    /**
     * Returning true is what makes the view pass its state changes to onStateChange.
     */
    override fun isStateful() = true

    override fun onStateChange(state: IntArray): Boolean {
        val new = state.any { it == android.R.attr.state_selected || it == android.R.attr.state_pressed }
        // Returning false when the flag is unchanged tells the view that no redraw is needed.
        if (new == highlighted) return false
        highlighted = new
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reported as translucent because parts of the bounds, or all of them when not highlighted,
     * stay unpainted.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/*
 * Draws a sync indicator as a row of three rounded rectangles in the primary color. One rectangle
 * is drawn opaque and the others translucent. A repeating linear animator moves the opaque one
 * along the row at one step per 300 ms. The animator runs only while the view is visible and
 * attached, and is cancelled otherwise.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.R

/**
 * Плоский индикатор синхронизации шапки: ряд прямоугольников, по которым бежит подсветка.
 */
internal class FlatIndicatorView(context: Context) : View(context) {

    /**
     * These sizes come from dimension resources in pixels and are read once, at construction.
     */
    private val rectWidth = resources.getDimension(R.dimen.sbis_top_navigation_progress_view_rect_width)
    private val rectHeight = resources.getDimension(R.dimen.sbis_top_navigation_progress_view_rect_height)
    private val rectPadding = resources.getDimension(R.dimen.sbis_top_navigation_progress_view_rect_padding)
    private val cornerRadius = resources.getDimension(R.dimen.sbis_top_navigation_progress_view_rect_corner_radius)
    private val activeColor = StyleColor.PRIMARY.getColor(context)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var activeIndex = 0

    /**
     * Animates from 0 to RECT_COUNT over RECT_COUNT steps of 300 ms, which is 900 ms per cycle,
     * repeated forever. The value reaches 3 only at the very end of a cycle, so it is clamped to
     * the last index, 2. The view is invalidated only when the index changes, so it redraws about
     * three times per cycle rather than every frame.
     */
    private val animator = ValueAnimator.ofInt(0, RECT_COUNT).apply {
        duration = STEP_DURATION_MS * RECT_COUNT
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            val index = (it.animatedValue as Int).coerceAtMost(RECT_COUNT - 1)
            if (index != activeIndex) {
                activeIndex = index
                invalidate()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Size ignores the measure specs; for example, 8 px rects with 4 px padding give 3 * 8 + 2
        // * 4 = 32 px wide.
        val width = (rectWidth * RECT_COUNT + rectPadding * (RECT_COUNT - 1)).toInt()
        setMeasuredDimension(width, rectHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        for (index in 0 until RECT_COUNT) {
            paint.color = activeColor
            // Alpha is set after the color because Paint.setColor also overwrites alpha from the
            // color value.
            paint.alpha = if (index == activeIndex) OPAQUE else TRANSLUCENT
            rect.set(left, 0f, left + rectWidth, rectHeight)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            left += rectWidth + rectPadding
        }
    }

    /**
     * Called even before attach, so the isAttachedToWindow check keeps the animator from starting
     * on a detached view.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE && isAttachedToWindow) animator.start() else animator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers a view that is already visible when it is attached, since no visibility change
        // follows in that case.
        if (visibility == VISIBLE) animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before detaching so the infinite animator stops invalidating a view that is
        // off-screen.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        /**
         * Alpha values are on the 0 to 255 scale used by Paint.
         */
        const val RECT_COUNT = 3
        const val STEP_DURATION_MS = 300L
        const val OPAQUE = 255
        const val TRANSLUCENT = 80
    }
}

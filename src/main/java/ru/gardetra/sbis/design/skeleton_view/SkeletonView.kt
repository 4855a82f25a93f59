/*
 * Wraps a content view and, while active, hides it and draws a rounded mask over every sized leaf
 * view in its tree, with a half-width gradient sweeping across the masks. showSkeleton and
 * hideSkeleton switch the content's visibility and the repeating animator. The animator stores a
 * progress value and invalidates, and dispatchDraw moves the gradient by that progress each frame.
 * Attach and detach start and stop the animation, so it runs only while the view is both attached
 * and active.
 */
package ru.gardetra.sbis.design.skeleton_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection

/**
 * Обёртка над [contentView]: пока скелет показан, вместо каждого конечного элемента содержимого
 * рисуется заглушка со скруглёнными углами, по которым проходит блик.
 */
class SkeletonView(
    context: Context,
    private val contentView: View,
    private val skeletonConfig: SkeletonConfig
) : FrameLayout(context), Skeleton {

    /**
     * Takes the context from the content view.
     */
    constructor(contentView: View, config: SkeletonConfig) : this(contentView.context, contentView, config)

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = skeletonConfig.maskedColor }
    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shimmerMatrix = Matrix()
    private val rects = mutableListOf<RectF>()
    private var shimmerProgress = 0f
    /**
     * Runs from 0 to 1 at constant speed and repeats forever; each step stores the progress and
     * invalidates to redraw.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = skeletonConfig.shimmerDurationMs
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            shimmerProgress = it.animatedValue as Float
            invalidate()
        }
    }

    override var isSkeletonActive: Boolean = false
        private set

    init {
        // The content is the only child.
        addView(contentView)
    }

    override fun showSkeleton() {
        isSkeletonActive = true
        // INVISIBLE rather than GONE, so the content keeps its layout and the leaf bounds can be
        // measured for masks.
        contentView.visibility = INVISIBLE
        // When not yet attached, onAttachedToWindow starts the animator instead.
        if (isAttachedToWindow) animator.start()
        invalidate()
    }

    override fun hideSkeleton() {
        isSkeletonActive = false
        animator.cancel()
        contentView.visibility = VISIBLE
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isSkeletonActive) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient is half the view wide: transparent, shimmer color, transparent; CLAMP
        // extends the transparent ends beyond it, and the shader is rebuilt on each size change
        // because the width is fixed in it.
        val shimmerWidth = w / 2f
        shimmerPaint.shader = LinearGradient(
            0f, 0f, shimmerWidth, 0f,
            intArrayOf(Color.TRANSPARENT, skeletonConfig.shimmerColor, Color.TRANSPARENT),
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children draw first; while the skeleton is active the content is invisible, so only the
        // masks show.
        super.dispatchDraw(canvas)
        if (!isSkeletonActive) return
        rects.clear()
        collectRects(contentView)
        // With no sized leaf, the whole padded area is masked.
        if (rects.isEmpty()) rects += RectF(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        val radius = skeletonConfig.maskedCornerRadius
        // The sweep covers 1.5 widths: for width 400 left to right, progress 0 gives -200, so the
        // gradient ends at the left edge, and progress 1 gives 400, so it starts at the right
        // edge; right to left runs from 400 down to -200.
        val offset = if (skeletonConfig.shimmerDirection == SkeletonShimmerDirection.LEFT_TO_RIGHT) {
            -width / 2f + shimmerProgress * width * 1.5f
        } else {
            width - shimmerProgress * width * 1.5f
        }
        shimmerMatrix.setTranslate(offset, 0f)
        // Moves the existing gradient by the offset without rebuilding it.
        shimmerPaint.shader?.setLocalMatrix(shimmerMatrix)
        rects.forEach { rect ->
            canvas.drawRoundRect(rect, radius, radius, maskPaint)
            canvas.drawRoundRect(rect, radius, radius, shimmerPaint)
        }
    }

    private fun collectRects(view: View) {
        // Non-empty groups get no mask of their own; visible and INVISIBLE children are descended
        // into, and GONE ones are skipped.
        if (view is ViewGroup && view.childCount > 0) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                if (child.visibility != GONE) collectRects(child)
            }
            return
        }
        // Zero-size leaves get no mask.
        if (view.width == 0 || view.height == 0) return
        val rect = Rect()
        view.getDrawingRect(rect)
        // The drawing rect is in the leaf's own coordinates; shifting it into this view's
        // coordinates places the mask over the leaf.
        offsetDescendantRectToMyCoords(view, rect)
        rects += RectF(rect)
    }
}

/*
 * A CoordinatorLayout behavior that slides its child below the bottom edge when a vertical nested
 * scroll consumes downward movement. It slides the child back when the scroll consumes upward
 * movement. onStartNestedScroll opts in to vertical scrolls and onNestedScroll picks the direction
 * from the consumed distance. Both slide methods go through moveTo, and callers can also use them
 * directly without animation.
 */
package ru.gardetra.sbis.design.navigation.view.view.fab.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Поведение, скрывающее плавающую панель вниз при прокрутке списка вниз и возвращающее её при прокрутке вверх.
 */
class FabHideOnScrollBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Returns true only when axes is exactly the vertical flag; a scroll that reports both axes is
     * not followed.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Only distance the scrolling view actually consumed counts, so overscroll at a list's
        // ends does nothing, and zero leaves the child where it is.
        when {
            dyConsumed > 0 -> slideDown(child, true)
            dyConsumed < 0 -> slideUp(child, true)
        }
    }

    /** Убирает [child] вниз за край. */
    fun slideDown(child: View, animate: Boolean) {
        // Params without margins count as a zero margin. Example: a height of 56 px with
        // bottomMargin 16 px gives translationY 72 px, enough to move both the child and its
        // margin out of view.
        val bottomMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        moveTo(child, (child.height + bottomMargin).toFloat(), animate)
    }

    /** Возвращает [child] на место. */
    fun slideUp(child: View, animate: Boolean) {
        moveTo(child, 0f, animate)
    }

    private fun moveTo(child: View, translation: Float, animate: Boolean) {
        // Cancelling first stops a running slide toward the old target from overriding the new
        // one.
        child.animate().cancel()
        if (animate) {
            child.animate().translationY(translation).setDuration(ANIMATION_DURATION).start()
        } else {
            child.translationY = translation
        }
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}

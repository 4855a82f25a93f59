/*
 * A frame whose first child can be dragged to the right and dismissed. Touches pass through
 * `onInterceptTouchEvent`, which filters by start position and direction, to a `ViewDragHelper`.
 * The helper's callbacks track `draggingOffset` and report progress to the listener. On release,
 * the child settles either fully off the right edge or back to 0, driven frame by frame through
 * `computeScroll`. When the settle ends at full width, the listener's `onViewGoneBySwipe` fires.
 */
package ru.gardetra.sbis.design.swipeback

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Контейнер, который даёт закрыть содержимое свайпом вправо. Содержимое — первый дочерний элемент.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Откуда можно начать свайп. */
    enum class DragDirectMode {
        /** С любой точки. */
        ALL,

        /** Только от левого края. */
        EDGE
    }

    /** Слушатель свайпа назад. */
    interface SwipeBackListener {

        /** Содержимое сдвинуто: [fractionAnchor] — доля пути до порога закрытия, [fractionScreen] — доля ширины. */
        fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float)

        /** Свайп начат. */
        fun onStartSwipe() = Unit

        /** Свайп отпущен: [isBack] — содержимое уходит за край. */
        fun onEndSwipe(isBack: Boolean) = Unit

        /** Содержимое ушло за край. */
        fun onViewGoneBySwipe()
    }

    private var dragDirectMode = DragDirectMode.ALL
    private var swipeBackEnabled = true
    private var listener: SwipeBackListener? = null
    /**
     * Holds the child's current left edge in pixels, from 0 up to the width. It is read on release
     * and when dragging stops.
     */
    private var draggingOffset = 0
    /**
     * Converts 24 dp to pixels; at density 3 the edge zone is 72 px wide.
     */
    private val edgeSize = (EDGE_SIZE_DP * resources.displayMetrics.density).toInt()
    private var downX = 0f
    private var downY = 0f

    /**
     * Only the first child is draggable; other children stay in place.
     */
    private val target: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {

        // Capture is refused while swiping is disabled, even if the helper has started tracking a
        // pointer.
        override fun tryCaptureView(child: View, pointerId: Int) = child == target && swipeBackEnabled

        // A nonzero horizontal range lets the helper start a drag even when the touch lands on a
        // clickable child.
        override fun getViewHorizontalDragRange(child: View) = width

        // The child can move only right, between 0 and the full width.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left.coerceIn(0, width)

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) listener?.onStartSwipe()
            // Dismissal fires only when motion stops at the full width. A settle back to 0, or a
            // zero-width layout, sends nothing.
            if (state == ViewDragHelper.STATE_IDLE && width > 0 && draggingOffset >= width) {
                listener?.onViewGoneBySwipe()
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            draggingOffset = left
            // The threshold is 30% of the width. At width 1080 it is 324 px, so left 162 reports
            // anchor 0.5 and screen 0.15.
            val threshold = width * FINISH_ANCHOR
            listener?.onViewPositionChanged(
                if (threshold > 0) (left / threshold).coerceAtMost(1f) else 0f,
                if (width > 0) left.toFloat() / width else 0f
            )
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // The content leaves if it was dragged past the threshold, such as 400 px of 1080, or
            // if it was flung right faster than 2000 px/s.
            val isBack = draggingOffset > width * FINISH_ANCHOR || xvel > FLING_VELOCITY
            listener?.onEndSwipe(isBack)
            // Starts an animated settle to the chosen edge; `computeScroll` keeps it moving.
            dragHelper.settleCapturedViewAt(if (isBack) width else 0, 0)
            invalidate()
        }
    })

    /** Задаёт, откуда можно начать свайп. */
    fun setDragDirectMode(mode: DragDirectMode) {
        // The mode is read on each down and move event in `onInterceptTouchEvent`.
        dragDirectMode = mode
    }

    /** Включает или выключает свайп назад. */
    fun changeSwipeBackAvailability(enabled: Boolean) {
        swipeBackEnabled = enabled
    }

    /** Задаёт слушателя свайпа. */
    fun setOnSwipeBackListener(listener: SwipeBackListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Disabling either the swipe or the view lets every touch go to the children.
        if (!swipeBackEnabled || !isEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // In edge mode, a down event starting outside the left strip is never handed to
                // the drag helper.
                if (dragDirectMode == DragDirectMode.EDGE && downX > edgeSize) return false
            }
            MotionEvent.ACTION_MOVE -> {
                // The move check repeats the edge test because it uses the stored down position.
                if (dragDirectMode == DragDirectMode.EDGE && downX > edgeSize) return false
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Leftward or mostly vertical moves stay with the children, so scrolling lists
                // inside keep working.
                if (dx <= 0 || abs(dy) > abs(dx)) return false
            }
        }
        // Also receives down events so the helper records where the gesture started.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeBackEnabled) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        // Returning true keeps the following events of the gesture coming to this view after
        // interception.
        return true
    }

    override fun computeScroll() {
        // Each frame advances the settle and schedules the next frame until the helper reports it
        // is done.
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    private companion object {
        const val EDGE_SIZE_DP = 24
        const val FINISH_ANCHOR = 0.3f
        const val FLING_VELOCITY = 2000f
    }
}

/*
 * Extends FlexboxLayoutManager so that scrolling to a category brings its start to the top of the
 * list. smoothScrollToCategory starts a CategoryTopSmoothScroller; while the target is off-screen,
 * the scroller calls computeScrollVectorForPosition, which marks slow or fast movement with
 * sentinel direction values. normalize turns those values into a small vector and sets a flag that
 * calculateTimeForScrolling reads once.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.ceil

/**
 * LayoutManager для emoji-grid.
 *
 * @property context контекст, необходимый для запуска [CategoryTopSmoothScroller]
 *
 */
internal class EmojiGridLayoutManager(
    private val context: Context
) : FlexboxLayoutManager(context) {

    /**
     * Returns null when there are no children or no flex lines. The distance is compared with five
     * lines of the widest line: with 8 items per line, a target 50 positions above the first
     * visible item is past 40 and gives fast -1f, while 10 above gives the slow top sentinel.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) {
            return null
        }
        val maxCountInLine: Int = findMaxCountInLine()
        val firstViewInScreen: View = getChildAt(0) ?: return null
        if (maxCountInLine == 0) {
            return null
        }
        val currentFirstPosition = getPosition(firstViewInScreen)
        val visualDirection: Float = when {
            targetPosition - currentFirstPosition < -SLOW_SCROLL_LINES_BARRIER * maxCountInLine -> SCROLL_VECTOR_FAST_TOP_DIRECTION
            targetPosition - currentFirstPosition < 0 -> SCROLL_VECTOR_SLOW_TOP_DIRECTION
            targetPosition - currentFirstPosition > SLOW_SCROLL_LINES_BARRIER * maxCountInLine -> SCROLL_VECTOR_FAST_BOTTOM_DIRECTION
            else -> SCROLL_VECTOR_SLOW_BOTTOM_DIRECTION
        }
        return if (isMainAxisDirectionHorizontal) PointF(0f, visualDirection) else PointF(visualDirection, 0f)
    }

    /**
     * Проскроллить к заданной категории.
     *
     * @param position Позиция категории в адаптере
     *
     */
    fun smoothScrollToCategory(position: Int) {
        val scroller = CategoryTopSmoothScroller(context).apply {
            targetPosition = position
        }
        startSmoothScroll(scroller)
    }

    private fun findMaxCountInLine(): Int {
        return when (flexLines.size) {
            0 -> 0
            else -> flexLines.maxOf { flexLine: FlexLine -> flexLine.itemCount }
        }
    }

    /**
     * SmoothScroller, прокручивающий к верхней границе категории.
     *
     */
    internal class CategoryTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        private var calculateSlowTimeForScrolling = false
        private var actionOnSeekCallUpdated = false

        /**
         * With SNAP_TO_START the result is boxStart - viewStart, so passing 0 moves the view's
         * start to coordinate 0 instead of to the container's start padding.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return super.calculateDtToFit(viewStart, viewEnd, 0, boxEnd, snapPreference)
        }

        override fun calculateTimeForDeceleration(dx: Int): Int {
            // Rounds up to 100 px lines. Up to five lines cost 32 ms each, and each further line
            // costs 8 ms: dx = 750 gives 8 lines, so 5*32 + 3*8 = 184 ms.
            val lines = ceil(dx / SLOW_SCROLL_STEP_PX).toInt()
            return when {
                lines > SLOW_SCROLL_LINES_BARRIER -> SLOW_SCROLL_LINE_TIME_MILLIS / 4 * (lines - SLOW_SCROLL_LINES_BARRIER) + SLOW_SCROLL_LINES_BARRIER * SLOW_SCROLL_LINE_TIME_MILLIS
                else -> SLOW_SCROLL_LINE_TIME_MILLIS * lines
            }
        }

        /**
         * A slow step flagged by normalize gets 32 ms once and the flag is cleared; every other
         * step gets 1 ms.
         */
        override fun calculateTimeForScrolling(dx: Int): Int {
            return if (calculateSlowTimeForScrolling) {
                calculateSlowTimeForScrolling = false
                SLOW_SCROLL_LINE_TIME_MILLIS
            } else {
                1
            }
        }

        /**
         * The slow sentinels become ±0.01 and set the slow-time flag. Fast ±1 is scaled by
         * 400/10000 to ±0.04. Only y is rewritten.
         */
        override fun normalize(scrollVector: PointF) {
            when (val visualDirection: Float = scrollVector.y) {
                SCROLL_VECTOR_SLOW_TOP_DIRECTION -> {
                    scrollVector.y = -0.01f
                    calculateSlowTimeForScrolling = true
                }
                SCROLL_VECTOR_SLOW_BOTTOM_DIRECTION -> {
                    scrollVector.y = 0.01f
                    calculateSlowTimeForScrolling = true
                }
                else -> {
                    scrollVector.y = visualDirection * (FAST_SCROLL_STEP_PX / TARGET_SEEK_SCROLL_DISTANCE_PX)
                    calculateSlowTimeForScrolling = false
                }
            }
        }

        /**
         * If the base step did not issue an interim action itself, one is issued here, so every
         * seek step keeps moving toward the target.
         */
        override fun onSeekTargetStep(dx: Int, dy: Int, state: RecyclerView.State, action: Action) {
            actionOnSeekCallUpdated = false
            super.onSeekTargetStep(dx, dy, state, action)
            if (!actionOnSeekCallUpdated) {
                updateActionForInterimTarget(action)
            }
        }

        override fun updateActionForInterimTarget(action: Action?) {
            super.updateActionForInterimTarget(action)
            actionOnSeekCallUpdated = true
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}

/**
 * Расстояние, на которое рассчитан нормализованный вектор прокрутки при поиске целевой позиции.
 */
private const val TARGET_SEEK_SCROLL_DISTANCE_PX = 1000 * 10

/**
 * Расстояние на которое в одном скролле прокручиваем список при обычной скорости.
 */
private const val SLOW_SCROLL_STEP_PX = 100f

/**
 * Расстояние на которое в одном скролле прокручиваем список при скорости быстрой прокрутки.
 */
private const val FAST_SCROLL_STEP_PX = 4 * SLOW_SCROLL_STEP_PX

/**
 * Время прокрутки одной линии при медленной прокрутке.
 */
private const val SLOW_SCROLL_LINE_TIME_MILLIS = 32

/**
 * Количество линий, после которого прокрутка считается быстрой: на каждую следующую линию
 * тратится четверть SLOW_SCROLL_LINE_TIME_MILLIS.
 */
private const val SLOW_SCROLL_LINES_BARRIER = 5

private const val SCROLL_VECTOR_FAST_TOP_DIRECTION = -1f
private const val SCROLL_VECTOR_FAST_BOTTOM_DIRECTION = 1f

/**
 * These are compared by exact equality in normalize, so they must stay distinct from the fast
 * values ±1f.
 */
private const val SCROLL_VECTOR_SLOW_TOP_DIRECTION = Float.MIN_VALUE
private const val SCROLL_VECTOR_SLOW_BOTTOM_DIRECTION = Float.MAX_VALUE

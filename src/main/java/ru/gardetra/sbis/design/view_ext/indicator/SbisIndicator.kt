/*
 * A page indicator that draws one dot per page in a centred row, with the selected dot in a
 * brighter colour. attachToViewPager keeps the selection in step with a ViewPager2.
 */
package ru.gardetra.sbis.design.view_ext.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.min

/**
 * Индикатор страниц: точки по числу страниц, текущая выделена.
 */
class SbisIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes style: Int = 0
) : View(context, attrs, defStyleAttr, style) {

    private val density = resources.displayMetrics.density
    private val dotRadius = DOT_RADIUS_DP * density
    private val dotSpacing = DOT_SPACING_DP * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0

    /** Число страниц. */
    fun setCount(count: Int) {
        this.count = count
        // Keeps the selection within the new page range. For example, count 3 with selection 5
        // gives 2, and count 0 gives 0.
        selected = min(selected, (count - 1).coerceAtLeast(0))
        // The width depends on count, so a new layout is requested as well as a redraw.
        requestLayout()
        invalidate()
    }

    /** Текущая страница. */
    fun setSelected(position: Int) {
        // This value is not clamped. A position outside 0 until count matches no dot, so no dot is
        // highlighted.
        selected = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, at density 2 the radius is 6 px and the spacing 12 px, so 3 dots need 3 *
        // 12 + 2 * 12 = 60 px before padding.
        val width = if (count == 0) 0 else (count * dotRadius * 2 + (count - 1) * dotSpacing).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((dotRadius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = count * dotRadius * 2 + (count - 1).coerceAtLeast(0) * dotSpacing
        // Starts at the centre of the first dot, with the whole row centred horizontally in the
        // view.
        var x = (width - contentWidth) / 2 + dotRadius
        val y = height / 2f
        repeat(count) { index ->
            paint.color = if (index == selected) SELECTED_COLOR else DEFAULT_COLOR
            canvas.drawCircle(x, y, dotRadius, paint)
            x += dotRadius * 2 + dotSpacing
        }
    }

    private companion object {
        const val DOT_RADIUS_DP = 3
        const val DOT_SPACING_DP = 6
        val SELECTED_COLOR = Color.WHITE
        val DEFAULT_COLOR = Color.argb(0x80, 0xFF, 0xFF, 0xFF)
    }
}

/** Следить за страницей [viewPager], выделяя её точку. */
fun SbisIndicator.attachToViewPager(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = setSelected(position)
    })
    // Selects the pager's current page right away, as well as on each later page change.
    setSelected(viewPager.currentItem)
}

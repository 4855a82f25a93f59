/*
 * Draws one period-filter row as a single custom view: a title on the left and a formatted date
 * period placed just before a trailing arrow icon. Setting title or value reconfigures the
 * matching TextLayout and requests a new layout pass. onMeasure limits the title width, then the
 * value width, so both fit beside the arrow; onLayout positions both, and onDraw paints title,
 * arrow and value. Positions come from measured sizes and from the maxWidth limits set while
 * measuring, so measure has to run before layout and draw.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.period

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.withTranslation
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import kotlin.math.max
import kotlin.math.min

/**
 * Представление для [FilterItemModelListPeriod].
 */
@SuppressLint("ViewConstructor")
internal class PeriodFilterItemView(context: Context, styleHolder: FilterContentStyleHolder) :
    View(context) {

    private val resourceProvider = ResourceProvider(context)

    /** Заголовок. */
    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            field = value
            // A relayout is requested only when configure reports true, so assigning the same text
            // again causes no extra measure pass.
            val titleChanged = titleLayout.configure { text = value.getCharSequence(context) }
            if (titleChanged) {
                safeRequestLayout()
            }
        }

    /**
     * Gap between the right edge of the value and the arrow, as onLayout uses it.
     */
    private val startOffset: Int = styleHolder.listItem.arrowStartOffset
    /**
     * Gap between the arrow and the view's right edge.
     */
    private val endOffset: Int = styleHolder.listItem.arrowEndOffset

    private val titleLayout: TextLayout =
        TextLayoutFactory.createTitleTextLayout(context, styleHolder)

    private val valueLayout: TextLayout = TextLayoutFactory.createLabelTextLayout(
        context,
        styleHolder,
        styleHolder.listItem.valuesStartOffset
    )

    private val arrowDrawable: IconicsDrawable = IconicsDrawable(context, SbisMobileIcon.Icon.smi_ArrowNarrowRight)
        .also { drawable ->
            drawable.respectFontBounds = true
            drawable.colorInt = styleHolder.listItem.arrowColor
            drawable.sizePx = styleHolder.listItem.arrowSize
        }

    /** Значение. */
    var value: DatePeriod? = null
        set(value) {
            // Equal periods return early, so rebinding the same value triggers no relayout.
            if (field == value) return
            field = value

            valueLayout.configure {
                text = value?.longFormat(resourceProvider, false) ?: ""
                // Clears any width limit left by an earlier onMeasure, so the new text is measured
                // at full width before it is trimmed again.
                maxWidth = null
            }
            safeRequestLayout()
        }

    init {
        minimumHeight = styleHolder.filterItem.minHeightView
        // Both text layouts are passed here so the accessibility helper can see the drawn text.
        AccessibilityTool.configure(this, titleLayout, valueLayout)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return PeriodFilterItemView::class.java.name
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        titleLayout.draw(canvas)

        // The arrow is pinned endOffset from the right edge and centred vertically; integer
        // division can place it one pixel high.
        canvas.withTranslation(
            (measuredWidth - arrowDrawable.intrinsicWidth - endOffset).toFloat(),
            ((measuredHeight - arrowDrawable.intrinsicHeight) / 2).toFloat()
        ) {
            arrowDrawable.draw(this)
        }

        valueLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The title starts at x = 0 and is centred vertically.
        titleLayout.layout(0, (measuredHeight - titleLayout.height) / 2)
        // Aligns baselines: value top = title top + title baseline − value baseline, e.g. 10 + 14
        // − 12 = 12.
        valueLayout.layout(
            measuredWidth - arrowDrawable.intrinsicWidth - endOffset - startOffset - valueLayout.width,
            titleLayout.baseline - valueLayout.baseline + titleLayout.top
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (titleLayout.text.isBlank()) {
            // При пустом заголовке желаемый размер view нулевой.
            val width = measureDirection(widthMeasureSpec, 0)
            val height = measureDirection(heightMeasureSpec, 0)
            setMeasuredDimension(width, height)
            return
        }

        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Fixed part of the row; example: arrow 24 + offsets 8 + 16 = 48, so with 300 available
        // the title may use up to 252.
        var width = arrowDrawable.intrinsicWidth + startOffset + endOffset
        titleLayout.configure { maxWidth = availableWidth - width }
        width += titleLayout.width

        val freeWidth = availableWidth - width
        // Example continued: title 100 gives width 148 and free 152; a 200-wide value is limited
        // to 152 and the row takes all 300. The limit stays until value is set again.
        if (valueLayout.width > freeWidth) {
            valueLayout.configure { maxWidth = freeWidth }
            width = availableWidth
        } else {
            width += valueLayout.width
        }

        val height = max(titleLayout.height, valueLayout.height)

        setMeasuredDimension(
            measureDirection(widthMeasureSpec, width),
            measureDirection(heightMeasureSpec, height.coerceAtLeast(suggestedMinimumHeight))
        )
    }

    /** Размер по одному направлению с учётом ограничений [measureSpec] и желаемого размера [desiredSize]. */
    private fun measureDirection(measureSpec: Int, desiredSize: Int): Int =
        when (MeasureSpec.getMode(measureSpec)) {
            // AT_MOST caps the wish, EXACTLY imposes the spec size, and UNSPECIFIED keeps the
            // wish.
            MeasureSpec.AT_MOST -> min(desiredSize, MeasureSpec.getSize(measureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
            else -> desiredSize
        }
}

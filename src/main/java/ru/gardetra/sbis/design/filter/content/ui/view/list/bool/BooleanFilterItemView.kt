/*
 * Shows one boolean filter row: a ViewGroup that draws its title text layout straight onto the
 * canvas and holds one checkbox child near the end edge. In onMeasure the checkbox is measured
 * first and the title gets the width left over. The row's height is the taller of the two, but not
 * less than the minimum height. onLayout centres both vertically. Setting title reconfigures the
 * text layout, and value reads and writes the checkbox state directly, so the row keeps no copy of
 * its own.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.bool

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import kotlin.math.max
import kotlin.math.min

/**
 * Кастомный view для отображения значения фильтра в виде чекбокса.
 */
@SuppressLint("ViewConstructor")
internal class BooleanFilterItemView constructor(
    context: Context,
    private val styleHolder: FilterContentStyleHolder
) : ViewGroup(context) {

    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            field = value
            // Layout is requested only when configure reports a change, so setting the same text
            // again does not trigger a new measure pass.
            if (titleLayout.configure { text = value.getCharSequence(context) }) {
                safeRequestLayout()
            }
        }

    /**
     * Added with the checkbox width and end offset to get the space reserved beside the title in
     * onMeasure.
     */
    @Px
    private val startCheckBoxOffset: Int = styleHolder.booleanItem.checkboxStartOffset

    @Px
    private val endCheckBoxOffset: Int = styleHolder.booleanItem.checkboxEndOffset

    private val titleLayout: TextLayout = TextLayoutFactory.createTitleTextLayout(context, styleHolder)

    /**
     * The checkbox is created and added as the only child at construction, with wrap_content
     * params, before init runs.
     */
    private val checkBox: SbisCheckboxView = SbisCheckboxView(context).apply {
        id = R.id.design_filter_list_item_checkbox
        setHorizontalPadding(styleHolder.booleanItem.checkboxHorizontalPadding)
        this@BooleanFilterItemView.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    init {
        minimumHeight = styleHolder.filterItem.minHeightView
        // A ViewGroup skips onDraw by default; without this the title would never be drawn.
        setWillNotDraw(false)
        // Описание доступности для TalkBack
        AccessibilityTool.configure(this, titleLayout)
    }

    /**
     * Proxies the checkbox state, so the view and the checkbox cannot disagree.
     */
    var value: Boolean
        get() = checkBox.isCheckBoxChecked
        set(value) {
            checkBox.isCheckBoxChecked = value
        }

    override fun getAccessibilityClassName(): CharSequence = BooleanFilterItemView::class.java.name

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super, so the title paints over the background.
        titleLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The title sits at x 0 and is centred vertically. For example, a 48 px row with a 20 px
        // title puts its top at 14.
        titleLayout.layout(0, (measuredHeight - titleLayout.height) / 2)
        // Right-aligned with endCheckBoxOffset left after it, and centred vertically.
        checkBox.layout(
            measuredWidth - (checkBox.measuredWidth + endCheckBoxOffset),
            (measuredHeight - checkBox.measuredHeight) / 2
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A blank title wants size 0 in both directions and the checkbox is not measured. An
        // EXACTLY spec still yields its full size.
        if (titleLayout.text.isBlank()) {
            setMeasuredDimension(
                measureDirection(0, widthMeasureSpec),
                measureDirection(0, heightMeasureSpec)
            )
        } else {
            val widthLimit = MeasureSpec.getSize(widthMeasureSpec)
            val heightLimit = MeasureSpec.getSize(heightMeasureSpec)
            var desiredWidth = 0
            checkBox.measure(
                MeasureSpec.makeMeasureSpec(widthLimit, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(heightLimit, MeasureSpec.AT_MOST)
            )
            desiredWidth += checkBox.measuredWidth + startCheckBoxOffset + endCheckBoxOffset
            // Worked example: a limit of 360 with a 40 px checkbox and offsets of 16 and 12 leaves
            // a title max width of 292.
            titleLayout.configure { maxWidth = widthLimit - desiredWidth }
            desiredWidth += titleLayout.width
            // suggestedMinimumHeight includes the minimumHeight set in init, so short content
            // still gets the item's minimum height.
            setMeasuredDimension(
                measureDirection(desiredWidth, widthMeasureSpec),
                measureDirection(
                    max(
                        checkBox.measuredHeight,
                        titleLayout.height
                    ).coerceAtLeast(suggestedMinimumHeight), heightMeasureSpec
                )
            )
        }
    }

    /**
     * Итоговый размер по одному направлению с учётом режима [measureSpec] и желаемого размера.
     */
    private fun measureDirection(desiredSize: Int, measureSpec: Int): Int =
        when (MeasureSpec.getMode(measureSpec)) {
            // AT_MOST caps the desired size at the limit, EXACTLY ignores it, and UNSPECIFIED
            // returns it unchanged.
            MeasureSpec.AT_MOST -> min(desiredSize, MeasureSpec.getSize(measureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
            else -> desiredSize
        }

    /**
     * Passing null removes the checkbox's listener.
     */
    fun setCheckboxClickListener(clickListener: View.OnClickListener?) =
        checkBox.setOnClickListener(clickListener)
}

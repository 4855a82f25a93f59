/*
 * Draws one row of a selector filter list. The row has a title at the start and a right arrow at
 * the end. Between them it shows either the selected values as comma-joined text with an optional
 * "(n)" counter, or a horizontal container of views built by the items' view providers. The title
 * and value setters reconfigure the text layouts and request layout when configure returns true.
 * onMeasure decides whether the values text fits beside the title; onLayout aligns it to the right
 * before the arrow; onDraw paints the text layouts and the arrow straight onto the canvas, while
 * the container is a real child view.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx

import java.io.Serializable

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Представление одного элемента списка фильтра выбора.
 */

@SuppressLint("ViewConstructor")
internal class SelectorFilterItemView(
    context: Context,
    styleHolder: FilterContentStyleHolder
) : ViewGroup(context) {
    /**
     * Holds the "(n)" count of values; onMeasure shows it only when the values text is too wide
     * for the space left.
     */
    private val counterLayout: TextLayout by nonSyncLazy {
        TextLayoutFactory.createLabelTextLayout(
            context,
            styleHolder,
            startOffset = styleHolder.listItem.counterStartOffset
        )
    }

    /**
     * Width reserved before the arrow area; it counts in the width used in onMeasure and onLayout.
     */
    private val startOffset: Int = styleHolder.listItem.arrowStartOffset
    /**
     * Gap between the arrow and the right edge of the view.
     */
    private val endOffset: Int = styleHolder.listItem.arrowEndOffset
    private val titleLayout: TextLayout = TextLayoutFactory.createTitleTextLayout(context, styleHolder)
    private val valuesLayout: TextLayout = TextLayoutFactory.createLabelTextLayout(
        context,
        styleHolder,
        startOffset = styleHolder.listItem.valuesStartOffset
    )

    /**
     * The arrow is not a child view: its intrinsic size is reserved in onMeasure, and onDraw
     * paints it.
     */
    private val arrowDrawable: IconicsDrawable =
        IconicsDrawable(context, SbisMobileIcon.Icon.smi_ArrowNarrowRight).apply {
            this.respectFontBounds = true
            this.colorInt = styleHolder.listItem.arrowColor
            this.sizePx = styleHolder.listItem.arrowSize
        }

    /**
     * Null until the first value with a View display value; it then stays attached and is only
     * cleared and hidden on later value changes.
     */
    private var customViewContainer: LinearLayout? = null

    init {
        minimumHeight = styleHolder.filterItem.minHeightView
        // A ViewGroup skips onDraw by default, so without this no text or arrow would be painted.
        setWillNotDraw(false)
        AccessibilityTool.configure(this, titleLayout, valuesLayout, counterLayout)
    }

    /**
     * Наименование варианта значения.
     */
    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            field = value
            // configure returns true when the new text changes the layout's size, so layout is
            // requested only then.
            val hasToRequestLayout = titleLayout.configure { text = value.getCharSequence(context) }
            if (hasToRequestLayout) {
                safeRequestLayout()
            }
        }

    /**
     * Значения фильтра.
     */
    var value: List<SbisFilterSelectorItem<*>> = listOf()
        set(value) {
            field = value
            // Resets what the previous value set: its custom views are removed, and the text
            // layout, which processViewDisplayValue hides, is made visible again.
            customViewContainer?.removeAllViews()
            customViewContainer?.visibility = View.GONE
            valuesLayout.configure {
                isVisible = true
            }
            val valueTextList = ArrayList<CharSequence>(value.size)
            var firstDisplayValue: SbisFilterViewSelectedValue<*>? = null
            // The first item's display value sets the mode; any later item that differs from it in
            // being a View display value reaches safeThrow.
            value.forEachIndexed { index, selectorItem ->
                if (index == 0) {
                    firstDisplayValue = selectorItem.selectedDisplayValue
                } else if (
                    (firstDisplayValue is SbisFilterViewSelectedValue.View<*>) !=
                    (selectorItem.selectedDisplayValue is SbisFilterViewSelectedValue.View<*>)
                ) {
                    IllegalArgumentException(
                        "SelectionType must be SbisFilterViewSelectedValue.View for all items or none."
                    ).safeThrow()
                }

                when (selectorItem.selectedDisplayValue) {
                    is SbisFilterViewSelectedValue.View<*> -> processViewDisplayValue(selectorItem)
                    else -> if (valuesLayout.isVisible) {
                        processTextDisplayValue(selectorItem, valueTextList)
                    } else {
                        return
                    }
                }
            }
            // joinToString separates with ", ", so items "A" and "B" give "A, B"; maxWidth is
            // cleared so the text is not cut to a width left over from an earlier measure.
            val skipLayoutValuesLayout = valuesLayout.configure {
                text = valueTextList.joinToString()
                maxWidth = null
            }
            // For three items the counter reads "(3)".
            val skipLayoutCounterLayout =
                counterLayout.configure { text = "(" + value.size + ")" }
            // Both configure calls have already run, so one layout request covers a change in
            // either.
            if (skipLayoutCounterLayout or skipLayoutValuesLayout) {
                safeRequestLayout()
            }
        }

    private fun buildValueString(): String =
        value.joinToString { it.title.getCharSequence(context) }

    /**
     * On the first call it creates the container, keeps it and adds it as a child; later calls
     * return the same instance.
     */
    private fun getOrCreateCustomViewContainer(): LinearLayout =
        customViewContainer ?: LinearLayout(context)
            .apply {
                orientation = LinearLayout.HORIZONTAL
                customViewContainer = this
                this@SelectorFilterItemView.addView(this)
            }

    private fun processTextDisplayValue(item: SbisFilterSelectorItem<*>, valueTextList: ArrayList<CharSequence>) {
        val itemText = item.title.getCharSequence(context)
        val selectedDisplayValue = item.selectedDisplayValue
        // A Text display value with a transformer shows the transformed title; any other case
        // shows the title as is.
        val displayText = if (selectedDisplayValue is SbisFilterViewSelectedValue.Text) {
            selectedDisplayValue.textTransformer?.transform(itemText) ?: itemText
        } else {
            itemText
        }
        valueTextList.add(displayText)
    }

    /**
     * Each View item appends one more view to the shared container, so several items appear side
     * by side.
     */
    private fun processViewDisplayValue(item: SbisFilterSelectorItem<*>) {
        valuesLayout.configure { isVisible = false }
        @Suppress("UNCHECKED_CAST")
        val selectedDisplayValue = item.selectedDisplayValue as SbisFilterViewSelectedValue.View<Serializable>
        @Suppress("UNCHECKED_CAST")
        val itemView = selectedDisplayValue.viewProvider.getView(
            context,
            item as SbisFilterSelectorItem<Serializable>
        )
        getOrCreateCustomViewContainer().apply {
            visibility = View.VISIBLE
            addView(itemView)
        }
    }

    override fun getAccessibilityClassName(): CharSequence = SelectorFilterItemView::class.java.name

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        with(canvas) {
            titleLayout.draw(canvas)
            with(arrowDrawable) {
                // For a width of 400, an arrow 24 wide and an endOffset of 16, the arrow starts at
                // x = 360 and is centred vertically.
                val left = (measuredWidth - intrinsicWidth - endOffset).toFloat()
                val top = ((measuredHeight - intrinsicHeight) / 2).toFloat()
                // Save and restore keep the translation from moving the values and counter drawn
                // after it.
                val saveCount = canvas.save()
                canvas.translate(left, top)
                try {
                    draw(canvas)
                } finally {
                    canvas.restoreToCount(saveCount)
                }
            }
            valuesLayout.draw(canvas)
            counterLayout.draw(canvas)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a blank title the row takes 0 size unless a spec is EXACTLY, and none of its
        // content is measured.
        if (titleLayout.text.isBlank()) {
            setMeasuredDimension(
                fillSpecSizeOrUse(
                    0,
                    widthMeasureSpec
                ),
                fillSpecSizeOrUse(
                    0,
                    heightMeasureSpec
                )
            )
            return
        }
        val widthLimit = MeasureSpec.getSize(widthMeasureSpec)
        // Width starts with the arrow area, and the title may use only what is left.
        var widthResult = startOffset + arrowDrawable.intrinsicWidth + endOffset

        titleLayout.configure { maxWidth = widthLimit - widthResult }
        widthResult += titleLayout.width

        valuesLayout.apply {
            val availableWidth = widthLimit - widthResult

            // Example: limit 400, arrow area 48, title 200, so 152 is left; values 180 wide do not
            // fit, so the counter is shown (say 40 wide), the values are capped at 112 and the row
            // takes the full 400.
            if (this.width > availableWidth) {
                counterLayout.configure {
                    isVisible = true
                }
                valuesLayout.configure {
                    maxWidth = widthLimit - widthResult - counterLayout.width
                }
                widthResult = widthLimit
            } else {
                widthResult += valuesLayout.width
                counterLayout.configure {
                    isVisible = false
                }
            }
        }

        // Height is the taller of the title and values layouts, at least the minimum height set in
        // init, then fitted to the spec; the counter and the container are not counted.
        val heightResult = fillSpecSizeOrUse(
            maxOf(titleLayout.height, valuesLayout.height).coerceAtLeast(suggestedMinimumHeight),
            heightMeasureSpec
        )

        customViewContainer?.takeIf { it.visibility != View.GONE }
            ?.let {
                // The container gets at most the width still unused, so in the overflow case above
                // it gets 0.
                it.measure(
                    MeasureSpecUtils.makeAtMostSpec(widthLimit - widthResult),
                    MeasureSpecUtils.makeAtMostSpec(heightResult)
                )
                widthResult += it.measuredWidth
            }

        setMeasuredDimension(
            fillSpecSizeOrUse(
                widthResult,
                widthMeasureSpec
            ),
            heightResult
        )
    }

    /**
     * Размер по спецификации: точный размер спецификации, не больше её размера или [size] без ограничений.
     */
    private fun fillSpecSizeOrUse(size: Int, measureSpec: Int): Int =
        when (MeasureSpec.getMode(measureSpec)) {
            // For AT_MOST 300, a size of 350 gives 300 and a size of 200 stays 200.
            MeasureSpec.AT_MOST -> minOf(size, MeasureSpec.getSize(measureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
            else -> size
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // This x is where the arrow area begins; counter, values and container are right-aligned
        // to it.
        val maxWidth = measuredWidth - arrowDrawable.intrinsicWidth - endOffset - startOffset
        titleLayout.layout(
            0,
            (measuredHeight - titleLayout.height) / 2
        )

        counterLayout.layout(
            maxWidth - counterLayout.width,
            (measuredHeight - counterLayout.height) / 2
        )
        // Values end where the counter starts, and their top is shifted by the difference of the
        // baselines from the title's top, so both texts share a baseline.
        valuesLayout.layout(
            counterLayout.left - valuesLayout.width,
            titleLayout.baseline - valuesLayout.baseline + titleLayout.top
        )

        customViewContainer?.takeIf { it.visibility != View.GONE }
            ?.run {
                // The container's right edge sits at the same x, and it is centred vertically in
                // the row.
                layout(
                    maxWidth - measuredWidth,
                    (this@SelectorFilterItemView.measuredHeight - measuredHeight) / 2
                )
            }
    }

}

/*
 * Shows one filter row: a title drawn straight onto the canvas from a text layout, with a chips
 * view below it that holds the selectable options. The property setters pass items, selection
 * mode, the empty-selection rule, selected keys and the selection callback on to the chips view.
 * Most of them copy its configuration with one field changed. Measuring sizes the chips to the
 * full row width first; layout then puts the title at the top-left corner and the chips directly
 * under the title's bottom edge.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import kotlin.ranges.coerceAtLeast
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.chips.models.SbisChipsUnaccentedStyle
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.TextLayoutFactory
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

@SuppressLint("ViewConstructor")
internal class ChipsFilterItemView(
    context: Context,
    private val styleHolder: FilterContentStyleHolder
) : ViewGroup(context) {

    /**
     * Vertical padding is half the gap between the minimum row height and the title text size,
     * which centres the text in that height; for example 40 and 16 give 12 above and 12 below,
     * while start and end padding are kept.
     */
    private val titleLayout = TextLayoutFactory.createTitleTextLayout(context, styleHolder) {
        val halfDiff = (styleHolder.filterItem.minHeightView - styleHolder.filterItem.titleTextSize) / 2
        padding = TextLayout.TextLayoutPadding(
            start = padding.start,
            top = halfDiff,
            end = padding.end,
            bottom = halfDiff
        )
    }

    /**
     * Only start and bottom padding are set on the chips, and the configuration is copied so other
     * default settings survive while style and size change.
     */
    private val chipsView = SbisChipsView(context).apply {
        id = R.id.design_filter_list_item_chips
        setPadding(styleHolder.chips.startPadding, 0, 0, styleHolder.chips.bottomPadding)
        configuration = configuration.copy(
            style = SbisChipsBackgroundStyle.Unaccented(SbisChipsUnaccentedStyle.FILTER),
            size = InlineHeight.X2S
        )
    }

    init {
        addView(chipsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        minimumHeight = styleHolder.filterItem.minHeightView
        // A ViewGroup skips onDraw by default; without this the title, which is not a child view,
        // would never be drawn.
        setWillNotDraw(false)
        AccessibilityTool.configure(this, titleLayout)
    }

    override fun getAccessibilityClassName(): CharSequence = ChipsFilterItemView::class.java.name

    var title: SbisFilterStringProvider = SbisFilterStringProvider.Value("")
        set(value) {
            field = value

            // A new layout is requested only when configure reports a change, so setting the same
            // text again costs no layout pass.
            if (titleLayout.configure { text = value.getCharSequence(context) }) {
                safeRequestLayout()
            }
        }

    var items: List<SbisChipsItem>
        get() = chipsView.items
        set(value) {
            chipsView.items = value
        }

    var isSingleSelection: Boolean
        get() = chipsView.isSingleSelection()
        set(value) {
            // Returning early leaves the chips configuration untouched when the mode is already
            // the requested one.
            if (chipsView.isSingleSelection() == value) return
            chipsView.updateSelection(value)
        }

    var selectionDelegate: SbisChipsSelectionDelegate?
        get() = chipsView.selectionDelegate
        set(value) {
            chipsView.selectionDelegate = value
        }

    var allowEmptySelection: Boolean
        get() = chipsView.configuration.allowEmptySelection
        set(value) {
            if (value == allowEmptySelection) return
            chipsView.configuration = chipsView.configuration.copy(allowEmptySelection = value)
        }

    /**
     * Holds the selected chip keys; an equal list is ignored, so the chips view is not handed the
     * same selection again.
     */
    var value: List<Int> = emptyList()
        set(value) {
            if (field == value) return
            field = value

            chipsView.selectedKeys = value
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The title sits at the top-left corner and the chips start at its bottom, stacking the
        // title above the chips.
        titleLayout.layout(0, 0)

        chipsView.layout(0, titleLayout.bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The chips get the exact row width and an unspecified height, so they report the full
        // height they need with no cap from the parent.
        chipsView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
        )

        val desiredWidth = titleLayout.width + chipsView.measuredWidth

        // For example, AT_MOST 300 with a desired 500 gives 300; EXACTLY always takes the given
        // size and ignores the desired one.
        val resultWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> minOf(desiredWidth, MeasureSpec.getSize(widthMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> desiredWidth
        }
        // The minimum height set in init is the floor here, so a row with short content still
        // reaches the style's minimum.
        val desiredHeight = (titleLayout.height + chipsView.measuredHeight).coerceAtLeast(suggestedMinimumHeight)
        val resultHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> minOf(desiredHeight, MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> desiredHeight
        }

        setMeasuredDimension(resultWidth, resultHeight)
    }

    private fun SbisChipsView.updateSelection(isSingleSelection: Boolean) {
        configuration = configuration.copy(
            selectionMode = if (isSingleSelection) {
                SbisChipsSelectionMode.Single
            } else {
                SbisChipsSelectionMode.Multiple
            }
        )
    }

    private fun SbisChipsView.isSingleSelection(): Boolean = configuration.selectionMode == SbisChipsSelectionMode.Single
}

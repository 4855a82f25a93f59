/*
 * Shows a list of text characteristics as wrapping chips in a flexbox RecyclerView. The list stays
 * collapsed to about two rows with a trailing more item until that item is clicked. Each onMeasure
 * stores the available width and calls updateContent. updateContent counts the items that fit with
 * getItemCountToShow, fills the adapter with that many items, and appends moreItem when some are
 * hidden. Clicking moreItem runs showAllItems, which swaps it for the remaining items and sets
 * expanded. Setting content refills the adapter only once a width is known.
 */
package ru.obnera.design_company_adapter.company_widgets.companycharacteristicview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import kotlin.math.min

import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

class CompanyCharacteristicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        val moreIcon:String = IconHelper.getIcon("yet")
    }

    val adapter = CharacteristicsAdapter()

    private val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        isNestedScrollingEnabled = false
        adapter = this@CompanyCharacteristicView.adapter
        // Row direction with wrapping lets chips flow in a line and start a new line when the row
        // is full.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        itemAnimator = null
    }

    /**
     * Uses its own id, so it can be told apart from characteristic items, which all share the
     * title id.
     */
    private val moreItem: BaseItem<String> = toBaseItem(R.id.obnera_design_company_adapter_characteristic_more_id, moreIcon)

    var content: List<String> = emptyList()
        set(value) {
            field = value
            // Before the first measure, width is 0, so onMeasure does the filling instead.
            if (width > 0) {
                updateContent()
            }
        }


    private var width: Int = 0
    /**
     * Once true, getItemCountToShow returns the full content size, and updateContent adds no more
     * item.
     */
    var expanded: Boolean = false
    /**
     * Number of content items currently in the adapter. showAllItems inserts the rest starting at
     * this position.
     */
    private var visibleCount: Int = 0



    /**
     * Количество характеристик, которые умещаются в две строки вместе с кнопкой «ещё».
     */
    private fun getItemCountToShow(): Int {
        if (expanded) return content.size
        visibleCount = 0
        val targetWidth = width * 2
        val moreText = context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_more)
        val moreSize = measureTextWidth(moreText)
        var tempWidth = 0
        var rowCount = 1
        var currentTargetWidth = 0
        for (item in content) {
            val currentSize = measureTextWidth(item)
            // If the chip does not fit in the rest of the row, a new row starts. The running total
            // then jumps to the full width of the rows already used, so the unused end of a row
            // counts as taken.
            if (currentSize > width - tempWidth) {
                currentTargetWidth = rowCount * width
                rowCount++
                tempWidth = 0
            }
            tempWidth += currentSize
            currentTargetWidth += currentSize
            // Counting stops once the total reaches two rows minus the more chip, though the last
            // item can still be shown without the chip. For example, with width 300, more 48 and
            // sizes 120, 150, 100, 200, the totals are 120 and 270. A wrap then gives 300+100=400,
            // and the next item brings it to 600, which reaches both 552 and 600, so the loop
            // breaks with 3 visible.
            if (currentTargetWidth >= targetWidth - moreSize) {
                if (visibleCount != content.size-1||currentTargetWidth >= targetWidth) {
                    if (currentTargetWidth >= targetWidth || rowCount >= 2) break
                }
            }
            visibleCount++
        }
        return visibleCount
    }


    /**
     * Функция для отображения всех характеристик при нажатии на более.
     */
    private fun showAllItems() {
        // Removes the last adapter position, where updateContent placed moreItem after the visible
        // items.
        adapter.removeItem(adapter.itemCount - 1, moreItem)
        // The hidden items go in at visibleCount, where moreItem stood, so content order is kept.
        adapter.insertItems(visibleCount,
            content.subList(visibleCount, content.size)
                .map {
                    toBaseItem(R.id.obnera_design_company_adapter_characteristic_title_id, it)
                })
        visibleCount = content.size
        expanded = true
    }


    private val Int.measureSize: Int
        get() = View.MeasureSpec.getSize(this)

    private fun measureTextWidth(text: String): Int {
        val textBounds = Rect()
        CharacteristicsTheme.characteristicTextPaint.getTextBounds(text, 0, text.length, textBounds)
        // Each chip's width is its text width plus 12.dp on each side.
        val space = 12.dp
        return CharacteristicsTheme.characteristicTextPaint.measureText(text).toInt() + space + space
    }

    /**
     * AT_MOST caps the value at the spec size, EXACTLY takes the spec size, and any other mode
     * keeps the value.
     */
    private fun Int.resolveMeasuredSize(widthSpec: Int): Int {
        val widthSpecMode = View.MeasureSpec.getMode(widthSpec)
        var width = this
        when (widthSpecMode) {
            View.MeasureSpec.AT_MOST -> {
                width = min(width, widthSpec.measureSize)
            }
            View.MeasureSpec.EXACTLY -> width = widthSpec.measureSize
        }
        return width
    }


    private fun updateContent() {
        // Also guards direct calls, such as the one from the content setter.
        if (width <= 0) return
        visibleCount = getItemCountToShow()
        if (visibleCount == content.size)
            adapter.setContent(
                content.map {
                    toBaseItem(ru.obnera.design_company_adapter.R.id.obnera_design_company_adapter_characteristic_title_id, it)
                },
                true
            )
        else {
            adapter.setContent(
                content.subList(0, visibleCount).map {
                        toBaseItem(R.id.obnera_design_company_adapter_characteristic_title_id, it)
                    },
                true
            )
            // moreItem goes last, right after the visibleCount shown items.
            adapter.insertItem(visibleCount, moreItem)
        }
        adapter.notifyDataSetChanged()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the spec's own size as input, the result equals the spec size in every mode.
        this.width = widthMeasureSpec.measureSize.resolveMeasuredSize(widthMeasureSpec)
        updateContent()
        setMeasuredDimension(measuredWidth, measuredHeight)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Must run before any measuring, because measureTextWidth reads
        // CharacteristicsTheme.characteristicTextPaint.
        CharacteristicsTheme.init(context)
        addView(recyclerView)
        setBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
        // Expands the list through showAllItems when the adapter reports a click on the more item.
        adapter.onMoreItemClick = {
            showAllItems()
        }
    }
}

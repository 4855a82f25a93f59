/*
 * Lays out one catalog row from five child views: an optional checkbox, a title of up to two
 * lines, a unit label, a price column and a balance column. setItem fills the texts. onMeasure
 * sizes the children and may shorten the title's second line so the unit label fits after it.
 * onLayout places the title block from the left and anchors both columns to the right edge, moving
 * them below the first title line when they would overlap. onLayout reads measured sizes and the
 * title's text layout, so it depends on onMeasure having run first.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlin.jvm.JvmOverloads
import kotlin.math.max

import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.formatNumberDecimal
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom

/**
 * View представление для отображения номенклатуры.
 *
 * @param context контекст.
 * @param attrs атрибуты.
 * @param defStyle стиль.
 */
class NomenclatureItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * Чекбокс.
     */
    private val checkBox = SbisCheckboxView(context).apply {
        id = ru.gardetra.sbis.catalog.R.id.catalog_list_item_select
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Not clickable, so the checkbox does not handle taps itself; it stays hidden until
        // isSelectMode(true).
        isClickable = false
        visibility = View.GONE
    }
    /**
     * Наименование номенклатуры.
     */
    private val titleTextView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.catalog.R.id.catalog_name
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(FontSize.XS.getScaleOffDimen(context))
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * Единица измерения.
     */
    private val additionalTextView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.catalog.R.id.catalog_units
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextColor(TextColor.LABEL.getValue(context))
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(FontSize.X3S.getScaleOffDimen(context))
        isSingleLine = true
    }
    /**
     * Цена.
     */
    private val firstColTextView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.catalog.R.id.catalog_price
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setTextColor(TextColor.DEFAULT.getValue(context))
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.END
        setTextSize(FontSize.M.getScaleOffDimen(context))
        isSingleLine = true
        contentDescription = "catalog_price"
    }
    /**
     * Остаток.
     */
    private val secondColTextView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.catalog.R.id.catalog_balance
        // The fixed width from the dimension resource becomes the measured width in measureChild,
        // so the balance column has the same width in every row.
        layoutParams = LayoutParams(
            /* width */
            getDimenFrom(ru.gardetra.sbis.catalog.R.dimen.catalog_second_column_width),
            /* height */
            WRAP_CONTENT
        )
        setTextColor(TextColor.LABEL.getValue(context))
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.END
        setTextSize(FontSize.M.getScaleOffDimen(context))
        isSingleLine = true
        contentDescription = "catalog_stock_balance"
    }
    /**
     * Отступ между блоками элемента номенклатуры.
     */
    private val verticalPadding = Offset.S.getDimenPx(context)
    /**
     * Отступ слева.
     */
    private val leftPadding = Offset.X2L.getDimenPx(context)
    /**
     * Отступ справа.
     */
    private val rightPadding = leftPadding
    /**
     * Отступ до соседнего блока.
     */
    private val marginToView = verticalPadding

    /**
     * The row takes the parent's full width and wraps its height; the children are added once and
     * are only shown or hidden afterwards.
     */
    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        addView(checkBox)
        addView(titleTextView)
        addView(additionalTextView)
        addView(firstColTextView)
        addView(secondColTextView)
    }

    /**
     * Установить остаток.
     *
     * @param value значение остатка.
     */
    private fun setBalance(value: Double?) {
        // Null and zero both leave the text null, so the view is empty; onLayout then skips laying
        // it out.
        secondColTextView.text = value.takeIf { it != 0.0 }?.let { TextFormatUtils.formattingCountInList(it) }
    }

    /**
     * Установить цену.
     *
     * @param price значение цены.
     * @param isCertificate признак сертификата.
     * @param isSelling признак возможности продажи.
     */
    private fun setPrice(price: Double?, isCertificate: Boolean, isSelling: Boolean) {
        // When the item is not selling, the whole and fractional parts share the unaccented color;
        // otherwise the fraction uses the label color.
        val primaryColor = if (isSelling) TextColor.DEFAULT.getValue(context)
        else StyleColor.UNACCENTED.getTextColor(context)
        val fractionalColor = if (isSelling) TextColor.LABEL.getValue(context) else primaryColor
        firstColTextView.setTextColor(primaryColor)
        // A certificate with a null or zero price shows the "any amount" string; any other null
        // price is formatted as 0.0, with the fraction drawn at half alpha (128 of 255) and 0.85
        // of the size.
        firstColTextView.text = if (isCertificate && (price == null || price == 0.0)) {
            context.getString(R.string.catalog_card_certificate_amount_any)
        } else {
            formatNumberDecimal(
                TextFormatUtils.formatSum(price ?: 0.0),
                color = ColorUtils.setAlphaComponent(fractionalColor, 128),
                relativeSize = 0.85f
            )
        }
    }

    /**
     * Обрезает вторую строку наименования так, чтобы она уместилась в доступную ширину.
     *
     * @param endIndex доступная ширина для второй строки.
     * @param titleTextWidth доступная ширина наименования.
     * @return true - текст наименования был изменён,
     * false - вторая строка умещается целиком.
     */
    private fun trimLineWidth(endIndex: Int, titleTextWidth: Int): Boolean {
        val startIndex = titleTextView.layout.getLineStart(1)
        val endIndexStr = titleTextView.text?.subSequence(startIndex, titleTextView.text!!.length)
        val lineWidthText = titleTextView.paint.breakText(endIndexStr, 0, endIndexStr!!.length, true, endIndex.toFloat(), null)

        val result = endIndexStr.subSequence(0, lineWidthText)

        if (result.length != endIndexStr.length) {
            val newText = StringBuilder()
            newText.append(titleTextView.text, 0, startIndex)

            val startIndexEndTitle = titleTextView.layout.getLineStart(0)
            val endIndexEndTitle = titleTextView.paint.breakText(titleTextView.text, startIndexEndTitle, titleTextView.text!!.length,
                true, titleTextWidth.toFloat(), null)

            // When no character of the second line fits, the first line's trailing space is
            // dropped, and the title is left with only its first line.
            if (result.isEmpty() && newText.last().isWhitespace()) {
                newText.deleteCharAt(newText.lastIndex)
            } else if (startIndexEndTitle + endIndexEndTitle <= startIndex + result.length) {
                newText.append(result)
            } else {
                newText.clear()
                newText.append(titleTextView.text, 0, startIndexEndTitle + endIndexEndTitle)
            }

            // The text has changed and the layout is out of date, so the caller must measure the
            // title again after a true result.
            titleTextView.text = newText

            return true
        }
        return false
    }

    /**
     * Показать/скрыть остаток.
     */
    fun isBalanceVisible(value: Boolean) {
        // Hiding the balance removes its width from onMeasure and its margin from the column
        // placement in onLayout.
        secondColTextView.isVisible = value
    }

    /**
     * Включить специальный режим работы для возможности выбора номенклатуры.
     *
     * @param value признак специального режима.
     */
    fun isSelectMode(value: Boolean) {
        // Only the checkbox's visibility changes; its checked state is still set by setItem in
        // either mode.
        checkBox.isVisible = value
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentTopHeight = verticalPadding
        val leftXVal = leftPadding
        // Coordinates are relative to this view, so the right edge is its width minus the right
        // padding.
        val rightXVal = (r - l) - rightPadding
        val startParametersWidth = rightXVal - leftXVal

        if (checkBox.isVisible) {
            checkBox.layout(
                leftXVal,
                currentTopHeight,
                leftXVal + checkBox.measuredWidth,
                currentTopHeight + checkBox.measuredHeight
            )
        }

        // The title starts one margin to the right of either the checkbox or the left padding.
        // Because the title is measured EXACTLY, titleRightX is the end of its whole measured
        // area, not of its text.
        val titleLeftX = (if (checkBox.isVisible) checkBox.right else leftXVal) + marginToView
        val titleRightX = titleLeftX + titleTextView.measuredWidth
        titleTextView.layout(
            titleLeftX,
            currentTopHeight,
            titleRightX,
            currentTopHeight + titleTextView.measuredHeight
        )

        // Stays 0 when the unit label is hidden, so only titleRightX counts in the column overlap
        // check.
        var baseRightX = 0
        if (additionalTextView.isVisible) {
            var currentLeftX = titleLeftX
            val areaWithAdditionalWidth = titleRightX + marginToView + additionalTextView.measuredWidth
            // A one-line title with no room for the label puts the label on its own row under the
            // title, starting at the title's left edge. Otherwise the label follows the end of the
            // last title line plus a margin, and its bottom aligns with the title's bottom.
            val additionalBottom = if (titleTextView.layout.lineCount == 1 && areaWithAdditionalWidth > startParametersWidth) {
                titleTextView.bottom + additionalTextView.measuredHeight
            } else {
                currentLeftX = titleTextView.left + titleTextView.layout.getLineRight(titleTextView.layout.lineCount - 1)
                    .toInt() + marginToView
                titleTextView.bottom
            }
            baseRightX = currentLeftX + additionalTextView.measuredWidth
            additionalTextView.layout(currentLeftX, additionalBottom - additionalTextView.measuredHeight, baseRightX, additionalBottom)
        }

        // The columns are placed from the right edge. With rightXVal 1000, a balance 200 wide, a
        // margin of 16 and a price 150 wide, the balance spans 800–1000 and the price spans
        // 634–784.
        val secondColTextViewLeftX = when {
            secondColTextView.isGone -> rightXVal
            else -> rightXVal - secondColTextView.measuredWidth
        }
        // The gap between the columns exists only when the balance is shown.
        val columnsMargin = if (secondColTextView.isGone) 0 else marginToView
        val firstColTextViewLeftX = when {
            firstColTextView.isVisible -> secondColTextViewLeftX - (firstColTextView.measuredWidth + columnsMargin)
            else -> secondColTextViewLeftX
        }

        // Колонки не помещаются справа от наименования - опускаем их под первую строку.
        if (firstColTextViewLeftX <= max(baseRightX, titleRightX) + marginToView) {
            // The columns' new top is the bottom of the title's first line.
            currentTopHeight = titleTextView.top + titleTextView.layout.getLineBottom(0)
        }
        // Both columns use the balance's measured height, even when only the price is shown.
        val currentBottomHeight = currentTopHeight + secondColTextView.measuredHeight

        if (!secondColTextView.text.isNullOrEmpty()) {
            secondColTextView.layout(
                secondColTextViewLeftX, currentTopHeight, rightXVal, currentBottomHeight
            )
        }
        if (firstColTextView.isVisible) {
            firstColTextView.layout(
                firstColTextViewLeftX, currentTopHeight,
                secondColTextViewLeftX - columnsMargin, currentBottomHeight
            )
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentMaxWidthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec)
        // The width of the content is the size from the spec minus both side paddings.
        val parentMaxWidth = (parentMaxWidthMeasureSpec - rightPadding - leftPadding)
        val availForNameTextViewWidth = parentMaxWidth - marginToView
        var remainAvailableWidth = availForNameTextViewWidth

        if (checkBox.isVisible) {
            measureChild(
                checkBox,
                widthMeasureSpec,
                heightMeasureSpec
            )
            remainAvailableWidth -= checkBox.measuredWidth
        }

        // Measured EXACTLY, so the title always takes all the remaining width; its line breaks
        // depend on that width.
        measureChild(
            titleTextView,
            MeasureSpec.makeMeasureSpec(remainAvailableWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )

        // The balance is measured whenever either column is visible, because the later width sums
        // use its measured width.
        if (secondColTextView.isVisible || firstColTextView.isVisible) {
            measureChild(
                secondColTextView,
                widthMeasureSpec,
                heightMeasureSpec
            )
        }

        if (firstColTextView.isVisible) {
            measureChild(
                firstColTextView,
                widthMeasureSpec,
                heightMeasureSpec
            )
        }

        if (additionalTextView.isVisible) {
            // The unit label gets whatever is left of the title width after the balance and price
            // widths.
            val additionalWidth =
                remainAvailableWidth - (if (secondColTextView.isVisible) secondColTextView.measuredWidth else 0) - firstColTextView.measuredWidth
            measureChild(
                additionalTextView,
                MeasureSpec.makeMeasureSpec(additionalWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }

        // Each visible block adds its width plus one margin. The checkbox term adds at least one
        // margin even when the checkbox is hidden.
        val totalWidth =
                (if (additionalTextView.isVisible) additionalTextView.measuredWidth + marginToView else 0) +
                (if (firstColTextView.isVisible) firstColTextView.measuredWidth + marginToView else 0) +
                (if (secondColTextView.isVisible) secondColTextView.measuredWidth + marginToView else 0) +
                (if (checkBox.isVisible) checkBox.measuredWidth + marginToView else marginToView)

        // The width left over after every other block in the row, which trimLineWidth uses as the
        // limit for the title's second line.
        val freeSpaceForTopTextView = parentMaxWidth - totalWidth
        // Only a title of more than one line is trimmed; a true result means the text changed, so
        // the title is measured again.
        if (titleTextView.lineCount != 1 && trimLineWidth(freeSpaceForTopTextView, remainAvailableWidth)) {
            measureChild(
                titleTextView,
                MeasureSpec.makeMeasureSpec(remainAvailableWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }

        val heightMeasureSpecFull =
            (verticalPadding + titleTextView.measuredHeight + verticalPadding)
        // One extra row (the taller of balance and unit label) is added when a one-line title plus
        // the other blocks reaches the available width. For example, 300 + 700 >= 960 adds that
        // row.
        val heightTotal =
            heightMeasureSpecFull + (if (titleTextView.layout.lineCount == 1 && totalWidth + titleTextView.measuredWidth >= parentMaxWidth) max(
                secondColTextView.measuredHeight,
                additionalTextView.measuredHeight
            ) else 0)

        setMeasuredDimension(widthMeasureSpec, heightTotal)
    }

    /**
     * Отображение номенклатуры.
     *
     * @param item [NomenclatureListItem].
     */
    fun setItem(item: NomenclatureListItem) {
        // The name is set with its highlight ranges, so matching parts of the title are marked.
        titleTextView.setTextWithHighlightRanges(item.name, item.highlights)
        setPrice(
            price = item.price,
            isCertificate = item.isCertificate,
            isSelling = item.isSelling
        )
        setBalance(item.balance)
        // The checked state is applied even when the checkbox is hidden.
        checkBox.setCheckBoxChecked(item.isSelected)
    }
}

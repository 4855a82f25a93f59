/*
 * Shows one product as a vertical block: the product name on top, then a columns row with count,
 * price and sum. The owner calls setData once per item. Count is shown as a whole number and price
 * and sum go through one shared money decorator. Padding on the left and vertically separates one
 * item from the next.
 */
package ru.gardetra.sbis.catalog_card.nom.view.certificate

import android.content.Context
import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

internal class CertificateIncludedItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A single decorator is reused for every value. It is set to two decimal places, digit
     * grouping, zero decimals kept, and large font. Its state changes on each format call.
     */
    private val formater: MoneyDecorator = MoneyDecorator(context) {
        precision = 2u
        useGrouping = true
        showEmptyDecimals = true
        fontSize = NumberDecoratorFontSize.Defaults.L
    }

    /**
     * The title takes the full row above the columns. It is kept to one line with a trailing
     * ellipsis, so a long product name cannot push the numbers down.
     */
    private val titleView: SbisTextView by lazy {
        SbisTextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                gravity = Gravity.START
            }

            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = (FontSize.L).getScaleOnDimen(context)
            setTextColor(TextColor.DEFAULT.getValue(context))
        }
    }

    /**
     * The columns row comes below the title in this vertical layout. Its own children are
     * right-aligned, so the numbers sit at the end of the row.
     */
    private val columnsView: CertificateIncludedColumnsView by lazy {
        CertificateIncludedColumnsView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                gravity = Gravity.END
            }
        }
    }
    
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = VERTICAL
        setLeftPadding(Offset.M.getDimenPx(context))
        setVerticalPadding(Offset.X2S.getDimenPx(context))

        addView(titleView)
        addView(columnsView)
    }

    /**
     * This works in two steps on the shared decorator: first changeValue stores the number, then
     * formattedValue is read back. The read must follow the write, or it returns the formatting of
     * the previous value.
     */
    private fun format(value: Double): Spannable {
        formater.changeValue(value)
        return formater.formattedValue
    }

    /**
     * Null count, price or sum leave the matching cell blank. The name is never null here because
     * the caller passes an empty string in its place.
     */
    fun setData(
            name: String,
            count: Double?,
            price: Double?,
            sum: Double?
    ) {
        titleView.text = name
        // toInt truncates toward zero, so 2.7 shows as "2" and -1.5 shows as "-1".
        columnsView.setData(
                count?.toInt()?.toString(), // на всякий случай, убираем дробную часть
                price?.let(::format),
                sum?.let(::format)
        )
    }
}

/*
 * Draws one horizontal, right-aligned row of three equal, fixed-width text cells, used both as the
 * header labels and as the count, price and sum cells of each table row. The three cells are built
 * lazily but are all created at once in init when they are added. After that, setColor and setData
 * only change their colour and text.
 */
package ru.gardetra.sbis.catalog_card.nom.view.certificate

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal class CertificateIncludedColumnsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The three cells are added in init in first, second, third order, which fixes their
     * left-to-right order. Forcing the lazies there means every cell exists before setColor or
     * setData runs.
     */
    private val firstView: SbisTextView by lazy { createColumn() }
    private val secondView: SbisTextView by lazy { createColumn() }
    private val thirdView: SbisTextView by lazy { createColumn() }

    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        orientation = HORIZONTAL
        gravity = Gravity.END

        addView(firstView)
        addView(secondView)
        addView(thirdView)
    }

    private fun createColumn(): SbisTextView = SbisTextView(context).apply {
        // Each cell has a fixed 100 dp width, so header and data rows line up column by column.
        // Text that is too long is cut to one line with a trailing ellipsis rather than widening
        // the cell.
        layoutParams = LayoutParams(SbisDimen.Dp(100).getDimenPx(context), LayoutParams.WRAP_CONTENT)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        textSize = (FontSize.L).getScaleOnDimen(context)
        setTextColor(TextColor.DEFAULT.getValue(context))
        gravity = Gravity.END
    }

    /**
     * Replaces the default text colour given in createColumn on all three cells. It has no effect
     * on cells created later.
     */
    fun setColor(color: TextColor) {
        firstView.setTextColor(color.getValue(context))
        secondView.setTextColor(color.getValue(context))
        thirdView.setTextColor(color.getValue(context))
    }

    /**
     * A null argument gives that cell null text, so it shows as blank while keeping its width.
     */
    fun setData(
            first: CharSequence?,
            second: CharSequence?,
            third: CharSequence?
    ) = with(firstView) {
        firstView.text = first
        secondView.text = second
        thirdView.text = third
    }
}

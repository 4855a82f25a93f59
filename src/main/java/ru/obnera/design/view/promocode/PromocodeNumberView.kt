/*
 * A text view that styles itself at construction for showing a promo code: centered, monospaced,
 * one line, theme text color and 8 dp padding on every side.
 */
package ru.obnera.design.view.promocode

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Номер промокода: крупный моноширинный текст по центру, чтобы код легко читался и копировался.
 */
class PromocodeNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        typeface = Typeface.MONOSPACE
        // A single line keeps the code unbroken instead of wrapping it.
        maxLines = 1
        // The color is read from the theme attribute once, in the constructor.
        setTextColor(context.getColorFromAttr(R.attr.textColor))
        val padding = SabyClientsViewUtils.getDp(8)
        setPadding(padding, padding, padding, padding)
    }
}

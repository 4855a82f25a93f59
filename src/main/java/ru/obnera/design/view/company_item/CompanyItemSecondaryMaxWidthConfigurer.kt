package ru.obnera.design.view.company_item

import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор определения максимальной ширины текста с учётом видимого логотипа.
 * @property view представление элемента блока прикладных компаний.
 * @property availableWidth доступная ширина.
 */
class CompanyItemSecondaryMaxWidthConfigurer(
    private val availableWidth: Int,
    private val view: CompanyItemView,
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        // A visible logo reserves its measured width, e.g. 400 − 48 = 352. A hidden or null logo
        // reserves nothing.
        val logoViewMeasuredWidth = if (view.logoView?.visibility == View.VISIBLE) {
            view.logoView?.measuredWidth ?: view.horizontalPadding
        } else {
            0
        }
        params.maxWidth = availableWidth - logoViewMeasuredWidth
    }
}

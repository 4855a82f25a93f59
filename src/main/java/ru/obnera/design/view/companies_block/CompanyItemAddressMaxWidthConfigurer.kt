package ru.obnera.design.view.companies_block

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор максимальной ширины текста адреса компании в [CompanyItemView].
 * @property availableWidth доступная ширина.
 */
class CompanyItemAddressMaxWidthConfigurer(
    private val availableWidth: Int
) : (TextLayout.TextLayoutParams, TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(receiver: TextLayout.TextLayoutParams, params: TextLayout.TextLayoutParams) {
        params.maxWidth = availableWidth
    }
}

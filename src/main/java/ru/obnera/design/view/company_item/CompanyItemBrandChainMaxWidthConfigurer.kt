package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор максимальной ширины текста заголовка точки сети в [CompanyItemView].
 * @property availableWidth доступная ширина.
 */
class CompanyItemBrandChainMaxWidthConfigurer(
    private val availableWidth: Int
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.maxWidth = availableWidth
    }
}

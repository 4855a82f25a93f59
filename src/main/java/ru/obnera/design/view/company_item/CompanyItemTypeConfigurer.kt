package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор текста типа заведения в [CompanyItemView].
 * @property item модель данных о компании для отображения элемента.
 * @property padding отступы текста (без правого, если за ним иконка "открыто").
 */
class CompanyItemTypeConfigurer(
    private val item: CompanyItem,
    private val padding: TextLayout.TextLayoutPadding
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = item.typeText
        params.padding = padding
    }
}

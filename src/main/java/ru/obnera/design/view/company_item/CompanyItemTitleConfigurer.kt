package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор текста заголовка в [CompanyItemView].
 * @property item модель данных о компании для отображения элемента.
 */
class CompanyItemTitleConfigurer(
    private val item: CompanyItem
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = item.title
    }
}

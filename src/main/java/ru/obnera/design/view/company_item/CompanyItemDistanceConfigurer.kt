package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор текста расстояния (действия справа) в [CompanyItemView].
 * @property item модель данных о компании для отображения элемента.
 */
class CompanyItemDistanceConfigurer(
    private val item: CompanyItem
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = item.actionText
    }
}

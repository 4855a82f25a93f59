package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Конфигуратор работы с текстом второго подзаголовка.
 * @property item модель данных о компании для отображения элемента.
 * @property view представление элемента блока прикладных компаний.
 */
class CompanyItemSecondSubtitleConfigurer(
    private val item: CompanyItem,
    private val view: CompanyItemView,
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = item.secondSubtitle
        // The colour changes only for brand chains; otherwise the paint keeps whatever colour it
        // already had, so it is not reset here.
        if (view.isBrandChain) {
            params.paint.color = view.context.getColorFromAttr(R.attr.unaccentedTextColor)
        }
    }
}

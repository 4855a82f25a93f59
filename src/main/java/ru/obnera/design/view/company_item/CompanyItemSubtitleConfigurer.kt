package ru.obnera.design.view.company_item

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор работы с текстом подзаголовка.
 * @property item модель данных о компании для отображения элемента.
 * @property view представление элемента блока прикладных компаний.
 */
class CompanyItemSubtitleConfigurer(
    private val item: CompanyItem,
    private val view: CompanyItemView,
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = item.subtitleText
        // Padding is touched only for brand chains, so padding set earlier stays otherwise. The
        // end padding is 0 when a second subtitle is non-empty.
        if (view.isBrandChain) {
            params.padding = TextLayout.TextLayoutPadding(
                start = view.horizontalPadding,
                end = if (item.secondSubtitle.isEmpty()) {
                    view.horizontalPadding
                } else {
                    0
                }
            )
        }
    }
}

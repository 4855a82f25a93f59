package ru.obnera.design.view.company_item

import java.util.Locale
import ru.evlaria.review.design.rating_bar_view.helper.isRatingVisible
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор текста рейтинга рядом со звёздами в [CompanyItemView]: рейтинг с одним знаком
 * после запятой, пусто, если рейтинг не показывается.
 * @property item модель данных о компании для отображения элемента.
 */
class CompanyItemRatingTitleConfigurer(
    private val item: CompanyItem
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = if (item.rate.isRatingVisible()) String.format(Locale.getDefault(), "%.1f", item.rate) else ""
        params.isVisible = item.rate.isRatingVisible()
    }
}

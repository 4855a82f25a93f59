package ru.obnera.design.view.catalog.product

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигурировщик дополнительного текста слева.
 * @property useWhiteColor Использовать белый цвет.
 * @property padding Отступы.
 * @property model Модель карточки продукта.
 * @property productView Карточка продукта.
 *
 */
internal class ProductLeftExtraTextConfigurer(
        private val model: ProductModel,
        private val useWhiteColor: Boolean,
        private val productView: ProductView,
        private val padding: TextLayout.TextLayoutPadding
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = model.leftExtraText
        // The colour is written on every call, so switching useWhiteColor back to false restores
        // the theme's extra-text colour instead of keeping white.
        val color = if (useWhiteColor) {
            productView.theme.whiteColor
        } else {
            productView.theme.extraTextPaint.color
        }
        params.paint.color = color
        params.padding = padding
    }
}

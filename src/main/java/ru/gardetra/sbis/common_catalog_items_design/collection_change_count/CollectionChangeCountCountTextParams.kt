/*
 * Fills the text layout parameters of the count label from CollectionChangeCount data and the
 * owning view. The text is the count string, and only the end padding varies.
 */
package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Реализация параметров отображения виджета с количеством добавляемых товаров.
 */
class CollectionChangeCountCountTextParams(
    private val count: CollectionChangeCount,
    private val view: CollectionChangeCountView
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.apply {
            text = count.count
            // The end padding is margin6 while the view's multiplicationLayout is visible and
            // margin12 otherwise; all other sides stay 0.
            padding = TextLayout.TextLayoutPadding(
                0, 0,
                if (view.multiplicationLayout.isVisible) view.margin6 else view.margin12,
                0
            )
            // Light counts use the theme's white colour; otherwise the colour is copied from the
            // theme's counterPaint.
            paint.color =
                if (count.isLightCount)
                    view.theme.whiteColor
                else
                    view.theme.counterPaint.color

        }
    }

}

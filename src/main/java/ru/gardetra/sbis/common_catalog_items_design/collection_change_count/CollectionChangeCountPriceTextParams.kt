/*
 * Fills the price label's text layout parameters. The text comes from the view's money decorator
 * for the given data, visibility comes from the constructor flag, and the start padding is always
 * margin12.
 */
package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Имплементация свойств для отображения текста цены.
 */
class CollectionChangeCountPriceTextParams(
    private val count: CollectionChangeCount,
    private val view: CollectionChangeCountView,
    private val priceVisible: Boolean
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        // End padding is margin12 only when the add button is hidden and the price has a
        // background. For example, addButtonVisible false with priceWithBackground true gives
        // margin12; any other combination gives margin4.
        val endPadding =
            if (count.addButtonVisible || !count.priceWithBackground) view.margin4
            else view.margin12

        params.apply {
            text = view.initMoneyDecorator(count)
            visible = priceVisible
            padding = TextLayout.TextLayoutPadding(view.margin12, 0, endPadding, 0)
        }
    }

}

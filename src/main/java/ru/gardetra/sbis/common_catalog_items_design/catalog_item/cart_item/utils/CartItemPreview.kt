/*
 * Fills a CartItemView with a fixed sample CartItem so the view has content to draw in the layout
 * editor preview.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils

import java.math.BigDecimal

import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view.CartItemView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount

@Suppress("MagicNumber")
internal fun CartItemView.setPreviewData() {
    // Outside edit mode the call returns at once, so running screens never receive this sample.
    if (isInEditMode.not()) return

    val changeCountModel = ChangeCount()
    // The sample is assigned through the data property, with an empty modifier list and a zero
    // BigDecimal.
    data = (
        CatalogItemModel.CartItem(
            changeCountModel, arrayListOf<ModifierItemData>(), BigDecimal.ZERO, true,
            CartItemSubtitlePositionType.TOP, "", "Товар", "кило", "", true
        )
    )
}

package ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.api

import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel

/**
 * API ячейки товара в корзине.
 */
internal interface CartItemApi {

    /** Данные товара; установка перерисовывает ячейку. */
    var data: CatalogItemModel.CartItem?
}

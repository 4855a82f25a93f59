package ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils

/**
 * Где у позиции корзины показан подзаголовок (единица измерения или длительность).
 */
enum class CartItemSubtitlePositionType {
    /** Над ценой. */
    TOP,

    /** Под названием. */
    BOTTOM,

    /** Подзаголовка нет. */
    NONE
}

package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

/**
 * Вид списка товаров в карточке номенклатуры.
 */
enum class RelatedAnalogProductsType {
    /** Сопутствующие товары. */
    RELATED,

    /** Аналоги. */
    ANALOG
}

/*
 * Enumerates kinds of company catalog, including an UNKNOWN constant.
 */
package ru.obnera.models.model

/**
 * Тип каталога компании.
 */
enum class CatalogType {
    BEAUTY_SERVICES,
    RESTAURANT_MENU,
    DELIVERY_MENU,
    SHOP_MENU,
    UNKNOWN
}

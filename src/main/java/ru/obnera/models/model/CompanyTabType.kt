/*
 * Company tab kinds; the generated enum maps here by name, so names must match.
 */
package ru.obnera.models.model

/**
 * Вкладка компании.
 */
enum class CompanyTabType {
    ABOUT,
    CHAIN_COMPANIES,
    PURCHASES,
    QUEUES,
    MALL_COMPANIES,
    BEAUTY_SERVICES,
    REVIEWS,
    SHOP_MENU,
    RESTAURANT_MENU,
    DELIVERY_MENU
}

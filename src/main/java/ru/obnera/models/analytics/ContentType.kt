/*
 * Lists the app sections that analytics events are tagged with. Each constant implements the
 * AppMetrica content-type interface and carries a snake_case key, which is sent instead of the
 * constant name.
 */
package ru.obnera.models.analytics

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaContentType

/**
 * Раздел приложения, в котором произошло событие аналитики.
 *
 * @property key ключ для отправки в аналитику.
 */
enum class ContentType(override val key: String) : AppMetricaContentType {
    /**
     * A new constant needs its own key string, because the constructor does not derive it from the
     * name.
     */
    AUTH("auth"),
    CART("cart"),
    CERTIFICATES_EXCLUDE("certificates_exclude"),
    CERTIFICATES_INCLUDE("certificates_include"),
    COMPANY_DETAILS("company_details"),
    COMPOSITION("composition"),
    MODIFIER("modifier"),
    NAVIGATION_BUTTONS("navigation_buttons"),
    OPEN_BY_LINK("open_by_link"),
    PURCHASE_DETAILS("purchase_details"),
    RESTAURANT_DELIVERY_ORDER("restaurant_delivery_order"),
    SERVICE_BOOKING("service_booking"),
    SETTINGS("settings"),
    SHOP_DELIVERY_ORDER("shop_delivery_order"),
    TABLE_BOOKING("table_booking")
}

package ru.gardetra.sbis.cart.analytic

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaContentType

/**
 * Раздел, от имени которого корзина шлёт события аналитики.
 */
internal enum class ContentType(override val key: String) : AppMetricaContentType {
    CART("Корзина")
}

/*
 * Names each cart action reported to AppMetrica; the Russian string of each constant is what
 * AppMetricaEvent exposes as its key.
 */
package ru.gardetra.sbis.cart.analytic

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaEvent

/**
 * События аналитики корзины.
 */
internal enum class Event(override val key: String) : AppMetricaEvent {
    CART_CLEAR_CLICK("Очистка корзины"),
    CARD_PROCEED_BUTTON_CLICK("Переход к оформлению"),
    PLUS_ICON_CLICK("Увеличение количества"),
    MINUS_ICON_CLICK("Уменьшение количества"),
    CUTLERY_PLUS_ICON_CLICK("Увеличение количества приборов"),
    CUTLERY_MINUS_ICON_CLICK("Уменьшение количества приборов")
}

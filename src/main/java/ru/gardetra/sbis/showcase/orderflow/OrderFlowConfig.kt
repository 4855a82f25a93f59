package ru.gardetra.sbis.showcase.orderflow

/**
 * Настройки кастомизации плагина оформления заказа.
 *
 * @param showCity признак отображения города в оформлении заказа. По умолчанию - false.
 */
data class OrderFlowConfig(
    var showCity: Boolean = false
)

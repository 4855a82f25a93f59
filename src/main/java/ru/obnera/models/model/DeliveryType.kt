package ru.obnera.models.model

/**
 * Способ получения заказа.
 */
enum class DeliveryType {
    COURIER,
    SELF_PICKED
}

package ru.obnera.models.model

/**
 * Тип скидки в заказе.
 */
enum class OrderDiscountType {
    BONUS,
    PROMOCODE,
    CERTIFICATE
}

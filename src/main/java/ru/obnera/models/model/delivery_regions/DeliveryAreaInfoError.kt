package ru.obnera.models.model.delivery_regions

/**
 * Ошибка получения зоны доставки.
 */
enum class DeliveryAreaInfoError {
    DELIVERY_ERROR,
    NETWORK_ERROR,
    UNKNOWN_ERROR
}

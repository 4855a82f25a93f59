package ru.obnera.models.model.discountcard

/**
 * Тип программы лояльности.
 */
enum class LoyaltyType {
    BONUS,
    UNKNOWN
}

package ru.obnera.models.model

/**
 * Действие на экране дисконтной карты.
 */
enum class DiscountCardAction {
    BACK
}

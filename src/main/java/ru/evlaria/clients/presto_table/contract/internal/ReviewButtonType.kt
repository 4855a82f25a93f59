package ru.evlaria.clients.presto_table.contract.internal

/**
 * Какую кнопку отзыва показать на экране заказа со столика.
 */
enum class ReviewButtonType {
    NOTHING,
    REVIEW,
    TIPS_AND_REVIEW
}

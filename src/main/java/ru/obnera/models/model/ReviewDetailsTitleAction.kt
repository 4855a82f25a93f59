package ru.obnera.models.model

/**
 * Действие заголовка экрана отзыва.
 */
enum class ReviewDetailsTitleAction {
    BACK,
    TO_COMPANY_DETAILS
}

package ru.obnera.models.model

/**
 * Действие заголовка экрана покупки.
 */
enum class PurchaseDetailsTitleAction {
    BACK,
    TO_COMPANY_DETAILS
}

package ru.obnera.models.model

/**
 * Действие в карточке компании.
 */
enum class CompanyCardAction {
    BACK_FROM_PARENT,
    TO_COMPANY_DETAILS
}

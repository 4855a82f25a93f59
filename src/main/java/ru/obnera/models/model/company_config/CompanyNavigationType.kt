package ru.obnera.models.model.company_config

/**
 * Тип навигации компании.
 */
enum class CompanyNavigationType {
    PANEL,
    ACCORDION
}

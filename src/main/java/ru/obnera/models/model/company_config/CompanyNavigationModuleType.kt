package ru.obnera.models.model.company_config

/**
 * Модуль навигации компании.
 */
enum class CompanyNavigationModuleType {
    MAIN,
    CATALOG,
    DELIVERY,
    ORDERS,
    CHATS,
    PROFILE
}

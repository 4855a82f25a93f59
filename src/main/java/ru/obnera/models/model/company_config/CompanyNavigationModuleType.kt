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

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.CompanyNavigationModuleType.map(): CompanyNavigationModuleType = CompanyNavigationModuleType.valueOf(name)

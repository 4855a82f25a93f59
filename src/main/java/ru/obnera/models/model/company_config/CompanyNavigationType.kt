package ru.obnera.models.model.company_config

/**
 * Тип навигации компании.
 */
enum class CompanyNavigationType {
    PANEL,
    ACCORDION
}

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.CompanyNavigationType.map(): CompanyNavigationType = CompanyNavigationType.valueOf(name)

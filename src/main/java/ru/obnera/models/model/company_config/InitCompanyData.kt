package ru.obnera.models.model.company_config

import ru.obnera.models.model.Company

/**
 * Данные для запуска с компанией: сама компания [company], её конфигурация [config] и основные
 * данные [info].
 */
data class InitCompanyData(
    val company: Company,
    val config: CompanyConfig,
    val info: BasicCompanyInfo
)

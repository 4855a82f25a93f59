package ru.obnera.models.model.company_characteristic

/**
 * Тип характеристики компании.
 */
enum class CompanyCharacteristicType {
    FEATURE
}

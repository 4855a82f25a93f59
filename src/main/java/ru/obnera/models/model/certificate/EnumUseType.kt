package ru.obnera.models.model.certificate

/**
 * Тип использования сертификата.
 */
enum class EnumUseType {
    MONEY,
    NOMENCLATURE
}

package ru.obnera.models.model.certificate

/**
 * Тип использования сертификата.
 */
enum class EnumUseType {
    MONEY,
    NOMENCLATURE
}

/**
 * Вид сертификата для сервиса заказа.
 */
fun EnumUseType.map(): ru.gardetra.sbis.certificates_core.generated.EnumUseType =
    ru.gardetra.sbis.certificates_core.generated.EnumUseType.valueOf(name)

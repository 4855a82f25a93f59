package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

/**
 * Исходные данные для валидации контрагента.
 *
 * @param inn ИНН контрагента
 * @param kpp КПП контрагента
 * @param contractorType тип контрагента
 * @param countryCode код страны регистрации контрагента
 *
 * @generated
 */
@Keep
data class Contractor(
    var inn: String = "",
    var kpp: String? = null,
    var contractorType: ContractorType = ContractorType.ORGANIZATION,
    var countryCode: String? = null,
)

/*
 * Checks INN and KPP for billing. It maps the registration UlType to a ContractorType, passes it
 * to ContractorsValidators and returns only the boolean result.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.contractors.validators.generated.ContractorType
import ru.gardetra.sbis.contractors.validators.generated.ContractorsValidators

/**
 * Валидация для ИНН,КПП для выставления счетов
 */
object BillingValidator {

    /**
     * Валидация ИНН
     */
    fun validateInn(inn: String, type: UlType): Boolean =
        ContractorsValidators.validateInn(inn, type.map(), null).result

    /**
     * Валидация КПП
     */
    fun validateKpp(kpp: String, type: UlType): Boolean =
        ContractorsValidators.validateKpp(kpp, type.map(), null).result

    /**
     * Names do not match across the two enums: INDIVIDUAL maps to ENTREPRENEUR, and PERSONAL maps
     * to INDIVIDUAL.
     */
    private fun UlType.map() = when (this) {
        UlType.INDIVIDUAL -> ContractorType.ENTREPRENEUR
        UlType.COMPANY -> ContractorType.ORGANIZATION
        UlType.PERSONAL -> ContractorType.INDIVIDUAL
    }
}

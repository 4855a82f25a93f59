package ru.gardetra.sbis.edo.additional_fields.decl.service.validation

import kotlinx.coroutines.flow.Flow

/**
 * Внешний валидатор дополнительных полей: сообщает об ошибках, найденных вне компонента.
 */
interface AdditionalFieldsExternalValidator {

    /** Поток ошибок валидации дополнительных полей. */
    val additionalFieldsValidationFailures: Flow<List<AdditionalFieldsValidationFailure>>
}

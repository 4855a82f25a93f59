package ru.gardetra.sbis.edo.additional_fields.decl.service.validation

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Валидатор дополнительных полей.
 */
interface AdditionalFieldsValidator {

    suspend fun validate(models: AdditionalItemsModels): Result

    /** Результат валидации. */
    sealed class Result {

        /** Все поля прошли валидацию. */
        object Success : Result()

        /** Есть поля, не прошедшие валидацию. */
        class Error(val validationFailures: List<AdditionalFieldsValidationFailure>) : Result()

        /** Проверку выполнить не удалось. */
        class CheckFailed(val exception: Throwable) : Result()
    }
}

/**
 * Непройденная валидация: сообщение пользователю и поля, к которым оно относится.
 */
class AdditionalFieldsValidationFailure(
    val userErrorMessage: String,
    val items: List<AdditionalFieldsValidationItem>
)

/**
 * Поле, не прошедшее валидацию.
 */
data class AdditionalFieldsValidationItem(
    val id: UUID,
    val title: String
)

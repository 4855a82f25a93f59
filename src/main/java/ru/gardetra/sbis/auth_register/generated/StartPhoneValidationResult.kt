package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат подготовки валидации телефона.
 */
@Keep
data class StartPhoneValidationResult(
    /** Идентификатор ресурса. */
    var resourceId: String = "",
    /** Список требуемых операций регистрации. */
    var requiredOperations: ArrayList<RegistrationOperation> = arrayListOf()
)

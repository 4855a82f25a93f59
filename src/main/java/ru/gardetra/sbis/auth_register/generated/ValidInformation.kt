package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/** Информация о валидности данных для регистрации */
@Keep
data class ValidInformation(
    var isValid: Boolean = false,
    var invalidReason: String? = null,
    var invalidReasonLocalizationKey: String? = null
)

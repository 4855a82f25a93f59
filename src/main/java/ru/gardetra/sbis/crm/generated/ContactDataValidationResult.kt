package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Результат проверки контактных данных.
 */
@Keep
data class ContactDataValidationResult(
    var isValid: Boolean = true,
    var message: String? = null
)

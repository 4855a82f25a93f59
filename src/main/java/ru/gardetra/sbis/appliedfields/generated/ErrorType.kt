package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

/**
 * Тип ошибки загрузки прикладных полей.
 */
@Keep
enum class ErrorType {
    NETWORK_ERROR,
    ACCESS_DENIED,
    UNKNOWN_ERROR
}

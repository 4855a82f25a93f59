package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип ошибки события сотрудников.
 */
@Keep
enum class EmployeeErrorType {
    NETWORK_ERROR,
    ACCESS_DENIED,
    UNKNOWN_ERROR
}

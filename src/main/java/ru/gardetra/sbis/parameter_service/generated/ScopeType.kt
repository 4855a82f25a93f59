package ru.gardetra.sbis.parameter_service.generated

import androidx.annotation.Keep

/**
 * Тип области видимости параметра
 */
@Keep
enum class ScopeType {
    GLOBAL,
    ADMIN,
    USER,
    EMPLOYEE
}

package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Основание назначения исполнителя по роли.
 */
@Keep
enum class RoleFaceType {
    EMPLOYEE,
    ROLE
}

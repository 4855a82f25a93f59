package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Область ограничений доступа к сотрудникам.
 */
@Keep
enum class ConstraintsArea {
    EMPLOYEES,
    DEPARTMENTS
}

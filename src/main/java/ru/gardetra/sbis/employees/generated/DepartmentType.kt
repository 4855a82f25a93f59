/*
 * Two kinds of unit: a department or an organization.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип подразделения.
 */
@Keep
enum class DepartmentType {
    DEPARTMENT,
    ORGANIZATION
}

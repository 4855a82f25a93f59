/*
 * Kinds of employee change events: created, updated or deleted.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип события сотрудников.
 */
@Keep
enum class EmployeeEventType {
    CREATED,
    UPDATED,
    DELETED
}

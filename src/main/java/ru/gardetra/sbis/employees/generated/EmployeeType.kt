/*
 * Which employees to select: all, only working ones, or only dismissed ones.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип выбираемых сотрудников.
 */
@Keep
enum class EmployeeType {
    ALL,
    WORKING,
    DISMISSED
}

/*
 * Six colors an employee mark can take, in declaration order.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Цвет пометки сотрудника.
 */
@Keep
enum class EmployeeColor {
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    BLUE,
    PURPLE
}

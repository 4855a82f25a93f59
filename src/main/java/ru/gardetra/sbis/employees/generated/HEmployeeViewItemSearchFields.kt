package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Поля сотрудника для подсветки совпадений поиска.
 */
@Keep
enum class HEmployeeViewItemSearchFields {
    NAME,
    POSITION,
    DEPARTMENT
}

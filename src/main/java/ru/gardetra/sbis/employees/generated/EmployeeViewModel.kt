package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Обобщенная проекция для сотрудника
 */
@Keep
data class EmployeeViewModel (
    /**
     * Идентификатор сотрудника
     */
    var id: UUID = UUID(0L, 0L),
    /**
     * Варианты обобщенных проекций для сотрудника
     */
    var item: EmployeeViewItemVariant = EmployeeViewItemVariant()
)

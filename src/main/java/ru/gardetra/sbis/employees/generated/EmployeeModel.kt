package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * A model describing an employee's data.
 */
@Keep
data class EmployeeModel(
    /** Uuid of employee. */
    var id: UUID = UUID(0L, 0L),

    /** Employee raw item. */
    var item: EmployeeRawItemVariant = EmployeeRawItemVariant()
)

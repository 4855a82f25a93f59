package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * A struct with information about a position in a department.
 */
@Keep
data class EmployeePositionWithDepartment(
    /** Id of a position. */
    var positionId: Long = 0,

    /** Name of a position. */
    var positionName: String = String(),

    /** Name of a department. */
    var departmentName: String = String(),

    /** Id of an organization. */
    var organizationId: Long = 0
)

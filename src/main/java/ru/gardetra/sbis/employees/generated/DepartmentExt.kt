/*
 * Department record passed in lists to pushDepartmentsToCache. Only uuid must be supplied, and the
 * other fields default to empty, null or zero.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DepartmentExt(
    var `uuid`: UUID,
    var `name`: String = "",
    var `employeeCount`: Int? = null,
    var `type`: DepartmentType? = null,
    var `parent`: UUID? = null,
    var `partner`: Long? = null,
    var `faceId`: Long = 0,
    var `chiefId`: UUID? = null,
    var `chiefName`: String? = null
)

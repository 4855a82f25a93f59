/*
 * Filter passed to getDepartmentsList. It defaults to an empty uuid list and a null search string.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class DepartmentsListFilter(
    var `uuidsList`: ArrayList<UUID> = ArrayList(),
    var `searchString`: String? = null
)

/*
 * Holds employee filter criteria: both lists start empty for each instance, and partner stays null
 * until set.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EmployeeFilter(
        var profileUuids: ArrayList<UUID> = arrayListOf(),
        var faceIds: ArrayList<Long> = arrayListOf(),
        var partner: Long? = null
)

/*
 * Carries one employee event: a required event type plus optional details, where unset nullable
 * fields stay null and uuids starts as a new empty list for each instance.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
data class EmployeeEventData(
        var eventType: EmployeeEventType,
        var isSyncComplete: Boolean? = null,
        var isMtype: Boolean? = null,
        var isLtype: Boolean? = null,
        var uuids: ArrayList<UUID> = arrayListOf(),
        var folderUuid: UUID? = null,
        var companyType: Long? = null,
        var isMultyState: Boolean? = null,
        var errorType: EmployeeErrorType? = null,
        var message: String? = null,
        var searchRequestUuid: UUID? = null
)

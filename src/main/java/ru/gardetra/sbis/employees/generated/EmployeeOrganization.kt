package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * An organisation.
 */
@Keep
data class EmployeeOrganization(
    /** Uuid. */
    var uuid: UUID,

    /** Name. */
    var name: String
)

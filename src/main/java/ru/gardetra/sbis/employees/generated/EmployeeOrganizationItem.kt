package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * An organisation.
 */
@Keep
data class EmployeeOrganizationItem(
    var name: String = String(),
    var partnerId: Long = 0
)

/*
 * Pairs an optional organization with a flag for showing all partners, which is false by default.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
data class EmployeeFilterOrganizationItem (
    var organization: EmployeeOrganization? = null,
    var showAllPartners: Boolean = false
)

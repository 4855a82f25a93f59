package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Describes types of organizations.
 */
@Keep
data class EmployeeOrganizationType
/**
 * JvmOverloads also gives Java callers a no-argument constructor, since dummy defaults to null.
 */
@JvmOverloads
constructor(
    /** Placeholder value; the type carries no data of its own. */
    val dummy: Unit? = null
) {
    // Organization types are these Long constants, not instances of this class.
    companion object {

        /** All organizations. */
        const val EMPLOYEE_ALL_ORGANIZATIONS : Long = -1

        /** An organization, where the current user works. */
        const val EMPLOYEE_OUR_ORGANIZATION : Long = -2
    }
}

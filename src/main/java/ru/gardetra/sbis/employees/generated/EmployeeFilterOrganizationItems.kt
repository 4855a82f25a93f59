/*
 * Mutable holder pairing a list of organization entries with a Long default-item index, starting
 * empty and zero.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
data class EmployeeFilterOrganizationItems (
      var items: ArrayList<EmployeeOrganizationItem> = arrayListOf(),
      var defaultItemIdx: Long = 0
)

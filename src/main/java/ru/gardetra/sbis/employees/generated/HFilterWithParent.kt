/*
 * Pairs an employee filter with an optional parent UUID, defaulting to a fresh filter and null
 * parent.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class HFilterWithParent(
	var filter: HEmployeeFilter = HEmployeeFilter(),
	var parent: UUID? = null
)

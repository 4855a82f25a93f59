/*
 * Mutable parameters for one employee search: scope and text criteria, exclusion lists, a paging
 * window set by from and count, and flag bits.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class EmployeeSearchFilter(
    var partner: Long? = null,
    var parent: java.util.UUID? = null,
    var searchString: String? = null,
    var type: EmployeeType = EmployeeType.ALL,
    var excludedProfileUuids: kotlin.collections.ArrayList<java.util.UUID>? = null,
    var excludedDirectoryUuids: kotlin.collections.ArrayList<java.util.UUID>? = null,
    var from: Int = 0,
    var count: Int = 0,
    var faceIds: kotlin.collections.ArrayList<Long>? = null,
    var searchRequestUuid: java.util.UUID? = null,
    var flags: EnumFlags<EmployeeFilterFlagsFlags> = EnumFlags(0)
)

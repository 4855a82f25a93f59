package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Эта структура предназначена для ввода фильтрующих значений.
 */
@Keep
data class CrudEmployeeSearchFilter (
    /**
     * Требуется ли учитывать anchor.
     */
    var includeAnchor: Boolean = false,
    var partner: Long? = null,
    var parent: UUID? = null,
    var searchString: String? = null,
    var type: EmployeeType = EmployeeType.ALL,
    var area: ConstraintsArea = ConstraintsArea.EMPLOYEES,
    var profileUuids: ArrayList<UUID>? = null,
    var excludedProfileUuids: ArrayList<UUID>? = null,
    var excludedDirectoryUuids: ArrayList<UUID>? = null,
    var faceIds: ArrayList<Long>? = null,
    var searchRequestUuid: UUID? = null,
    var flags: EnumFlags<EmployeeFilterFlagsFlags> = EnumFlags<EmployeeFilterFlagsFlags>(0)
)

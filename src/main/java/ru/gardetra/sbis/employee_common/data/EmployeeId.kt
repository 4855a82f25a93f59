package ru.gardetra.sbis.employee_common.data

import java.util.UUID

/**
 * Идентификатор сотрудника (его персоны).
 */
data class EmployeeId(val personUuid: UUID)

package ru.gardetra.sbis.employee_common.data

import java.util.UUID

/**
 * Результат проверки прав на карточку сотрудника [personUuid]: [canHideData] - может ли он скрывать свои данные
 * в карточке.
 */
data class PersonPermissionResult(
    val personUuid: UUID,
    val canHideData: Boolean
)

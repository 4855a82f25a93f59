package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.util.UUID

/**
 * Выбранное подразделение.
 */
data class RecipientDepartment(
    val uuid: UUID,
    val name: String,
    val chief: String?,
    val employeeCount: Int
)

package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.util.UUID

/**
 * Выбранные получатели.
 */
data class RecipientSelectionData(
    val persons: List<RecipientPerson> = emptyList(),
    val departments: List<RecipientDepartment> = emptyList()
) {
    /** Идентификаторы всех выбранных персон. */
    val allPersonsUuids: List<UUID>
        get() = persons.map { it.uuid }
}

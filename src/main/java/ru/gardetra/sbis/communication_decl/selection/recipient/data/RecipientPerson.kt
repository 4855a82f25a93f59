package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Выбранная персона.
 */
data class RecipientPerson(
    val uuid: UUID,
    val name: PersonName,
    val companyOrDepartment: String?,
    val photoUrl: String?
)

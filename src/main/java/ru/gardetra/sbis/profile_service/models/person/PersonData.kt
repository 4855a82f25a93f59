package ru.gardetra.sbis.profile_service.models.person

import java.util.UUID
import ru.gardetra.sbis.persons.PersonName

/**
 * Данные персоны.
 */
interface PersonData {

    /** Идентификатор персоны. */
    val uuid: UUID

    /** Имя персоны. */
    val name: PersonName

    /** Ссылка на фото. */
    val photoUrl: String?

    /** Есть ли доступ к карточке. */
    val hasAccess: Boolean
}

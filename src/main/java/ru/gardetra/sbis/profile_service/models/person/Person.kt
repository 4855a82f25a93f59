package ru.gardetra.sbis.profile_service.models.person

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.persons.PersonName

/**
 * Персона.
 */
@Parcelize
data class Person(
    override val uuid: UUID,
    override val name: PersonName = PersonName(),
    override val photoUrl: String? = null,
    override val hasAccess: Boolean = false
) : PersonData, Parcelable

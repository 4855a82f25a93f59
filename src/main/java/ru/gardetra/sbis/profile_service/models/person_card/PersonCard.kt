package ru.gardetra.sbis.profile_service.models.person_card

import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact

/**
 * Карточка персоны; пустая карточка, когда данных нет.
 */
data class PersonCard(
    val personUuid: UUID = UUID(0, 0),
    val name: String = "",
    val photoUrl: String? = null,
    val gender: Gender = Gender.UNKNOWN,
    val contacts: List<ProfileContact> = emptyList(),
    val socialNetworks: List<ProfileSocialNetwork> = emptyList()
)

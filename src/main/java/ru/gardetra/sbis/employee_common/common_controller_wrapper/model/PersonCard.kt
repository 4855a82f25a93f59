package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * Данные карточки персоны для профиля; пустая карточка, когда данных нет.
 */
data class PersonCard(
    val personUuid: UUID = UUID(0, 0),
    val personName: PersonName = PersonName(),
    val photoUrl: String? = null,
    val isStubPhoto: Boolean = false,
    val dominantColor: String = "",
    val isDarkTheme: Boolean = false,
    val personUrl: String? = null,
    val canEditPhoto: Boolean = false,
    val gender: Gender = Gender.UNKNOWN,
    val workPosition: String? = null,
    val fullDepartment: String? = null,
    val experienceField: String? = null,
    val contacts: List<Contact>? = null,
    val socialNetworks: List<ProfileSocialNetwork>? = null,
    val city: String? = null,
    val country: String? = null,
    val info: String? = null,
    val birthdayTime: Long? = null,
    val birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
    val isBirthdayFull: Boolean = false,
    val videoCallVisibility: VisibilityStatus = VisibilityStatus.NONE,
    val isPhysic: Boolean = false
) {

    /** Есть подтвержденные мобильный телефон и email. */
    fun hasVerifiedMobilePhoneAndEmail(): Boolean =
        contacts.orEmpty().let { list ->
            list.any { it.isMobilePhone && it.isVerified } && list.any { it.isEmail && it.isVerified }
        }
}

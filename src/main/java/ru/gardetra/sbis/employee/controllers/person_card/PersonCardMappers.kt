/*
 * Converts person-card data between the controller's generated models and the profile module's
 * models. Enums are matched by constant name through valueOf, which throws
 * IllegalArgumentException when a name has no counterpart. Contact types bend this rule: inward,
 * unknown names fall back to OTHER instead of throwing, and outward INTERNAL_WORK_PHONE is sent as
 * WORK_PHONE. The contact and card mappers apply the enum mappers field by field, and the card
 * mapper maps each contact and social network in list order.
 */
package ru.gardetra.sbis.employee.controllers.person_card

import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonSocialNetworkModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType
import ru.gardetra.sbis.person_card.generated.PersonCard as ControllerPersonCard
import ru.gardetra.sbis.profiles.generated.Gender as ControllerGender
import ru.gardetra.sbis.profiles.generated.VisibilityStatus as ControllerVisibilityStatus

/*
 * Преобразования моделей карточки персоны между контроллером и модулями профиля.
 * Перечисления сопоставляются по имени значения.
 */

internal fun Gender.getAsController(): ControllerGender = ControllerGender.valueOf(name)

/**
 * Same name-based mapping in reverse; a controller gender with no same-named native constant
 * throws.
 */
internal fun ControllerGender.getAsNative(): Gender = Gender.valueOf(name)

internal fun VisibilityStatus.getAsController(): ControllerVisibilityStatus =
    ControllerVisibilityStatus.valueOf(name)

internal fun ControllerVisibilityStatus.getAsNative(): VisibilityStatus = VisibilityStatus.valueOf(name)

/** Внутреннего рабочего телефона у контроллера нет: он передается как рабочий. */
internal fun ProfileContactType.getAsController(): PersonContactType = when (this) {
    // The controller has no same-named constant, so this is sent as WORK_PHONE. Reading it back
    // therefore cannot return INTERNAL_WORK_PHONE.
    ProfileContactType.INTERNAL_WORK_PHONE -> PersonContactType.WORK_PHONE
    else -> PersonContactType.valueOf(name)
}

/** Типы контроллера, которых нет у профиля (соц. сети), становятся прочими. */
internal fun PersonContactType.getAsNative(): ProfileContactType =
    ProfileContactType.values().firstOrNull { it.name == name } ?: ProfileContactType.OTHER

/**
 * A null uuid is replaced with whatever uuid a default-constructed controller model gets. info is
 * passed as its toString() text.
 */
internal fun ProfileContact.getAsController(): PersonContactModel = PersonContactModel(
    uuid = uuid ?: PersonContactModel().uuid,
    personUuid = personUuid,
    visibility = visibility.getAsController(),
    type = type.getAsController(),
    info = info.toString(),
    verified = verified,
    editable = editable,
    personal = personal,
    bindedMessengers = boundMessengers,
    minVisibility = minVisibility.getAsController(),
    account = account
)

/**
 * A null messenger list from the controller becomes an empty list.
 */
internal fun PersonContactModel.getAsNative(): ProfileContact = ProfileContact(
    uuid = uuid,
    personUuid = personUuid,
    visibility = visibility.getAsNative(),
    minVisibility = minVisibility.getAsNative(),
    type = type.getAsNative(),
    info = info,
    verified = verified,
    editable = editable,
    personal = personal,
    boundMessengers = bindedMessengers.orEmpty(),
    account = account
)

/** Соц. сеть неизвестного провайдера получает тип null. */
internal fun PersonSocialNetworkModel.getAsNative(): ProfileSocialNetwork = ProfileSocialNetwork(
    type = SocialNetworkType.values().firstOrNull { it.name == providerName.name },
    profileName = profileName,
    url = profileUrl
)

/**
 * Gender goes through valueOf and can throw; the contacts and social networks use the fallback
 * mappers above.
 */
internal fun ControllerPersonCard.getAsNative(): PersonCard = PersonCard(
    personUuid = personUuid,
    name = name,
    photoUrl = photoUrl,
    gender = gender.getAsNative(),
    contacts = contacts.map { it.getAsNative() },
    socialNetworks = socialNetworks.map { it.getAsNative() }
)

/*
 * Builds the employee_common PersonCard from the controller's card. Profile-only fields are read
 * from myProfileAdditionalInfo, and contacts use this package's mappers. Social networks use the
 * person_card module's mapper, imported under an alias so it does not clash with this package's
 * getAsNative functions.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper

import ru.gardetra.sbis.employee.controllers.person_card.getAsNative as getSocialNetworkAsNative
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.person_card.generated.PersonCard as ControllerPersonCard

/** Карточка персоны контроллера в модели профиля. */
val ControllerPersonCard.asNative: PersonCard
    get() {
        // When additionalInfo is null, every field taken from it falls back. The name becomes a
        // default PersonName, the flags become false, and birthdayTime becomes null. Both
        // visibilities take a default PersonCard's value, NONE.
        val additionalInfo = myProfileAdditionalInfo
        // Gender is matched by name through valueOf, which throws if the controller gender has no
        // native constant.
        return PersonCard(
            personUuid = personUuid,
            personName = additionalInfo?.name?.let { PersonName(it.first, it.last, it.patronymic) } ?: PersonName(),
            photoUrl = photoUrl,
            isStubPhoto = isStubPhoto,
            dominantColor = dominantColor,
            isDarkTheme = isDarkTheme,
            personUrl = personUrl,
            canEditPhoto = additionalInfo?.canEditPhoto ?: false,
            gender = Gender.valueOf(gender.name),
            workPosition = workPosition,
            fullDepartment = fullDepartment,
            experienceField = experienceField,
            contacts = contacts.map { it.getAsNative() },
            socialNetworks = socialNetworks.map { it.getSocialNetworkAsNative() },
            city = city,
            country = country,
            info = info,
            birthdayTime = additionalInfo?.birthdayDate?.time,
            birthdayVisibility = additionalInfo?.birthdayVisibility?.getAsNative()
                ?: PersonCard().birthdayVisibility,
            isBirthdayFull = additionalInfo?.isBirthdayFull ?: false,
            videoCallVisibility = additionalInfo?.videocallVisibility?.getAsNative()
                ?: PersonCard().videoCallVisibility,
            isPhysic = additionalInfo?.isPhysic ?: false
        )
    }

package ru.gardetra.sbis.profile.data.mapper

import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person.Person

/**
 * Маппер [Person].
 *
 * @param cppPerson модель из С++
 */
internal fun mapPersonToNativeModel(
    cppPerson: ru.gardetra.sbis.profiles.generated.Person
) = Person(
    uuid = cppPerson.uuid,
    name = PersonName(
        firstName = cppPerson.name.first,
        lastName = cppPerson.name.last,
        patronymicName = cppPerson.name.patronymic
    ),
    photoUrl = cppPerson.photoUrl,
    hasAccess = cppPerson.hasAccess
)

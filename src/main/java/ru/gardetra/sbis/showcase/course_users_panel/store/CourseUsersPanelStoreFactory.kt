package ru.gardetra.sbis.showcase.course_users_panel.store

import ru.obnera.models.model.company_courses.CourseRegistrationField
import ru.obnera.models.model.company_courses.CourseRegistrationFieldType
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.company_courses.getPersonInfoByType
import ru.obnera.models.model.company_courses.isUnchangeableField

/**
 * Numbers are the same if they are equal or differ only in the first character.
 */
private fun String.isTheSameNumber(phone: String) =
    this == phone ||
        (phone.length == this.length && this.substring(1) == phone.substring(1))

/**
 * Update field [CourseRegistrationField] with data from person [PersonRegistrationInfo].
 *
 * @receiver field to update.
 * @param person - person with new data.
 * @param loadedPersonInfo - the model of the person, which is used to check the lock.
 * @param withPhoneNumber - when false, the phone field keeps its current data.
 * @return the updated field.
 */
private fun CourseRegistrationField.updateFieldWithPersonInfo(
    person: PersonRegistrationInfo,
    loadedPersonInfo: PersonRegistrationInfo = person,
    withPhoneNumber: Boolean = true
) = copy(
    data = if (type == CourseRegistrationFieldType.PHONE && !withPhoneNumber) {
        // With withPhoneNumber false, only the phone field keeps its current data; every other
        // field type is still overwritten.
        data
    } else {
        // Data comes from person, while the lock checks loadedPersonInfo; both default to the same
        // person. A field is locked only for an existing user, an unchangeable type and a
        // non-empty loaded value.
        getPersonInfoByType(person)
    },
    isLocked = !person.newUser &&
        type.isUnchangeableField() &&
        getPersonInfoByType(loadedPersonInfo).isNotEmpty()
)

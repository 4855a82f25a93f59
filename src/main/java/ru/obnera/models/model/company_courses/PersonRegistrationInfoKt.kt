/*
 * Converts between the app's PersonRegistrationInfo and the generated client class of the same
 * name, and builds a display name. Incoming nulls become empty strings, and outgoing blank strings
 * become null. faceId, kind and secret pass through unchanged. newUser and isRegistered are not
 * carried, so mapping from the generated type leaves both false.
 */
package ru.obnera.models.model.company_courses

/**
 * Joins the names in the order last, first, patronymic and skips empty parts, so ("A", "", "C")
 * gives "A C". A part made only of whitespace is kept.
 */
val PersonRegistrationInfo.fullName
    get() = listOf(lastName, firstName, patronymic)
        .filter { it.isNotEmpty() }
        .joinToString(separator = " ")

fun ru.evlaria.clients.common.generated.PersonRegistrationInfo.map() =
    PersonRegistrationInfo(
        id = id ?: "",
        faceId = faceId,
        kind = kind,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        patronymic = patronymic ?: "",
        phone = phone ?: "",
        email = email ?: "",
        city = city ?: "",
        company = company ?: "",
        companyInn = companyInn ?: "",
        position = position ?: "",
        photoId = photoId ?: "",
        secret = secret
    )

/**
 * Uses isBlank, so a value of "  " is sent as null, while fullName keeps it. A round trip
 * therefore turns whitespace-only text into an empty string.
 */
fun PersonRegistrationInfo.map() =
    ru.evlaria.clients.common.generated.PersonRegistrationInfo(
        id = if (id.isBlank()) null else id,
        faceId = faceId,
        kind = kind,
        firstName = if (firstName.isBlank()) null else firstName,
        lastName = if (lastName.isBlank()) null else lastName,
        patronymic = if (patronymic.isBlank()) null else patronymic,
        phone = if (phone.isBlank()) null else phone,
        email = if (email.isBlank()) null else email,
        city = if (city.isBlank()) null else city,
        company = if (company.isBlank()) null else company,
        companyInn = if (companyInn.isBlank()) null else companyInn,
        position = if (position.isBlank()) null else position,
        photoId = if (photoId.isBlank()) null else photoId,
        secret = secret
    )

package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.UUID

/**
 * Private, so only code in this file can read it.
 */
private const val MIN_CONTACT_LENGTH = 5

/**
 * Идентификатор контакта, который ещё только добавляется и не сохранён.
 */
val NEW_CONTACT_UUID: UUID = UUID(0L, 0L)

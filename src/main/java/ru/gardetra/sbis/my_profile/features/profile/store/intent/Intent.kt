package ru.gardetra.sbis.my_profile.features.profile.store.intent

/**
 * Private, so only code in this file can read it.
 */
private const val MIN_CONTACT_LENGTH = 5

package ru.gardetra.sbis.person_decl.profile.event

/**
 * Событие об изменении контактов профиля.
 */
class ContactChangedEvent

package ru.gardetra.sbis.verification_decl.verification

/** Контакт подтверждён. */
object ContactVerifiedEvent

package ru.gardetra.sbis.attachments.encryption.participants.di

import javax.inject.Scope

/** Время жизни экрана участников шифрования вложения. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EncryptionParticipantsDIScope

package ru.gardetra.sbis.attachments.di

import javax.inject.Scope

/**
 * Область жизни компонента вложений.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentsDIScope

package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di

import javax.inject.Scope

/**
 * Область жизни зависимостей секции типов уведомлений.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NotificationSettingsTypeSectionScope

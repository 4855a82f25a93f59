package ru.gardetra.sbis.notification_settings.ui.notifyinterval.di

import javax.inject.Scope

/**
 * Область жизни компонента экрана выбора интервала уведомлений.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NotifiyIntervalSettingsScope

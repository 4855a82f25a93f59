/*
 * Gives module code the notification settings component; get ignores its context argument and
 * returns whatever NotificationSettingsPlugin.singletonComponent holds at the call.
 */
package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin

/**
 * Доступ к [NotificationSettingsSingletonComponent] модуля.
 */
internal object NotificationSettingsSingletonComponentProvider {

    @JvmStatic
    fun get(context: Context): NotificationSettingsSingletonComponent =
        NotificationSettingsPlugin.singletonComponent
}

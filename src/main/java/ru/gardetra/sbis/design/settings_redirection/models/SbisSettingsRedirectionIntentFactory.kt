package ru.gardetra.sbis.design.settings_redirection.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import kotlinx.parcelize.Parcelize

/**
 * Интерфейс для создания интента для перехода в настройки системы.
 */
interface SbisSettingsRedirectionIntentFactory : Parcelable {

    /**
     * Создать интент для перехода.
     *
     * @param context - контекст, на основании которого создается интент
     *
     * @return интент для открытия выбранного экрана настроек
     */
    fun create(context: Context): Intent?

    /** Модель, которая не предполагает перехода */
    @Parcelize
    object None : SbisSettingsRedirectionIntentFactory {

        // This factory never yields an intent, so callers of create must handle null as "no
        // redirection".
        override fun create(context: Context): Nothing? = null
    }

    /** Модель для открытия экрана системных настроек конкретного приложения */
    @Parcelize
    object AppDefaultSettings : SbisSettingsRedirectionIntentFactory  {

        /**
         * The "package" URI selects the details page of this app only.
         */
        override fun create(context: Context): Intent = Intent(
            /* action = */ Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            /* uri = */ Uri.fromParts("package", context.packageName, null)
        )
    }

    /** Модель для открытия экрана настроек уведомлений конкретного приложения */
    @Parcelize
    object AppNotificationsSettings : SbisSettingsRedirectionIntentFactory {

        /**
         * From API 26 (O) the public action and EXTRA_APP_PACKAGE are used. Older versions get the
         * same action string with the "app_package" and "app_uid" extras instead.
         */
        override fun create(context: Context): Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        } else Intent(IMPLICIT_ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(APP_PACKAGE_EXTRA_KEY, context.packageName)
            // On the pre-O path the app's uid is sent together with its package name.
            putExtra(APP_UID_EXTRA_KEY, context.applicationInfo.uid)
        }
    }

    private companion object {
        @Deprecated("Needed for builds with target SDK below 26")
        const val APP_PACKAGE_EXTRA_KEY = "app_package"
        @Deprecated("Needed for builds with target SDK below 26")
        const val APP_UID_EXTRA_KEY = "app_uid"
        @Deprecated("Needed for builds with target SDK below 26")
        const val IMPLICIT_ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS"
    }
}

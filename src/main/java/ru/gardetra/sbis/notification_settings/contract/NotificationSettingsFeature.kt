package ru.gardetra.sbis.notification_settings.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Фича настроек уведомлений: пункт экрана настроек, экран и состояние уведомлений.
 */
interface NotificationSettingsFeature : Feature, NotificationSettingsAvailabilityInspector {

    /** Пункт "Уведомления" для экрана настроек. */
    fun createNotificationSettingsItem(): Item

    /** Источник состояния уведомлений для пункта настроек. */
    fun getNotificationEnabledStateDataSource(): NotificationEnabledStateDataSource

    /** Интент экрана настроек уведомлений. */
    fun getNotificationSettingsActivityIntent(context: Context): Intent

    /** Фрагмент настроек уведомлений; [withNavigation] - показывать ли кнопку назад. */
    fun getNotificationSettingsFragment(withNavigation: Boolean): Fragment
}

package ru.gardetra.sbis.notification_settings.contract

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.feature_ctrl.SbisFeatureService
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin

// region FEATURE_CONTROL: New notification settings

/**
 * Имя фича для включения нового тнтерфейса настроек уведомлений.
 */
private const val NEW_NOTIFICATION_SETTINGS_FEATURE = "notice-settings-kit3"

/**
 * Проверяет, доступны ли новые настройки уведомлений.
 *
 * @return true, если новые настройки доступны, иначе false.
 */
internal val isNewSettingsAvailable: Boolean
    get() {
        // New settings are only ever reported in debug builds. A missing provider or feature
        // service yields false rather than an error.
        return AppConfig.isDebug()
                && NotificationSettingsPlugin.featureServiceProvider?.get()?.sbisFeatureService
            ?.isActive(NEW_NOTIFICATION_SETTINGS_FEATURE)
            ?: false
    }

// endregion

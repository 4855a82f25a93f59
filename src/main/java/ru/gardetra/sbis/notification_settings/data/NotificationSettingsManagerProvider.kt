package ru.gardetra.sbis.notification_settings.data

/**
 * Менеджеры настроек уведомлений: прежний [settingsManager] и новый [newSettingsManager].
 */
internal class NotificationSettingsManagerProvider(
    val settingsManager: NotificationSettingsManager,
    val newSettingsManager: ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
)

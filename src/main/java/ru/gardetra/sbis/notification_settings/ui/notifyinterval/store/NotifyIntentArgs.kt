package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager

/**
 * Аргументы для обработки интента
 */
internal data class NotifyIntentArgs(
    val executor: NotifyIntervalExecutor,
    val settingsManager: NotificationSettingsManager,
    val getState: () -> NotifyIntervalSettingsStore.State,
)

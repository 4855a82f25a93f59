package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval

/**
 * Действие выбора интервала времени уведомлений
 */
internal data class NotificationSettingsNotifyIntervalAction(
    val interval: NotifyInterval
) : NotificationSettingsAction()

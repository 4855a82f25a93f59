package ru.gardetra.sbis.notification_settings.data

/**
 * Состояние уведомлений для пункта настроек.
 */
internal enum class NotificationsEnableState {
    ON,
    OFF,
    NOT_SUPPORTED
}

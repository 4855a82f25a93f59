package ru.gardetra.sbis.info_decl.notification

/**
 * Проверка, включены ли уведомления.
 */
interface NotificationSettingsAvailabilityInspector {

    fun isEnabled(): Boolean
}

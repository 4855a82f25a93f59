package ru.gardetra.sbis.notification_settings.ui.main_screen.data

/**
 * Заглушка экрана настроек уведомлений.
 */
internal fun emptyNotificationSettingsScreenVM(typeName: String?) =
    NotificationSettingsScreenVM(NotificationSettingsToolbarModel(toolbarTitle = typeName.orEmpty()))

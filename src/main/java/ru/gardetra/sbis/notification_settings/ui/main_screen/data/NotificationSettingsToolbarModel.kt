package ru.gardetra.sbis.notification_settings.ui.main_screen.data

/**
 * Модель, содержащая данные для построения тулбара настроек
 *
 * @property toolbarTitle тайтл тулбара, он же является названием типа/канала уведомлений
 * @property isEnabled состояние свитча "Уведомления"
 */
data class NotificationSettingsToolbarModel(
    val toolbarTitle: String = "",
    val isEnabled: Boolean? = null
)

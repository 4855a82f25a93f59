package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Данные экрана настроек уведомлений.
 *
 * @property toolbarVM данные тулбара.
 * @property dataList ячейки списка настроек.
 */
internal data class NotificationSettingsScreenVM(
    val toolbarVM: NotificationSettingsToolbarModel,
    val dataList: List<UniversalBindingItem> = emptyList()
)

package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeAction

/**
 * Обработчик меняющий флаг типа уведомлений
 */
internal fun interface ToggleTypeHandler {

    /**
     * Обработчик меняющий флаг типа уведомлений
     *
     * @param action тип действия
     * @param newIsOn новое значение флага
     */
    fun onTypeToggle(action: NotificationSettingsTypeAction, newIsOn: Boolean)
}

package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyVariant

/**
 * Сообщение для простого изменения состояния
 */
internal sealed interface Message {

    /**
     * Сообщение для обновления данных для пикеров
     */
    data class UpdateValues(val notifyVariants: List<NotifyVariant>,
                            val needShowPickers: Boolean = true,
                            val notifyTime: NotifyTime? = null): Message

    /**
     * Сообщение для изменения видимости кнопки "Не беспокоить"
     */
    data class UpdateAnytimeButtonVisibility(val needShowAnytimeButton: Boolean): Message

    /**
     * Сообщение для изменения видимости кнопки "Применить"
     */
    data class UpdateAcceptButtonVisibility(val needShowAcceptButton: Boolean): Message

}

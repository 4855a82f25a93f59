package ru.gardetra.sbis.notification_settings.ui.notifyinterval.data

import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType

/**
 * Вариант интервала уведомлений на экране выбора.
 *
 * @property name название варианта.
 * @property isEnabled выбран ли вариант.
 * @property notificationType тип интервала.
 */
data class NotifyVariant(
    val name: String,
    var isEnabled: Boolean,
    val notificationType: NotifyIntervalType
)

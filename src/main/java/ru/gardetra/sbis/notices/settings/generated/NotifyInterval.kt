package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Модель интервала смены статуса уведомлений
 */
@Keep
data class NotifyInterval (
    public var name: String = "",
    public var isOn: Boolean = false,
    public var notificationType: NotifyIntervalType = NotifyIntervalType.WORK_DAYS,
    public var notifyTime: NotifyTime = NotifyTime()
) {}

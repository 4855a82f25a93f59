package ru.gardetra.sbis.notification_settings.ui.notifyinterval.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType

/**
 * Интервал при котором необходимо получать или не получать уведомления.
 *
 * @property intervalType тип интервала.
 * @property intervalTime временной интервал.
 *
 * @constructor Создает сущность интервала.
 */
@Parcelize
data class NotifyInterval(
    val intervalType: NotifyIntervalType,
    val intervalTime: NotifyTime
) : Parcelable

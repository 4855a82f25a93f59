/*
 * Holds the start and end of a notification window as local date-times, and fromValues builds one
 * from raw millisecond values.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Интервал времени (С/ДО).
 *
 * @property startTime С
 * @property endTime По
 * */
@Parcelize
data class NotifyTime(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime
) : Parcelable {
    companion object {
        /**
         * Both values are read as UTC epoch milliseconds, so fromValues(0, 3,600,000) gives 00:00
         * to 01:00 on 1970-01-01.
         */
        fun fromValues(start: Long, finish: Long): NotifyTime {
            return NotifyTime(
                LocalDateTime(start, DateTimeZone.UTC),
                LocalDateTime(finish, DateTimeZone.UTC)
            )
        }
    }
}

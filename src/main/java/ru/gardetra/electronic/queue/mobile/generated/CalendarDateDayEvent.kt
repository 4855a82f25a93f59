/*
 * Describes one calendar day event as a type, an optional header and optional start and end dates,
 * defaulting to WORK_DAY.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CalendarDateDayEvent(
    var type: CalendarDateDayEventType = CalendarDateDayEventType.WORK_DAY,
    var header: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null
)

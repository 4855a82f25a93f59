package ru.obnera.domain.beauty_master_date_time.model

import ru.gardetra.sbis.common.util.asArrayList

/**
 * Маппит [ru.gardetra.electronic.queue.mobile.generated.CalendarDateSchedule]
 * в [CalendarDateSchedule].
 */
internal fun ru.gardetra.electronic.queue.mobile.generated.CalendarDateSchedule.map() =
    CalendarDateSchedule(
        type = type.map(),
        intervals = intervals.map { it.map() }.asArrayList()
    )

/**
 * Расписание части дня [type] с интервалами записи.
 */
data class CalendarDateSchedule(
    val type: CalendarDateScheduleType,
    val intervals: ArrayList<CalendarDateScheduleInterval>
)

package ru.obnera.domain.beauty_master_date_time.model

import ru.gardetra.sbis.common.util.asArrayList

/**
 * Маппит [ru.gardetra.electronic.queue.mobile.generated.CalendarDate] в [CalendarDate].
 */
internal fun ru.gardetra.electronic.queue.mobile.generated.CalendarDate.map() = CalendarDate(
    date = date,
    scheduleIds = scheduleList.map { schedule -> schedule.active },
    schedule = scheduleList.map { schedule -> schedule.map() }.asArrayList(),
    isHoliday = isHoliday,
    active = active
)

/**
 * День календаря мастера: дата, активность расписаний дня, расписания, выходной ли он и доступен ли для записи.
 */
data class CalendarDate(
    val date: java.util.Date,
    val scheduleIds: List<Boolean>,
    val schedule: ArrayList<CalendarDateSchedule>,
    val isHoliday: Boolean,
    val active: Boolean
)

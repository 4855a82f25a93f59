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

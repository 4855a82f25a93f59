/*
 * Describes a day's schedule as an active flag, a type and a list of intervals.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Defaults to inactive NIGHT, with a new empty list for each instance.
 */
@Keep
data class CalendarDateSchedule(
    var active: Boolean = false,
    var type: CalendarDateScheduleType = CalendarDateScheduleType.NIGHT,
    var intervals: ArrayList<CalendarDateScheduleInterval> = arrayListOf()
)

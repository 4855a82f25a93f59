/*
 * Holds a place's opening hours: whether it is open now, today's work and break times, and lists
 * of schedule rows, exceptions and per-day entries.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class OpenHours(
    var isOpenNow: Boolean? = null,
    var today: String? = null,

    var todayWorkTime: String? = null,
    var todayBreakTime: String? = null,
    var todayAroundTheClock: Boolean = false,
    var todayIsDayOff: Boolean = false,

    var openHoursSchedule: ArrayList<OpenHoursSchedule> = arrayListOf(),
    var exceptionsSchedule: ArrayList<ExceptionSchedule> = arrayListOf(),

    var days: ArrayList<DaySchedule> = arrayListOf()
)

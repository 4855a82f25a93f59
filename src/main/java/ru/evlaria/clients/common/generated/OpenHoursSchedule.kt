/*
 * One schedule row: day, hours and break text, plus a flag marking the row for today.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class OpenHoursSchedule(
    var days: String? = null,
    var hours: String? = null,
    var breaks: String? = null,

    var isToday: Boolean = false
)

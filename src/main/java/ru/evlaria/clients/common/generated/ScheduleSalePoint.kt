/*
 * Holds a work-day flag, Long work start and end values, and nullable lunch bounds, all defaulting
 * to false, zero or null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class ScheduleSalePoint(

    var isWorkDay: Boolean = false,
    var workStart: Long = 0L,
    var workEnd: Long = 0L,
    var lunchStart: Long? = null,
    var lunchEnd: Long? = null
)

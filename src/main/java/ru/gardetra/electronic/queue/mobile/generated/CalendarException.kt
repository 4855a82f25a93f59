/*
 * Describes a typed calendar exception with a name, an optional icon and optional work start and
 * end times; by default it is WORK_TIME with nothing else set.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CalendarException(var id: CalendarExceptionType = CalendarExceptionType.WORK_TIME,
                             var name: String = "",
                             var icon: String? = null,
                             var workStart: Date? = null,
                             var workEnd: Date? = null)

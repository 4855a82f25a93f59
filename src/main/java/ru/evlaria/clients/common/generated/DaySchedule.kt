/*
 * One day's schedule: a day-off flag plus four optional minute values bounding opening, closing
 * and a break, null by default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class DaySchedule(
            var isDayOff: Boolean = false,
                                    var openedMinutes: Int? = null,
                                    var closedMinutes: Int? = null,
                                    var breakStartMinutes: Int? = null,
                                    var breakFinishMinutes: Int? = null
        )

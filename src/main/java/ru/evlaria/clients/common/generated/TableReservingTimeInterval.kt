/*
 * One time span from start to end, tagged with its interval type.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TableReservingTimeInterval(
    var start: Date,
    var end: Date,
    var type: TableReservingIntervalType
)

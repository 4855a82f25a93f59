/*
 * Pairs one date with the delivery time intervals available on it.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

@Keep
data class DeliveryScheduleForDay (
    var date : Date,
    var availableIntervals : ArrayList<TimeInterval>
)

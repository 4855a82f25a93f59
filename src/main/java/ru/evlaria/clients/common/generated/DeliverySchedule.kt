/*
 * Groups per-day delivery schedules with a faster-delivery offer; fasterTime may be absent and
 * defaults to null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

@Keep
data class DeliverySchedule (
    var schedulesForDay : ArrayList<DeliveryScheduleForDay>,
    var fasterStringTime: String,
    var fasterDeliveryAvailable : Boolean,
    var fasterTime: Date? = null
)

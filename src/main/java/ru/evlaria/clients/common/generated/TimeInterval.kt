/*
 * Pairs a start and end Date, both required with no defaults.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TimeInterval(
    var startTime: Date,
    var endTime: Date
)

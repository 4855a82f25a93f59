/*
 * Holds a purchase outcome as a ticket count and a tickets URL, both with defaults.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CoursePurchaseResult(
    var ticketsCount: Int = 0,
    var ticketsUrl: String = ""
)

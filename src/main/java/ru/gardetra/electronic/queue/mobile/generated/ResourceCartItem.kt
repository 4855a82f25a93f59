/*
 * Cart entry with id, count, start time and duration; startTime defaults to the moment of
 * construction.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ResourceCartItem (
    var id: Long = 0,
    var count: Int = 0,
    var startTime: Date = Date(),
    var duration: Int = 0
)

/*
 * Selects work places by client id and queue id; both default to zero.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueWorkPlaceFilter (
var clientId: Long = 0L,
var queueId: Long = 0L
)

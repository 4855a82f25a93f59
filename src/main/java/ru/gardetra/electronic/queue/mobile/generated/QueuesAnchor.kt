/*
 * Single-id record holding a queue id, in the shape of a pagination anchor.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueuesAnchor (
var queueId: Long = 0L
)

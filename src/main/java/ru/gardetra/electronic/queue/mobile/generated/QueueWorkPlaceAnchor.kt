/*
 * Single-id record that the work-place collection provider uses as its pagination anchor.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueWorkPlaceAnchor (
var id: Long = 0L
)

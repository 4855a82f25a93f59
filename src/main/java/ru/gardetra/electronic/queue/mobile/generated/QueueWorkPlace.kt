/*
 * Record of one work place: its id, two optional names and an optional face id.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueWorkPlace (
var id: Long = 0L,
var workPlaceName: String? = null,
var queueName: String? = null,
var faceId: Long? = null
)

/*
 * Describes a folder of queues by id, name, client and point.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueFolder(
    var id: Long = 0,
    var name: String? = null,
    var clientId: Long = 0,
    var pointId: Long = 0
)

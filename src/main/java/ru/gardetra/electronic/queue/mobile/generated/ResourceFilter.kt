/*
 * Resource query filter with a required cart id and a queue filter that defaults to a new
 * QueuesFilter.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ResourceFilter (
    var cartId: UUID,
    var queuesFilter: QueuesFilter = QueuesFilter()
)

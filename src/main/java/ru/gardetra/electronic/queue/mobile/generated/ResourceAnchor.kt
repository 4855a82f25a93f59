/*
 * Holds the resource id used as the page anchor type for resource collections.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class ResourceAnchor (
    var resourceId: Long = 0
)

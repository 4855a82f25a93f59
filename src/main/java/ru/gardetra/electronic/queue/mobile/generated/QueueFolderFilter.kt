/*
 * Selects folders by client and point, optionally narrowed to one folderId.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueFolderFilter(
    var clientId: Long = 0,
    var pointId: Long = 0,
    var folderId: Long? = null
)

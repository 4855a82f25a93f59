/*
 * Carries the folder id used as the Pagination anchor for folder reads.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueFolderAnchor(
    var id: Long = 0
)

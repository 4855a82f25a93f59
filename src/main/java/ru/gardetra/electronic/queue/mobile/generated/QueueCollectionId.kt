/*
 * Keys a collection entry by its item kind and numeric id.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueCollectionId(
    var type: QueueCollectionItemType = QueueCollectionItemType.QUEUE,
    var id: Long = 0
)

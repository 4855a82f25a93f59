/*
 * Pairs an entry's key with its payload, either a Queue or a String.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class QueueCollectionItem(
    var id: QueueCollectionId = QueueCollectionId(),
    var data: QueueCollectionData = QueueCollectionData()
)

/*
 * Lists the two kinds an entry key can name: QUEUE or ADDRESS.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
enum class QueueCollectionItemType {
    QUEUE,

    ADDRESS
}

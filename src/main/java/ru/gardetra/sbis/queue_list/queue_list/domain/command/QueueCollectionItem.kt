/*
 * Wraps one queue-list entry as an id plus a payload. List diffing counts two entries as the same
 * item whenever their ids match, whatever their payloads hold.
 */
package ru.gardetra.sbis.queue_list.queue_list.domain.command

import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionId
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class QueueCollectionItem(
        val id: QueueCollectionId,
        /**
         * [Queue] после map либо строка
         */
        val data: Any
): ComparableItem<QueueCollectionItem> {
        override fun areTheSame(otherItem: QueueCollectionItem): Boolean = id == otherItem.id
}

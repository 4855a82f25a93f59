/*
 * Adapts events from the generated collection observer to the shared ObserverCallback, so the list
 * reacts to collection changes. Events that carry items are first converted with the injected
 * mappers. Index, move, stub and throbber events pass through unchanged. Update begin and end
 * markers are dropped.
 */
package ru.gardetra.sbis.queue_list.queue_list.domain.command

import java.util.ArrayList
import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfQueueCollectionItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import kotlin.collections.IndexedValue

internal class QueueListObserver(
    private val callback: ObserverCallback<IndexedValue<QueueCollectionItem>, QueueCollectionItem>,
    private val mapper: (ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem?) -> QueueCollectionItem?,
    private val indexedMapper: (ItemWithIndex<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>) -> IndexedValue<QueueCollectionItem>?
) : CollectionObserverOfQueueCollectionItem {

    /**
     * Entries for which the indexed mapper returns null are left out. The callback can therefore
     * get fewer items than were added, down to an empty list.
     */
    override fun onAdd(param: ArrayList<ItemWithIndex<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>>) =
        callback.onAdd(param.mapNotNull(indexedMapper))

    override fun onAddStub(stubType: StubType, position: ViewPosition) =
        callback.onAddStub(stubType, position)

    override fun onAddThrobber(position: ViewPosition) =
        callback.onAddThrobber(position)

    /**
     * No batching is signalled to the callback, so each change event is forwarded on its own.
     */
    override fun onBeginUpdate() {
        /* Not supported */
    }

    override fun onEndUpdate() {
        /* Not supported */
    }

    override fun onMove(param: ArrayList<IndexPair>) =
        callback.onMove(param)

    override fun onRemove(index: ArrayList<Long>) =
        callback.onRemove(index)

    override fun onRemoveStub() =
        callback.onRemoveStub()

    override fun onRemoveThrobber() =
        callback.onRemoveThrobber()

    /**
     * Filtered the same way as onAdd: replacements that cannot be mapped are skipped rather than
     * reported.
     */
    override fun onReplace(param: ArrayList<ItemWithIndex<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>>) =
        callback.onReplace(param.mapNotNull(indexedMapper))

    /**
     * Reset uses the plain mapper, not the indexed one. Every element, including a null one, goes
     * through it, and the new full list keeps only the items it converts.
     */
    override fun onReset(items: ArrayList<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>) =
        callback.onReset(items.mapNotNull { mapper(it) })
}

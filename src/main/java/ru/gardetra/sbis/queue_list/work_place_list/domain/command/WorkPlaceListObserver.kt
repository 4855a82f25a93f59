/*
 * Adapts the generated collection observer to the list component's ObserverCallback and turns core
 * work place items into app models on the way. Indexed adds and replaces go through indexedMapper,
 * and a reset goes through the plain mapper. Stub, throbber, move and remove events pass through
 * unchanged.
 */
package ru.gardetra.sbis.queue_list.work_place_list.domain.command

import kotlin.collections.IndexedValue

import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfQueueWorkPlace
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace as CoreQueueWorkPlace
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

internal class WorkPlaceListObserver(
    private val callback: ObserverCallback<IndexedValue<QueueWorkPlace>, QueueWorkPlace>,
    private val mapper: (CoreQueueWorkPlace) -> QueueWorkPlace,
    private val indexedMapper: (ItemWithIndex<CoreQueueWorkPlace>) -> IndexedValue<QueueWorkPlace>,
) : CollectionObserverOfQueueWorkPlace {
    override fun onAdd(items: ArrayList<ItemWithIndex<CoreQueueWorkPlace>>) {
        callback.onAdd(items.map(indexedMapper))
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    /**
     * Update brackets are ignored, so the callback gets each change event on its own, with no
     * begin or end signal around a batch.
     */
    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }

    override fun onMove(indexPairs: ArrayList<IndexPair>) {
        callback.onMove(indexPairs)
    }

    /**
     * Removal indices stay Long and are forwarded exactly as the collection sent them.
     */
    override fun onRemove(indices: ArrayList<Long>) {
        callback.onRemove(indices)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<CoreQueueWorkPlace>>) {
        callback.onReplace(items.map(indexedMapper))
    }

    /**
     * Reset items carry no index, so their positions come only from their order in the list.
     */
    override fun onReset(items: ArrayList<CoreQueueWorkPlace>) {
        callback.onReset(items.map(mapper))
    }

}

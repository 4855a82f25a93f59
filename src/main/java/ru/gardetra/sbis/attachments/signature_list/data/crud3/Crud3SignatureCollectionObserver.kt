/*
 * Adapts the collection's change notifications for signature view models to an ObserverCallback.
 * Each add, stub, throbber, move, remove, replace and reset event goes to the callback unchanged,
 * with the same arguments. The begin and end update notifications are accepted but not passed on.
 */
package ru.gardetra.sbis.attachments.signature_list.data.crud3

import ru.gardetra.sbis.attachments.generated.CollectionObserverOfSignViewModel
import ru.gardetra.sbis.attachments.generated.SignViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

internal class Crud3SignatureCollectionObserver(
    private val callback: ObserverCallback<
        ItemWithIndex<SignViewModel>,
        SignViewModel
    >
) : CollectionObserverOfSignViewModel {

    override fun onAdd(items: ArrayList<ItemWithIndex<SignViewModel>>) {
        callback.onAdd(items)
    }

    override fun onAddStub(
        typeParam: StubType,
        positionParam: ViewPosition
    ) {
        callback.onAddStub(typeParam, positionParam)
    }

    override fun onAddThrobber(positionParam: ViewPosition) {
        callback.onAddThrobber(positionParam)
    }

    override fun onMove(indexesParam: ArrayList<IndexPair>) {
        callback.onMove(indexesParam)
    }

    /**
     * The indexes are the Long positions reported by the collection and are handed over without
     * conversion.
     */
    override fun onRemove(indexesParam: ArrayList<Long>) {
        callback.onRemove(indexesParam)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<SignViewModel>>) {
        callback.onReplace(items)
    }

    override fun onReset(items: ArrayList<SignViewModel>) {
        callback.onReset(items)
    }

    /**
     * The update brackets are dropped, so the callback gets every event on its own and never sees
     * where a batch starts or ends.
     */
    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }

}

/*
 * Relays change events from a redaction collection to an ObserverCallback, passing each event on
 * with its arguments unchanged. The only exceptions are the begin and end update markers, which
 * are dropped.
 */
package ru.gardetra.sbis.attachments.redactions_list.crud3

import java.util.ArrayList

import ru.gardetra.sbis.attachments.generated.CollectionObserverOfRedactionViewModel
import ru.gardetra.sbis.attachments.generated.RedactionViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * The observer keeps no state of its own: every list change is handled by the callback given at
 * construction.
 */
class Crud3RedactionCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<RedactionViewModel>, RedactionViewModel>
) : CollectionObserverOfRedactionViewModel {

    override fun onAdd(items: ArrayList<ItemWithIndex<RedactionViewModel>>) {
        callback.onAdd(items)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    /**
     * Update brackets are not forwarded, so the callback receives only the individual changes that
     * occur between them.
     */
    override fun onBeginUpdate() {}

    /**
     * This method is empty for the same reason as onBeginUpdate, so no end-of-batch signal reaches
     * the callback.
     */
    override fun onEndUpdate() {}

    override fun onMove(pairs: ArrayList<IndexPair>) {
        callback.onMove(pairs)
    }

    override fun onRemove(indexes: ArrayList<Long>) {
        callback.onRemove(indexes)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<RedactionViewModel>>) {
        callback.onReplace(items)
    }

    override fun onReset(items: ArrayList<RedactionViewModel>) {
        callback.onReset(items)
    }
}

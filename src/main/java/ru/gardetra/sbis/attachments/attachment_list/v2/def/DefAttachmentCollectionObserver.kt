/*
 * Translates callbacks from the attachments collection into the generic ObserverCallback. Payloads
 * that carry items are converted on the way: a full reset goes through mapper, while add and
 * replace go through indexedMapper so each item keeps its position. Moves, removals, stub and
 * throbber events hold no items and pass through unchanged.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlin.collections.IndexedValue

import ru.gardetra.sbis.attachments.generated.CollectionObserverOfFileInfoViewModel
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

internal class DefAttachmentCollectionObserver(
        private val mapper: (FileInfoViewModel) -> AttachmentModel,
        private val indexedMapper: (ItemWithIndex<FileInfoViewModel>) -> IndexedValue<AttachmentModel>,
        private val observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>
) : CollectionObserverOfFileInfoViewModel {

    /**
     * The start and end of a batch are not forwarded, so the callback receives each change on its
     * own, without batch boundaries.
     */
    override fun onBeginUpdate() {

    }

    override fun onEndUpdate() {

    }

    override fun onReset(items: ArrayList<FileInfoViewModel>) {
        observer.onReset(items.map { mapper(it) })
    }

    /**
     * The index pairs refer only to positions, so they need no conversion.
     */
    override fun onMove(indexes: ArrayList<IndexPair>) {
        observer.onMove(indexes)
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
        observer.onReplace(items.map { indexedMapper(it) })
    }

    override fun onRemove(indexes: ArrayList<Long>) {
        // The indexes are passed through as they are, so they refer to the list in the
        // collection's own order.
        observer.onRemove(indexes)
    }

    override fun onAdd(items: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
        observer.onAdd(items.map { indexedMapper(it) })
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        observer.onAddStub(stubType, position)
    }

    override fun onRemoveStub() {
        observer.onRemoveStub()
    }

    override fun onAddThrobber(position: ViewPosition) {
        observer.onAddThrobber(position)
    }

    override fun onRemoveThrobber() {
        observer.onRemoveThrobber()
    }
}

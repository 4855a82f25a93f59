/*
 * Adapts a redaction collection provider to the generic crud3 Wrapper. The wrapper builds the
 * filter and the pagination anchor, creates the collection from them, creates an observer around a
 * callback, and then drives the collection with next, prev, refresh and dispose. setObserver takes
 * both a collection and an observer, so both must already exist before it is called. Every filter
 * made here is limited to the one attachment UUID given at construction.
 */
package ru.gardetra.sbis.attachments.redactions_list.crud3

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.RedactionAnchor
import ru.gardetra.sbis.attachments.generated.RedactionCollectionProvider
import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.attachments.generated.RedactionViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

class Crud3RedactionServiceWrapper(
    private val attachmentDiskUUID: UUID,
    private val collectionProvider: RedactionCollectionProvider
) : Wrapper<
    Collection<RedactionViewModel>,
    Crud3RedactionCollectionObserver,
    RedactionFilter,
    Pagination<RedactionAnchor>,
    ItemWithIndex<RedactionViewModel>,
    RedactionViewModel
    > {

    // The provider gets the filter and pagination exactly as passed in, with nothing added or
    // checked.
    override fun createCollection(
        filter: RedactionFilter,
        anchor: Pagination<RedactionAnchor>
    ): Collection<RedactionViewModel> = collectionProvider.get(filter, anchor)

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<RedactionViewModel>, RedactionViewModel>
    ): Crud3RedactionCollectionObserver = Crud3RedactionCollectionObserver(observer)

    override fun createEmptyFilter(): RedactionFilter =
        RedactionFilter().apply {
            // The list holds only the constructor's UUID, so redactions come from that one
            // attachment.
            attachmentLocalUuids = arrayListOf(attachmentDiskUUID)
        }

    // The anchor carries only direction and page size and no anchor item, so no start item is set.
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<RedactionAnchor> =
        Pagination(direction = directionType, pageSize = itemsOnPage)

    override fun dispose(collection: Collection<RedactionViewModel>) {
        collection.dispose()
    }

    // getIndex and getItem take apart the ItemWithIndex pairs that the observer passes to the
    // callback.
    override fun getIndex(itemWithIndex: ItemWithIndex<RedactionViewModel>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<RedactionViewModel>): RedactionViewModel =
        itemWithIndex.item

    // goNext and goPrev pass count straight through as the number of items to request.
    override fun goNext(collection: Collection<RedactionViewModel>, count: Long) {
        collection.next(count)
    }

    override fun goPrev(collection: Collection<RedactionViewModel>, count: Long) {
        collection.prev(count)
    }

    override fun refresh(collection: Collection<RedactionViewModel>) {
        collection.refresh()
    }

    override fun setObserver(
        observer: Crud3RedactionCollectionObserver,
        toCollection: Collection<RedactionViewModel>
    ) {
        toCollection.setObserver(observer)
    }

}

/*
 * Fits the generic list wrapper to the signature collection service. It builds filters scoped to
 * one disk redaction and object name, and page requests with no anchor. It gets collections from
 * the provider and wraps the callback in Crud3SignatureCollectionObserver for setObserver. Paging,
 * refresh and disposal act on a collection that createCollection returned earlier, and each call
 * goes straight to that Collection. The ItemWithIndex pairs from the observer are taken apart by
 * getItem and getIndex.
 */
package ru.gardetra.sbis.attachments.signature_list.data.crud3

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.SignAnchor
import ru.gardetra.sbis.attachments.generated.SignCollectionProvider
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

internal class Crud3SignatureServiceWrapper(
    private val collectionProvider: SignCollectionProvider,
    private val diskRedactionUuid: UUID,
    private val blObjectName: String,
) : Wrapper<
    Collection<SignViewModel>,
    Crud3SignatureCollectionObserver,
    SignFilter,
    Pagination<SignAnchor>,
    ItemWithIndex<SignViewModel>,
    SignViewModel
> {

    // The "empty" filter is never unrestricted. It always holds the redaction UUID given at
    // construction, as a one-element list, and the object name, so every collection is limited to
    // that attachment.
    override fun createEmptyFilter(): SignFilter {
        val filter = SignFilter()
        filter.redIds = arrayListOf(diskRedactionUuid)
        filter.objectName = blObjectName
        return filter
    }

    // No SignAnchor is set. Only the direction and the page size go into the request, so a fresh
    // request carries no starting sign.
    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<SignAnchor> =
        Pagination(
            null,
            directionType,
            itemsOnPage
        )

    // The filter and the anchor are passed to the provider as they are; the wrapper keeps no
    // reference to the returned collection.
    override fun createCollection(
        filter: SignFilter,
        anchor: Pagination<SignAnchor>
    ): Collection<SignViewModel> {
        return collectionProvider.get(filter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<
            ItemWithIndex<SignViewModel>,
            SignViewModel
        >
    ): Crud3SignatureCollectionObserver =
        Crud3SignatureCollectionObserver(observer)

    // getItem and getIndex split an ItemWithIndex, as delivered by onAdd and onReplace, into its
    // view model and its Long position.
    override fun getItem(itemWithIndex: ItemWithIndex<SignViewModel>) =
        itemWithIndex.item

    override fun getIndex(itemWithIndex: ItemWithIndex<SignViewModel>): Long =
        itemWithIndex.index

    override fun goNext(
        collection: Collection<SignViewModel>,
        count: Long
    ) =
        collection.next(count)

    override fun goPrev(
        collection: Collection<SignViewModel>,
        count: Long
    ) =
        collection.prev(count)

    override fun dispose(collection: Collection<SignViewModel>) =
        collection.dispose()

    // Pass the observer built by createCollectionObserver here so that the collection's events
    // reach the list's callback.
    override fun setObserver(
        observer: Crud3SignatureCollectionObserver,
        toCollection: Collection<SignViewModel>
    ) =
        toCollection.setObserver(observer)

    override fun refresh(collection: Collection<SignViewModel>) {
        collection.refresh()
    }
}

/*
 * Implements the list component's Wrapper over the generated work place collection.
 * createCollection opens a collection from the provider for a filter and a page anchor.
 * createCollectionObserver and setObserver attach a WorkPlaceListObserver that maps items before
 * the callback sees them. goNext, goPrev, refresh and dispose forward straight to the collection,
 * and every observer this wrapper creates shares the same mapping lambdas.
 */
package ru.gardetra.sbis.queue_list.work_place_list.domain.command

import kotlin.collections.IndexedValue

import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfQueueWorkPlace
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace as CoreQueueWorkPlace
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceAnchor
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceCollectionProvider
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

class WorkPlaceListWrapperImpl(
    private val workPlaceCollectionProvider: DependencyProvider<QueueWorkPlaceCollectionProvider>,
    private val mapper: (CoreQueueWorkPlace) -> QueueWorkPlace,
    private val indexedMapper: (ItemWithIndex<CoreQueueWorkPlace>) -> IndexedValue<QueueWorkPlace>,
    private val filter: WorkPlaceListFilter
) :
    Wrapper<Collection<CoreQueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter,
            Pagination<QueueWorkPlaceAnchor>, IndexedValue<QueueWorkPlace>, QueueWorkPlace> {
    /**
     * The provider is fetched with get() on each call. The built query is cast to
     * QueueWorkPlaceFilter, so a builder that returns another type fails here with
     * ClassCastException.
     */
    override fun createCollection(
        filter: WorkPlaceListFilter,
        anchor: Pagination<QueueWorkPlaceAnchor>
    ): Collection<CoreQueueWorkPlace> =
        workPlaceCollectionProvider.get().get(filter.queryBuilder().build() as QueueWorkPlaceFilter, anchor)


    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<QueueWorkPlace>, QueueWorkPlace>): CollectionObserverOfQueueWorkPlace =
        WorkPlaceListObserver(observer, mapper, indexedMapper)

    /**
     * Returns the injected filter instead of a blank one, so even the first query is limited to
     * its client and queue ids.
     */
    override fun createEmptyFilter(): WorkPlaceListFilter = filter

    /**
     * No anchor item is set; only the direction and the page size itemsOnPage are passed on.
     */
    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<QueueWorkPlaceAnchor> = Pagination<QueueWorkPlaceAnchor>(null, directionType, itemsOnPage)

    override fun dispose(collection: Collection<CoreQueueWorkPlace>) {
        collection.dispose()
    }

    /**
     * Widens the Int index made by the module's indexed mapper back to Long; for example, 7
     * becomes 7L.
     */
    override fun getIndex(itemWithIndex: IndexedValue<QueueWorkPlace>) = itemWithIndex.index.toLong()

    override fun getItem(itemWithIndex: IndexedValue<QueueWorkPlace>) = itemWithIndex.value

    override fun goNext(
        collection: Collection<CoreQueueWorkPlace>,
        count: Long
    ) {
        collection.next(count)
    }

    override fun goPrev(
        collection: Collection<CoreQueueWorkPlace>,
        count: Long
    ) {
        collection.prev(count)
    }

    override fun refresh(collection: Collection<CoreQueueWorkPlace>) {
        collection.refresh()
    }

    override fun setObserver(
        observer: CollectionObserverOfQueueWorkPlace,
        toCollection: Collection<CoreQueueWorkPlace>
    ) {
        toCollection.setObserver(observer)
    }

}

/*
 * Adapts the generated queue collection service to the generic Wrapper contract. It turns a
 * QueuesListFilter into the service QueuesFilter and opens a Collection from it with a pagination
 * anchor. Observers built here convert service items into domain QueueCollectionItem values
 * through the injected mappers. Paging, refresh, observer attachment and disposal are passed
 * straight to the given Collection.
 */
package ru.gardetra.sbis.queue_list.queue_list.domain.command

import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionId
import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem
import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionProvider
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обертка, позволяющая абстрагировать получение и отслеживание измения информации об очередях в сервисе
 */
internal class QueueListWrapperImpl(
    private val queueCollectionProvider: DependencyProvider<QueueCollectionProvider>,
    private val mapper: (QueueCollectionItem) -> ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem,
    private val indexedMapper: (ItemWithIndex<QueueCollectionItem>) -> IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>,
    private val filter: QueuesListFilter
) : Wrapper<Collection<QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem> {

    /**
     * Returns the instance given at construction rather than a new one, so every caller of this
     * method shares that same filter object.
     */
    override fun createEmptyFilter() = filter

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<QueueCollectionId> {
        // A null anchor id means paging starts without a reference item, so only the direction and
        // the page size are sent.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun createCollection(
        filter: QueuesListFilter,
        anchor: Pagination<QueueCollectionId>
    ): Collection<QueueCollectionItem> {
        // The cast depends on QueuesListFilter.queryBuilder, which creates a QueuesFilterBuilder
        // whose build returns a QueuesFilter.
        return queueCollectionProvider.get().get(filter.queryBuilder().build() as QueuesFilter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>
    ): QueueListObserver {
        // The plain mapper is wrapped so that a null item passes through as null. Indexed items go
        // to indexedMapper unchanged.
        return QueueListObserver(observer, { it?.let(mapper) }, indexedMapper)
    }

    override fun dispose(collection: Collection<QueueCollectionItem>) {
        collection.dispose()
    }

    override fun getIndex(itemWithIndex: IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>): Long {
        // Widens the Int index of IndexedValue to the Long the Wrapper contract expects, so index
        // 7 becomes 7L.
        return itemWithIndex.index.toLong()
    }

    override fun getItem(itemWithIndex: IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>): ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem {
        return itemWithIndex.value
    }

    override fun goNext(collection: Collection<QueueCollectionItem>, count: Long) {
        collection.next(count)
    }

    override fun goPrev(collection: Collection<QueueCollectionItem>, count: Long) {
        collection.prev(count)
    }

    override fun refresh(collection: Collection<QueueCollectionItem>) {
        collection.refresh()
    }

    override fun setObserver(observer: QueueListObserver, toCollection: Collection<QueueCollectionItem>) {
        // Attach an observer made by createCollectionObserver, so that service items reach the
        // callback already mapped to domain items.
        toCollection.setObserver(observer)
    }

}

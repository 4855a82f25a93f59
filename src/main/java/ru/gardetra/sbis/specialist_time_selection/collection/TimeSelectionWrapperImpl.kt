/*
 * Binds the generic Wrapper operations to calendar-date collections. Paging, refresh, disposal and
 * observer attachment delegate straight to the Collection. createEmptyFilter and
 * createPaginationAnchor build the two arguments that createCollection hands to the
 * CalendarCollectionProvider. createCollectionObserver wraps a callback into a
 * TimeSelectionObserver, which setObserver can then attach. The only state that changes after
 * construction is anchor, and it is read each time pagination is built.
 */
package ru.gardetra.sbis.specialist_time_selection.collection

import java.util.ArrayList

import ru.gardetra.electronic.queue.mobile.generated.CalendarAnchor
import ru.gardetra.electronic.queue.mobile.generated.CalendarCollectionProvider
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Реализация [TimeSelectionWrapper]
 *
 * @see TimeSelectionWrapper
 */
class TimeSelectionWrapperImpl(
    private val collectionProvider: CalendarCollectionProvider,
    override var anchor: CalendarAnchor?,
    private val clientId: Long,
    private val pointId: Long,
    private val queueId: Long?,
    private val nomenclatureIds: ArrayList<Long>,
    private val nomenclatureTimeLength: Int?,
    private val onlyFreeQuantum: Boolean,
) : TimeSelectionWrapper {

    /**
     * Count is forwarded unchanged; any limits on it are left to the collection.
     */
    override fun goPrev(collection: Collection<CalendarDate>, count: Long) {
        collection.prev(count)
    }

    override fun setObserver(observer: CollectionObserver<CalendarDate>, toCollection: Collection<CalendarDate>) {
        toCollection.setObserver(observer)
    }

    override fun refresh(collection: Collection<CalendarDate>) {
        collection.refresh()
    }

    override fun dispose(collection: Collection<CalendarDate>) {
        collection.dispose()
    }

    override fun goNext(collection: Collection<CalendarDate>, count: Long) {
        collection.next(count)
    }

    override fun getIndex(itemWithIndex: ItemWithIndex<CalendarDate>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<CalendarDate>): CalendarDate = itemWithIndex.item

    /**
     * Reads anchor at call time, so assigning a new anchor affects every pagination built
     * afterwards. A null anchor is passed through as is.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<CalendarAnchor> {
        return Pagination(anchor, directionType, itemsOnPage)
    }

    /**
     * Not empty in practice: every call fills the filter with the same six constructor values, so
     * each collection is limited to this client, point and nomenclature set. queueId and
     * nomenclatureTimeLength are copied even when null.
     */
    override fun createEmptyFilter(): CalendarFilter {
        return CalendarFilter().apply {
            // The this@ qualifier is required because inside apply the bare names refer to the
            // filter's own properties, which would make each line assign a field to itself.
            this.clientId = this@TimeSelectionWrapperImpl.clientId
            this.pointId = this@TimeSelectionWrapperImpl.pointId
            this.queueId = this@TimeSelectionWrapperImpl.queueId
            this.nomenclatureIds = this@TimeSelectionWrapperImpl.nomenclatureIds
            this.nomenclatureTimeLength = this@TimeSelectionWrapperImpl.nomenclatureTimeLength
            this.onlyFreeQuantum = this@TimeSelectionWrapperImpl.onlyFreeQuantum
        }
    }

    override fun createCollection(
        filter: CalendarFilter,
        anchor: Pagination<CalendarAnchor>
    ): Collection<CalendarDate> {
        // The provider builds the collection from the filter and pagination; this wrapper adds
        // nothing to them.
        return collectionProvider.get(filter, anchor)
    }

    /**
     * Each call creates a new adapter around the given callback.
     */
    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<CalendarDate>, CalendarDate>): CollectionObserver<CalendarDate> {
        return TimeSelectionObserver(observer)
    }
}

/*
 * Describes a queue-list request and turns it into the generated QueuesFilter that the queue
 * backend expects. Callers set the mutable fields on QueuesListFilter, then call queryBuilder(),
 * which captures their current values in a QueuesFilterBuilder. The base class then supplies the
 * search text, anchor item and item count, and build() converts everything to the backend types.
 * Int ids become Long, queue types pass through map(), and paging always runs forward from the
 * anchor.
 */
package ru.gardetra.sbis.queue_domain.command

import java.util.UUID
import ru.gardetra.electronic.queue.mobile.generated.QueuesAnchor
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueType
import ru.gardetra.sbis.queue_list_decl.models.map
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Filter for loading queue list.
 */
class QueuesListFilter : ListFilter() {

    /** Client id. */
    var clientId: Int = -1

    /** Sale point id. */
    var salePointId: Int = -1

    /** Filter queues by client points. */
    var salePointIds: ArrayList<Long> = ArrayList()

    /** Filter queues by client folder. */
    var folderId: Int? = null

    /** Queue ids. */
    var queueIds: ArrayList<Int>? = null

    /** Person uuids. */
    var personUuids: ArrayList<UUID>? = null

    /** List of client nomenclature id. */
    var nomenclatureIds: ArrayList<Long> = ArrayList()

    /** Queue types. */
    var types: ArrayList<QueueType> = ArrayList()

    /** Is need OnlineBookingQueues. */
    var onlineBooking: Boolean = false

    /** Is queue need working today. */
    var workingToday: Boolean = false

    /** List queue removed from user list. */
    var removed: Boolean = false

    /** List of hidden queue. */
    var hidden: Boolean = false

    /**
     * Returns an empty string instead of null when no search query has been set.
     */
    val searchText: String
        get() = mSearchQuery.orEmpty()

    /**
     * Int and Boolean values are captured at call time, so later changes to them do not affect the
     * builder. The lists are passed by reference, so changes made to the same list objects later
     * are still seen by build().
     */
    override fun queryBuilder(): AnchorPositionQueryBuilder<BaseItem<Queue>, QueuesFilter> {
        // An empty queueIds list is passed as null, the same as when no queue ids were set at all.
        return QueuesFilterBuilder(
                clientId,
                salePointId,
                salePointIds,
                folderId,
                queueIds?.takeIf { it.isNotEmpty() },
                personUuids,
                nomenclatureIds,
                onlineBooking,
                workingToday,
                types,
                removed,
                hidden
        ).searchQuery(mSearchQuery)
    }

    class QueuesFilterBuilder(
            private val clientId: Int,
            private val pointId: Int,
            private val pointIds: ArrayList<Long>,
            private val folderId: Int?,
            private val queueIds: ArrayList<Int>?,
            private val personUuids: ArrayList<UUID>?,
            private val nomenclatureIds: ArrayList<Long>,
            private val onlineBooking: Boolean,
            private val workingToday: Boolean,
            private val types: ArrayList<QueueType>,
            private val removed: Boolean,
            private val hidden: Boolean
    ) : AnchorPositionQueryBuilder<BaseItem<Queue>, QueuesFilter>() {

        /**
         * With no anchor model, or an anchor whose data is null, the anchor is null. The page size
         * is never below 1, so an mItemsCount of 0 requests one item.
         */
        private fun createPagination() =
                Pagination(
                        mAnchorModel?.data?.let { QueuesAnchor(it.id.toLong()) },
                        DirectionType.FORWARD,
                        mItemsCount.coerceAtLeast(1).toLong()
                )

        /**
         * Nullable lists and ids stay null. Otherwise they are widened element by element, so
         * queueIds [3, 5] becomes [3L, 5L].
         */
        override fun build() = QueuesFilter(
                clientId.toLong(), pointId.toLong(), pointIds, folderId?.toLong(), mSearchQuery,
                queueIds?.let { ids -> ids.mapTo(ArrayList(ids.size)) { it.toLong() } },
                null, personUuids, nomenclatureIds, types.mapTo(ArrayList(types.size)) { it.map() },
                createPagination(), onlineBooking, workingToday, removed, hidden
        )

    }
}

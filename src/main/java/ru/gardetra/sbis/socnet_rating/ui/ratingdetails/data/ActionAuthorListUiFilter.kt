/*
 * Filter for the paged list of persons who rated one object with one rating type. queryBuilder
 * passes the object uuid, rating type and current search text to QueryBuilder. Its build turns the
 * base builder's paging state (inclusive flag, page size, anchor item) into an
 * ActionAuthorListFilter that always asks for older entries.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data

import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM
import java.util.UUID

/**
 * Фильтр списка оценивших объект [objectUuid] оценкой типа [ratingType].
 */
class ActionAuthorListUiFilter(
    private val objectUuid: UUID,
    private val ratingType: RatingType
) : ListFilter() {

    /**
     * mSearchQuery is read at this call, so a later change to the search takes effect only through
     * a new builder.
     */
    override fun queryBuilder(): Builder<*, *> = QueryBuilder(objectUuid, ratingType, mSearchQuery)

    /**
     * An anchor at a subheader or footer item counts as no anchor, since only RatingDetailsItemVM
     * carries one; an empty search text is sent as null.
     */
    private class QueryBuilder(
        private val objectUuid: UUID,
        private val ratingType: RatingType,
        private val searchText: String?
    ) : AnchorPositionQueryBuilder<BaseRatingDetailsItemVM, ActionAuthorListFilter>() {

        // The next page starts after the last shown person; without one the list starts anew.
        override fun build(): ActionAuthorListFilter = ActionAuthorListFilter(
            id = objectUuid,
            actionType = ratingType.actionType,
            direction = QueryDirection.TO_OLDER,
            inclusive = mInclusive,
            count = mItemsCount.toShort(),
            anchor = (mAnchorModel as? RatingDetailsItemVM)?.anchor,
            searchText = searchText?.takeIf { it.isNotEmpty() }
        )
    }
}

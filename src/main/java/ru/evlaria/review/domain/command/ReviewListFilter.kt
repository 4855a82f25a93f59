/*
 * Serializable filter for the review list that turns its settings into a ReviewFilter for the
 * core. queryBuilder copies isMy, companyGroupUuid and the search text into a ReviewQueryBuilder.
 * That builder adds the paging anchor, inclusive flag and item count inherited from
 * AnchorPositionQueryBuilder.
 */
package ru.evlaria.review.domain.command

import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.common.generated.PagedQuery
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.reviews.generated.ReviewFilter

/**
 * Фильтр списка отзывов.
 */
class ReviewListFilter : ListFilter(), Serializable {

    /** Только мои отзывы. */
    var isMy: Boolean = false

    /** Группа точек продаж, null - все. */
    var companyGroupUuid: UUID? = null

    /**
     * Copies the values at call time, so later changes to the filter do not reach a builder
     * already made.
     */
    override fun queryBuilder(): ReviewQueryBuilder =
        ReviewQueryBuilder(isMy, companyGroupUuid).apply { searchQuery(mSearchQuery) }

    /** Строит [ReviewFilter]; якорь - отметка времени, с которой начинается страница. */
    class ReviewQueryBuilder(private val isMy: Boolean, private val companyGroupUuid: UUID?) :
        AnchorPositionQueryBuilder<Long, ReviewFilter>() {
        /**
         * With no anchor set, startFrom is 0L. inclusive and maxCount come straight from the
         * inherited fields.
         */
        override fun build(): ReviewFilter = ReviewFilter(
            my = isMy,
            companyGroupUuid = companyGroupUuid,
            searchString = mSearchQuery,
            pagedQuery = PagedQuery(
                startFrom = mAnchorModel ?: 0L,
                inclusive = mInclusive,
                maxCount = mItemsCount
            )
        )
    }
}

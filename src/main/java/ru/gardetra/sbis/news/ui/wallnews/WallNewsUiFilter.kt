/*
 * Builds the wall query for one channel from the base filter's paging state, always reading toward
 * older entries from the anchor item's feed anchor. A limited mode fixes the page size to its
 * limit and is passed on as a flag in WallFilterExt.
 */
package ru.gardetra.sbis.news.ui.wallnews

import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.socnet.generated.WallFilter

/**
 * Фильтр стены новостей канала [channelUuid]: страница новостей старше элемента-якоря; при ограничении
 * [limitMode] читается не больше заданного числа новостей.
 */
class WallNewsUiFilter(
    private val channelUuid: UUID,
    private val limitMode: LimitMode
) : ListFilter() {

    /**
     * A new builder on each call; it reads the anchor, count and inclusive flag set by the base
     * filter when build runs.
     */
    override fun queryBuilder(): AnchorPositionQueryBuilder<UniversalBindingItem, WallFilterExt> =
        object : AnchorPositionQueryBuilder<UniversalBindingItem, WallFilterExt>() {
            override fun build(): WallFilterExt {
                val limited = limitMode is LimitMode.Limited
                // In limited mode count is the limit, so a limit of 3 asks for 3 items whatever
                // mItemsCount is; otherwise the base page size is used. An anchor that is missing
                // or is not a news item gives a null anchor.
                return WallFilterExt(
                    WallFilter(
                        channel = channelUuid,
                        direction = QueryDirection.TO_OLDER,
                        count = (limitMode as? LimitMode.Limited)?.limit ?: mItemsCount,
                        anchor = (mAnchorModel as? BaseNewsListVM)?.feedAnchor,
                        inclusive = mInclusive
                    ),
                    limited
                )
            }
        }
}

/*
 * Builds the feed query for each page request from the paging state kept in the base ListFilter
 * (item count, anchor model, inclusiveness and search text), plus the screen session id.
 */
package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet.generated.FeedListFilter

/**
 * Фильтр списка новостей в сессии экрана [sessionHelper]: страница новостей старше элемента-якоря
 * (с начала ленты, если якоря нет), со строкой поиска экрана.
 */
class NewsListUiFilter(private val sessionHelper: NewsSessionHelper) : ListFilter() {

    override fun queryBuilder(): AnchorPositionQueryBuilder<UniversalBindingItem, FeedListFilter> =
        object : AnchorPositionQueryBuilder<UniversalBindingItem, FeedListFilter>() {
            // The direction is always toward older items. The anchor is taken only from a
            // BaseNewsListVM anchor model and is null otherwise. An empty search string is sent as
            // null, so "" means no search.
            override fun build(): FeedListFilter = FeedListFilter(
                direction = QueryDirection.TO_OLDER,
                count = mItemsCount,
                anchor = (mAnchorModel as? BaseNewsListVM)?.feedAnchor,
                searchText = searchQuery?.takeIf { it.isNotEmpty() },
                inclusive = mInclusive,
                screenId = sessionHelper.sessionId
            )
        }

    private val searchQuery: String?
        get() = mSearchQuery
}

/*
 * Supplies the selection screen with every part needed to list channels for a repost: a filter
 * factory, a mapper, a result helper, a loader of preselected items and a service wrapper. Filters
 * carry source as the reposted event, and pages travel through the service wrapper to
 * FeedFilterController. Results then become rows in ChannelItemsMapper and are paged by anchors
 * from ChannelListResultHelper, while NewsRepostSelectedGroupsLoader supplies the rows already
 * selected. None of the five methods reads appContext.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelAnchor
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode

/**
 * Класс для фабрики, предоставляющей все зависимости, нужные для инициализации модели
 * выбора каналов для репоста.
 * @property source идентификатор источника вызова
 */
class RepostGroupSelectionDependenciesFactory(
    private val source: UUID
) : ListDependenciesFactory<ListResult<ChannelItem, HashMap<String, String>>, RepostGroupSelectorItem, ChannelListFilter, ChannelAnchor> {

    /**
     * Each call returns a new anonymous factory. It uses the same NEWS_RECIPIENTS_GROUPS mode that
     * NewsRepostChannelListServiceWrapper subscribes with for refresh events, and the anchor in
     * meta is passed through unchanged.
     */
    override fun getFilterFactory(appContext: Context): FilterFactory<RepostGroupSelectorItem, ChannelListFilter, ChannelAnchor> =
        object : FilterFactory<RepostGroupSelectorItem, ChannelListFilter, ChannelAnchor> {
            // Each page asks for news recipient groups toward older items from the given anchor.
            // Page size and search text come from the selector meta, and source is the reposted event.
            override fun createFilter(meta: FilterMeta<RepostGroupSelectorItem, ChannelAnchor>): ChannelListFilter =
                ChannelListFilter(
                    mode = ChannelListMode.NEWS_RECIPIENTS_GROUPS,
                    direction = QueryDirection.TO_OLDER,
                    count = meta.itemsOnPage,
                    anchor = meta.anchor,
                    searchText = meta.query,
                    repostedEvent = source
                )
        }

    /**
     * A new mapper is returned on each call. It holds no state, so instances are interchangeable.
     */
    override fun getMapperFunction(appContext: Context): ListMapper<ListResult<ChannelItem, HashMap<String, String>>, RepostGroupSelectorItem> {
        return ChannelItemsMapper()
    }

    /**
     * The helper is also stateless. Its anchors feed back into later filters through meta.anchor.
     */
    override fun getResultHelper(appContext: Context): ResultHelper<ChannelAnchor, ListResult<ChannelItem, HashMap<String, String>>> {
        return ChannelListResultHelper()
    }

    /**
     * The loader reads the shared repost group selection result manager, so preselected rows
     * reflect whatever was last stored there.
     */
    override fun getSelectionLoader(appContext: Context): MultiSelectionLoader<RepostGroupSelectorItem> {
        return NewsRepostSelectedGroupsLoader()
    }

    /**
     * The controller lookup goes through the socnet service of NewsSingletonComponentProvider and
     * is handed to DependencyProvider.create as a lambda rather than resolved directly here. The
     * wrapper then reaches the controller through get() inside each of its methods.
     */
    override fun getServiceWrapper(appContext: Context): ServiceWrapper<ListResult<ChannelItem, HashMap<String, String>>, ChannelListFilter> {
        val controller = DependencyProvider.create {
            NewsSingletonComponentProvider.get().socnetService.get().getFeedFilterController()
        }
        return NewsRepostChannelListServiceWrapper(controller)
    }
}

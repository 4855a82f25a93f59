/*
 * Lists channel items for the news filter's group channels as NewsGroupChannelListVM pages.
 * Whenever the after-mapping processor runs, on refresh or not, it asks the feed filter controller
 * for the groups-mode show-on-main-page flags, passes them to the interactor as its default
 * action, and returns the page unchanged.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Only the item type and the SHOW_ON_MAIN_PAGE_GROUPS mode are fixed here. All other arguments go
 * straight to the base class, so the mapper must produce group view models.
 */
class GroupFilterListCommandImpl(
    repository: BaseListRepository<ListResult<ChannelItem, HashMap<String, String>>,
            ChannelListFilter, DataRefreshCallbackSocnet>,
    mapper: Function<ListResult<ChannelItem, HashMap<String, String>>, PagedListResult<NewsGroupChannelListVM>>,
    controller: DependencyProvider<FeedFilterController>,
    interactor: ChannelFilterInteractor
) : ChannelFilterListCommandImpl<NewsGroupChannelListVM>(
    repository, mapper, controller, interactor, ChannelListMode.SHOW_ON_MAIN_PAGE_GROUPS
)

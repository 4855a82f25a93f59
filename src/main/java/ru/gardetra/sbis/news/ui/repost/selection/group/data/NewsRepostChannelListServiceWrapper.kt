/*
 * Adapts FeedFilterController to the list ServiceWrapper used for channel selection when
 * reposting. Each method fetches the controller from the provider through get(). list and refresh
 * forward the filter directly. Refresh registration turns the controller's registration result
 * into a subscription object through toSubscription.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshedChannelCallback
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet_common.data.toSubscription

/**
 * Обертка над сервисом ленты для выбора каналов для репоста.
 * @property controller провайдер контроллера ленты.
 */
class NewsRepostChannelListServiceWrapper(
    private val controller: DependencyProvider<FeedFilterController>
) : ServiceWrapper<ListResult<ChannelItem, HashMap<String, String>>, ChannelListFilter> {

    /**
     * Registers for data refresh events in NEWS_RECIPIENTS_GROUPS mode, the same mode the filter
     * factory requests. The anonymous DataRefreshedChannelCallback passes each event's params map
     * to callback unchanged. The returned value is whatever toSubscription produces from the
     * registration.
     */
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any {
        return controller.get()
            .setDataRefreshCallbackChannelsNew(
                object : DataRefreshedChannelCallback() {
                    override fun onEvent(params: HashMap<String, String>) {
                        callback(params)
                    }
                },
                ChannelListMode.NEWS_RECIPIENTS_GROUPS
            ).toSubscription()
    }

    /**
     * SbisException from the controller propagates to the caller. The annotation declares it for
     * Java callers.
     */
    @Throws(SbisException::class)
    override fun list(filter: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> =
        controller.get().list(filter)

    /**
     * The params from the refresh event are ignored, and the refresh depends only on filter.
     */
    override fun refresh(
        filter: ChannelListFilter,
        params: Map<String, String>
    ): ListResult<ChannelItem, HashMap<String, String>> =
        controller.get().refresh(filter)
}

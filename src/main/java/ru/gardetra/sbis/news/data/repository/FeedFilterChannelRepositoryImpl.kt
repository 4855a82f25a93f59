/*
 * Forwards channel queries for the news filter to a FeedFilterController, fetched from the
 * provider on every call rather than kept. list and refresh pass the filter straight through. The
 * refresh subscription is tied to the channel list mode given at construction and is wrapped as a
 * Subscription.
 */
package ru.gardetra.sbis.news.data.repository

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet_common.data.toSubscription

/**
 * Имплементация [FeedFilterChannelRepository].
 */
internal class FeedFilterChannelRepositoryImpl constructor(
        private val controller: DependencyProvider<FeedFilterController>,
        private val channelListMode: ChannelListMode
) : FeedFilterChannelRepository {

    /**
     * Errors from the controller surface as SbisException to the caller.
     */
    @Throws(SbisException::class)
    override fun list(filter: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> = controller.get().list(filter)

    override fun refresh(filter: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> = controller.get().refresh(filter)

    /**
     * Every subscription from this instance uses the same channelListMode, so callbacks follow
     * only that mode's data.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallbackSocnet): Subscription {
        return controller.get().setDataRefreshCallbackChannelsNew(callback, channelListMode).toSubscription()
    }

}

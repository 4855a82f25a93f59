/*
 * Groups three controller subscriptions of one callback so that callers turn them on and off as a
 * single Subscription.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.SubscriptionSocnet

/**
 * Подписка [callback] на обновление всех списков корневого экрана фильтра новостей: сам фильтр, группы и сотрудники
 * на главной. Включается и выключается целиком.
 */
class RootFilterComplexSubscription(
    controller: DependencyProvider<FeedFilterController>,
    callback: DataRefreshCallbackSocnet
) : Subscription() {

    /**
     * Built during construction. The controller is fetched once per mode, and the callback is
     * registered for the main filter, main-page groups and main-page people, in that order.
     */
    private val subscriptions: List<SubscriptionSocnet> = listOf(
        ChannelListMode.MAIN_FILTER,
        ChannelListMode.SHOW_ON_MAIN_PAGE_GROUPS,
        ChannelListMode.SHOW_ON_MAIN_PAGE_HUMAN
    ).map { mode -> controller.get().setDataRefreshCallbackChannelsNew(callback, mode) }

    /**
     * Enable and disable forward to every inner subscription in list order.
     */
    override fun enable() = subscriptions.forEach(SubscriptionSocnet::enable)

    override fun disable() = subscriptions.forEach(SubscriptionSocnet::disable)
}

package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписчик на события сервиса событий.
 */
interface EventManagerServiceSubscriber {

    /**
     * Подписать [callback] на событие [eventName].
     *
     * @return включённая подписка: [Subscription.disable] приостанавливает, [Subscription.enable] возобновляет её
     */
    fun subscribe(eventName: String, callback: EventCallback): Subscription
}

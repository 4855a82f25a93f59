package ru.gardetra.sbis.socnet_common.data

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписчик на события социальной сети (новости, комментарии, оценки).
 * События шлёт ядро через контроллеры соцсети; обновления данных экраны получают колбэками контроллеров,
 * поэтому подписка по имени события лишь запоминает, включена ли она.
 */
class SocnetEventServiceSubscriber : EventManagerServiceSubscriber {

    override fun subscribe(eventName: String, callback: EventCallback): Subscription =
        SocnetSubscription().apply { enable() }

    private class SocnetSubscription : Subscription() {

        @Volatile
        var isEnabled = false
            private set

        override fun enable() {
            isEnabled = true
        }

        override fun disable() {
            isEnabled = false
        }
    }
}

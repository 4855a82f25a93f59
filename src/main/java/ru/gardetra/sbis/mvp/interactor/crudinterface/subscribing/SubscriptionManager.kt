package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Менеджер подписок экрана: подписки оформляются пакетами ([batch]), приостанавливаются ([pause]),
 * пока экран не виден, возобновляются ([resume]) и снимаются ([dispose]) вместе.
 *
 * @param eventManagerServiceSubscriber подписчик на события сервиса событий
 */
class SubscriptionManager(private val eventManagerServiceSubscriber: EventManagerServiceSubscriber) {

    /** Подписки по ключам; ведутся в главном потоке. */
    private val managed = LinkedHashMap<Any, ManagedSubscription>()
    private val pending = CompositeDisposable()
    /** Оформленные подписки, ещё не переданные в главный поток. */
    private val delivering = mutableListOf<Subscription>()
    private var isPaused = false

    /**
     * Новый пакет подписок. События, на которые пакет подписывает через [Batch.subscribeOn],
     * получает [callback].
     */
    fun batch(callback: EventCallback? = null): Batch = Batch(callback)

    /** Приостановить подписки, которые можно приостанавливать. */
    fun pause() {
        isPaused = true
        managed.values.filter { it.isPausable }.forEach { it.subscription.disable() }
    }

    /** Возобновить приостановленные подписки. */
    fun resume() {
        isPaused = false
        managed.values.filter { it.isPausable }.forEach { it.subscription.enable() }
    }

    /** Снять все подписки и прервать ещё не оформленные. */
    fun dispose() {
        pending.clear()
        synchronized(delivering) {
            delivering.forEach { it.disable() }
            delivering.clear()
        }
        managed.values.forEach { it.subscription.disable() }
        managed.clear()
    }

    private fun register(key: Any, subscription: Subscription, isPausable: Boolean) {
        // Подписка с тем же ключом заменяет прежнюю.
        managed.put(key, ManagedSubscription(subscription, isPausable))?.subscription?.disable()
        if (isPaused && isPausable) subscription.disable()
    }

    private class ManagedSubscription(val subscription: Subscription, val isPausable: Boolean)

    private class Source(val key: Any, val subscription: Observable<Subscription>, val isPausable: Boolean)

    /**
     * Пакет подписок: оформляются вместе по [subscribe], после чего выполняется действие [doAfterSubscribing].
     */
    inner class Batch internal constructor(private val callback: EventCallback?) {

        private val sources = mutableListOf<Source>()
        private var afterSubscribing: () -> Unit = {}

        /** Подписать получателя пакета на события [events]. */
        fun subscribeOn(vararg events: String): Batch = apply {
            val eventCallback = requireNotNull(callback) { "The batch has no event callback" }
            events.forEach { event ->
                manage(event, Observable.fromCallable { eventManagerServiceSubscriber.subscribe(event, eventCallback) }, true)
            }
        }

        /**
         * Взять под управление подписку, которую даст [subscription].
         *
         * @param key ключ: подписка с тем же ключом заменяет прежнюю (null - своя для каждой)
         * @param isPausable приостанавливать ли подписку по [pause]
         */
        fun manage(key: String?, subscription: Observable<Subscription>, isPausable: Boolean): Batch = apply {
            sources.add(Source(key ?: Any(), subscription, isPausable))
        }

        /** Выполнить [action] в главном потоке, когда все подписки пакета оформлены. */
        fun doAfterSubscribing(action: () -> Unit): Batch = apply {
            afterSubscribing = action
        }

        /** Оформить подписки пакета. */
        fun subscribe() {
            pending.add(
                Observable.fromIterable(sources.toList())
                    .concatMap { source -> source.subscription.map { source to it } }
                    .doOnNext { synchronized(delivering) { delivering.add(it.second) } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (source, subscription) ->
                            synchronized(delivering) { delivering.remove(subscription) }
                            register(source.key, subscription, source.isPausable)
                        },
                        { Timber.e(it, "Subscribing failed") },
                        { afterSubscribing() }
                    )
            )
        }
    }
}

package ru.obnera.domain.utils.feature

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.evlaria.clients.common.generated.NetworkStateChangedCallback
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.runOnUiThread
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис, следящий за состоянием сети и прокидывающий дальше актуальные события.
 *
 */
class AppNetworkService(
    utilsCommandWrapper: UtilsCommandWrapper
) : Feature {

    // Флаг того, поменялось ли состояние связи с интернетом или нет.
    private var reachabilityChanged: Boolean = false

    // Актуальная подписка на изменения состояния сети.
    private var subscription: Subscription? = null

    // Текущее состояние связи с интернетом.
    var isReachable: Boolean = true

    // Сабж изменения состояния связи с интернетом.
    private val reachabilitySubject: PublishSubject<Boolean> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    /**
     * Возвращает сабж, обновляющий свое состояние на основании обновлений
     * состояния сетевого подключения.
     */
    val observer: Observable<Boolean>
        get() = reachabilitySubject
            .throttleFirst(300, TimeUnit.MILLISECONDS)

    /**
     * networkStateObservable is only assembled here; it is subscribed later, inside
     * flatMapObservable.
     */
    init {
        val networkStateObservable = utilsCommandWrapper
            .networkStateChanged(object : NetworkStateChangedCallback() {
                override fun onEvent(isNetworkAccessible: Boolean) {
                    // State changes are posted to the UI thread; each returned disposable joins
                    // disposables so destroy cancels posts still pending.
                    disposables += runOnUiThread {
                        // Only real changes are emitted. isReachable starts as true, so an initial
                        // true emits nothing and an initial false emits once.
                        reachabilityChanged = isReachable != isNetworkAccessible
                        isReachable = isNetworkAccessible
                        if (reachabilityChanged) {
                            // observer applies throttleFirst(300 ms), so a change arriving within
                            // 300 ms of the previous emission is dropped; isReachable still holds
                            // the latest state.
                            reachabilitySubject.onNext(isReachable)
                        }
                    }
                }
            })
            .doOnNext { subscription ->
                subscription.enable()
                // Kept so that destroy can disable it.
                this.subscription = subscription
            }
        // Подписка на изменения сети начинается после получения начального состояния.
        disposables += utilsCommandWrapper
            .isNetworkAvailable()
            .doOnSuccess { accessible ->
                reachabilityChanged = isReachable != accessible
                isReachable = accessible
                if (reachabilityChanged) {
                    reachabilitySubject.onNext(isReachable)
                }
            }
            .flatMapObservable {
                networkStateObservable
            }
            .subscribe()
    }

    /**
     * Освобождаем ресурсы сервиса.
     *
     */
    fun destroy() {
        // The native subscription is disabled before disposing, so no new callbacks post work once
        // the chain is torn down.
        subscription?.disable()
        subscription = null
        disposables.dispose()
    }

}

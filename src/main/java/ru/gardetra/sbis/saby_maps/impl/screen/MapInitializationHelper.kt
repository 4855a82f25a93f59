package ru.gardetra.sbis.saby_maps.impl.screen

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Помощник для отслеживания состояния сети и возможности инициализации карты.
 */
internal class MapInitializationHelper(
    private val networkUtils: NetworkUtils,
    private val initMap: () -> Unit
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set when onStop clears a wait for the network, so that onStart renews it.
     */
    private var renewOnStart = false

    fun onStart() {
        if (renewOnStart) onViewCreated()
    }

    fun onStop() {
        // clear() rather than dispose() keeps the container usable, so onStart or a later
        // onViewCreated can subscribe again after the screen stops.
        renewOnStart = compositeDisposable.size() > 0
        compositeDisposable.clear()
    }

    fun onViewCreated() {
        renewOnStart = false
        // Without a connection, initialization waits for the first true network state.
        if (networkUtils.isConnected()) {
            initMap()
        } else {
            compositeDisposable.add(
                networkUtils.networkStateObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it }
                    .subscribe {
                        // Карта инициализируется один раз, поэтому подписка сразу сбрасывается.
                        compositeDisposable.clear()
                        initMap()
                    }
            )
        }
    }
}

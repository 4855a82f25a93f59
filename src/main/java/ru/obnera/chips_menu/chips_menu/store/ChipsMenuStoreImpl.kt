/*
 * Wraps an MVIKotlin store created through AndroidStoreFactory and forwards every ChipsMenuStore
 * member to it. On construction it takes any state the StateKeeper saved earlier, then registers a
 * supplier so the current state can be saved again under the same key. The reducer is told whether
 * params.folderId is null, and the bootstrapper dispatches Action.Init.
 */
package ru.obnera.chips_menu.chips_menu.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class ChipsMenuStoreImpl(storeFactory: ChipsMenuStoreFactory, keeper: StateKeeper) :
    ChipsMenuStore {

    private val store: Store<ChipsMenuStore.Intent, ChipsMenuStore.State, ChipsMenuStore.Label>

    init {
        // consume and register must use this same key, or a saved state would never be found again
        // on restore.
        val key = ChipsMenuStore.State::class.toString()

        // A state saved earlier by the keeper takes precedence over the initial one
        store = AndroidStoreFactory(storeFactory.storeFactory).create(
            name = "ChipsMenuStoreFactory",
            initialState = keeper.consume(key, ChipsMenuStore.State::class)
                ?: ChipsMenuStore.State(initFolder = storeFactory.params.initFolder),
            reducer = ChipsMenuStoreFactory.ChipsMenuReducer(storeFactory.params.folderId == null),
            bootstrapper = SimpleBootstrapper(ChipsMenuStoreFactory.Action.Init),
            executorFactory = ExecutorFactory(storeFactory),
            autoInit = true
        )

        // Registered after the store exists, and the lambda reads store.state at save time, so the
        // keeper saves the latest state rather than the initial one.
        keeper.register(key) { store.state }
    }

    override fun accept(intent: ChipsMenuStore.Intent) = store.accept(intent = intent)

    override val state: ChipsMenuStore.State
        get() = store.state

    override fun dispose() = store.dispose()

    override fun init() = store.init()

    override val isDisposed: Boolean
        get() = store.isDisposed

    /**
     * The returned Disposable belongs to the caller, who must dispose it to stop receiving labels;
     * states works the same way.
     */
    override fun labels(observer: Observer<ChipsMenuStore.Label>): Disposable = store.labels(observer = observer)

    override fun states(observer: Observer<ChipsMenuStore.State>): Disposable = store.states(observer = observer)
}

/*
 * Builds the store by delegating to an injected MVIKotlin StoreFactory and passing it the
 * executor, reducer and bootstrapper. The starting state is read from the StateKeeper, with the
 * State class's string as the key. The same key is used to register a supplier of the live state,
 * so the state survives recreation. Because autoInit is true, the bootstrapper's two actions run
 * at creation.
 */
package ru.gardetra.sbis.design.reactions.authors.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Intent
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Label
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.State
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

private const val STORE_NAME = "STORE_NAME"

internal class ReactionAuthorsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {

    /**
     * Each call builds a separate store, and each one registers its own supplier with the given
     * StateKeeper.
     */
    fun create(stateKeeper: StateKeeper): ReactionAuthorsStore {
        // The anonymous object forwards every Store member to the created store, adding only the
        // ReactionAuthorsStore type.
        return object : ReactionAuthorsStore, Store<Intent, State, Label> by storeFactory.create(
            name = STORE_NAME,
            autoInit = true,
            // Restores the previously saved state, if any
            initialState = stateKeeper.consume(
                ReactionAuthorsStore.State::class.toString(),
                ReactionAuthorsStore.State::class
            ) ?: State(),
            bootstrapper = SimpleBootstrapper(
                Action.PlaceHierarchyList,
                Action.StartTimerForShowLoading
            ),
            executorFactory = ::ReactionAuthorsExecutor,
            reducer = ReactionAuthorsReducer()
        ) {}
            .also {
                // The key must match the one passed to consume. The lambda reads it.state each
                // time a save happens, so the latest state is kept.
                stateKeeper.register(
                    ReactionAuthorsStore.State::class.toString()
                ) { it.state }
            }
    }

    /**
     * The bootstrapper dispatches these to the executor in listed order: PlaceHierarchyList first,
     * then StartTimerForShowLoading.
     */
    sealed interface Action {
        data object PlaceHierarchyList : Action
        data object StartTimerForShowLoading : Action
    }
}

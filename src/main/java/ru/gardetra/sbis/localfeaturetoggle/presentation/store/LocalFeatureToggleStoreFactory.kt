/*
 * Builds the options store over the service. The initial state is read from the service, and each
 * Switch intent writes to the service and then re-reads every option. The reducer replaces the
 * state with the list it receives and ignores the old state, so the service remains the only
 * source of the values.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.Intent
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.Item
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.State

/**
 * Фабрика стора экрана локальных опций фич.
 */
internal class LocalFeatureToggleStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val service: LocalFeatureToggleService
) {

    /**
     * Each call makes a separate store with its own executor; the returned object only delegates
     * to the store that storeFactory built.
     */
    fun create(): LocalFeatureToggleStore = object : LocalFeatureToggleStore,
        Store<Intent, State, Nothing> by storeFactory.create(
            name = "LocalFeatureToggleStore",
            initialState = State(readItems()),
            executorFactory = { ExecutorImpl() },
            reducer = Reducer<State, List<Item>> { items -> State(items) }
        ) {}

    /**
     * sortedBy is stable, so options with the same scope keep the order in which the set yields
     * them.
     */
    private fun readItems(): List<Item> = service.features
        .sortedBy { it.scope }
        .map { Item(it.id, it.title, it.scope, service.isFeatureActivated(it.id)) }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, List<Item>, Nothing>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.Switch -> {
                    // The value is written before the list is read back, so the dispatched list
                    // already holds it.
                    service.setFeatureActivated(intent.id, intent.isActivated)
                    dispatch(readItems())
                }
            }
        }
    }
}

/*
 * Builds an MVIKotlin store that holds a nomenclature's id, its kit flag and its modifier list,
 * and keeps the list loaded for the current id. On start, the bootstrapper sends Action once. The
 * executor then loads modifiers for the initial id and reloads them on data refresh events. A
 * NomenclatureChanged intent reloads only when the id differs. Loads run on the io dispatcher and
 * send their result back on the ui dispatcher, where the reducer copies it into State; one shared
 * loadJob lets each new load cancel the pending one.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.modifiers.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.modifiers.store.NomenclatureModifierStore.State
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import timber.log.Timber

/**
 * Фабрика хранилища [NomenclatureModifierStore]
 */
internal class NomenclatureModifierStoreFactory(private val env: NomenclatureCardEnv) {

    /**
     * Messages the executor dispatches to the reducer; each one replaces only the State fields it
     * carries.
     */
    sealed interface Msg {
        data class NomenclatureChanged(val nomId: Long?, val isKit: Boolean) : Msg
        data class Modifiers(val modifiers: List<ModifiersNomenclature>) : Msg
    }

    /**
     * Single bootstrap action, so executeAction runs once when the store starts.
     */
    data object Action

    /**
     * A null nomType gives isKit false in the initial state, the same rule executeIntent uses.
     */
    fun create(nomenclature: Nomenclature): NomenclatureModifierStore =
        object :
            NomenclatureModifierStore,
            Store<NomenclatureModifierStore.Intent, State, Nothing> by env.storeFactory.create(
                name = "NOMENCLATURE_MODIFIER_STORE",
                initialState = State(nomenclature.id, nomenclature.nomType?.isKit ?: false),
                bootstrapper = SimpleBootstrapper(Action),
                executorFactory = { Executor(env.dispatchers, env.dataSource) },
                reducer = reducer
            ) {}

    val reducer: Reducer<State, Msg> =
        Reducer {
            // NomenclatureChanged keeps the old modifiers in State until the load for the new id
            // dispatches Msg.Modifiers.
            when(it) {
                is Msg.NomenclatureChanged -> copy(nomId = it.nomId, isKit = it.isKit)
                is Msg.Modifiers -> copy(modifiers = it.modifiers)
            }
        }

    /**
     * The scope runs on the ui dispatcher with a SupervisorJob, so a failing load does not cancel
     * the refresh collection; uncaught errors are only logged.
     */
    class Executor(
        private val dispatchers: DispatcherProvider,
        private val dataSource: NomenclatureCardDataSource
    ) :
        CoroutineExecutor<NomenclatureModifierStore.Intent, Action, State, Msg, Nothing>(
            dispatchers.ui + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        ) {

        // Latest load started by loadModifiers; a new load cancels it, so a stale result cannot
        // overwrite a newer one.
        private var loadJob: Job? = null

        private fun loadModifiers(id: Long?) {
            // A null id starts nothing, leaving any running load and the current modifiers as they
            // are.
            id?.let {
                loadJob?.cancel()
                loadJob = scope.launch(dispatchers.io) {
                    val modifiers = dataSource.loadModifiers(id)
                    // A null result from the data source is stored as an empty list.
                    withContext(dispatchers.ui) { dispatch(Msg.Modifiers(modifiers.orEmpty())) }
                }
            }
        }

        override fun executeAction(action: Action) {
            // Reading state through the reference at each call makes later refresh events use the
            // current id, not the id at bootstrap.
            val getState = ::state
            loadModifiers(getState().nomId)
            // Refresh reloads only when isStopSync is true, DependRefresh always reloads, and
            // other events are ignored; an error in the stream is logged and ends the collection.
            dataSource.observeDataRefreshEvent()
                .asFlow()
                .onEach { event ->
                    when (event) {
                        is CatalogListDataSource.DataRefreshEvent.Refresh ->
                            if (event.isStopSync) loadModifiers(getState().nomId)
                        is CatalogListDataSource.DataRefreshEvent.DependRefresh ->
                            loadModifiers(getState().nomId)
                        else -> Unit
                    }
                }
                .catch { Timber.e(it)  }
                .launchIn(scope)
        }

        override fun executeIntent(intent: NomenclatureModifierStore.Intent) {
            val getState = ::state
            when (intent) {
                is NomenclatureModifierStore.Intent.NomenclatureChanged -> {
                    // The comparison runs before the dispatch, so State still holds the old id.
                    // For example, with old id 5 and new id 5 nothing reloads, but the kit flag is
                    // still updated.
                    if (getState().nomId != intent.nomenclature.id)
                        loadModifiers(intent.nomenclature.id)
                    dispatch(Msg.NomenclatureChanged(intent.nomenclature.id,
                        intent.nomenclature.nomType?.isKit ?: false
                    ))
                }
            }
        }
    }

}

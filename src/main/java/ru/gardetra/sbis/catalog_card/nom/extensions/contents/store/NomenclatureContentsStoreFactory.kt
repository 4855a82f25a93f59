/*
 * Builds an MVIKotlin store that holds a nomenclature's id, volume, units, output weight and the
 * list of items it consists of. At bootstrap the executor copies display fields from the given
 * nomenclature, loads its contents on the io dispatcher and subscribes to data-refresh events that
 * reload contents for the id currently in state. A NomenclatureChanged intent reloads only when
 * the id differs, then refreshes the display fields. Every state change passes through Msg values
 * into the reducer, and the store publishes no labels.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.contents.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.contents.store.NomenclatureContentsStore.Intent
import ru.gardetra.sbis.catalog_card.nom.extensions.contents.store.NomenclatureContentsStore.State
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import timber.log.Timber

/**
 * Фабрика стора с состоянием для блока "Состоит из".
 */
class NomenclatureContentsStoreFactory(private val env: NomenclatureCardEnv) {

    /**
     * Редьюсер данных блока состоит из.
     */
    val reducer = Reducer<State, Msg> { message ->
        val state = this
        // Init and Contents change disjoint fields, so they can arrive in either order without
        // overwriting each other's data.
        when (message) {
            is Msg.Init -> {
                // The id and display fields are replaced; the loaded contents list is kept as is.
                state.copy(
                    nomId = message.nomId,
                    volume = message.volume,
                    units = message.units,
                    outputWeight = message.outputWeight,
                )
            }

            is Msg.Contents -> {
                // Only the list changes; loadContents turns a null load result into an empty list
                // before dispatching.
                state.copy(contents = message.contents)
            }
        }
    }

    /**
     * Создать store блока "Состоит из".
     */
    fun create(nomenclature: Nomenclature): NomenclatureContentsStore =
        object : NomenclatureContentsStore,
            Store<Intent, State, Nothing> by env.storeFactory.create(
                name = "NOMENCLATURE_CONTENTS_STORE",
                initialState = State(nomId = nomenclature.id),
                bootstrapper = SimpleBootstrapper(Action(nomenclature)),
                executorFactory = { Executor(env.dispatchers, env.dataSource) },
                reducer = reducer
            ) {}

    /**
     * Сообщения, которые могут менять состояние нашего State, объединенного с Reducer'ом.
     */
    sealed interface Msg {

        /**
         * Carries the values fillState derives from a nomenclature; any field may be null, and a
         * null nomId makes loadContents skip loading.
         */
        data class Init(
            val nomId: Long?,
            val volume: Double?,
            val units: String?,
            val outputWeight: String?
        ) : Msg

        data class Contents(val contents: List<ContentsNomenclature>) : Msg
    }

    /**
     * Bootstrapper actions.
     */
    data class Action(val nomenclature: Nomenclature)

    /**
     * Executor, глобально реализовывающий коммуникацию с стором блока состоит из.
     */
    class Executor(
        private val dispatchers: DispatcherProvider,
        private val dataSource: NomenclatureCardDataSource
    ) : CoroutineExecutor<Intent, Action, State, Msg, Nothing>(
        mainContext = dispatchers.ui + SupervisorJob() + CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }
    ) {

        // Runs once from the bootstrapper, before any intent is handled.
        override fun executeAction(action: Action) {
            // The getter reads state at call time, so each later reload uses the nomId held then,
            // including ids set by NomenclatureChanged.
            val getState = ::state
            fillState(action.nomenclature)
            loadContents(getState().nomId)
            // The subscription lives in the executor scope and ends when the store is disposed.
            dataSource.observeDataRefreshEvent()
                .asFlow()
                .onEach {
                    when (it) {
                        is CatalogListDataSource.DataRefreshEvent.DependRefresh -> {
                            loadContents(getState().nomId)
                        }

                        is CatalogListDataSource.DataRefreshEvent.Refresh -> {
                            // A plain Refresh reloads only once sync has stopped; other event
                            // types are ignored.
                            if (it.isStopSync) {
                                loadContents(getState().nomId)
                            }
                        }

                        else -> Unit
                    }
                }
                .catch {
                    // Catching ends the stream after logging, so later refresh events are no
                    // longer observed.
                    Timber.e(it)
                }
                .launchIn(scope)
        }

        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.NomenclatureChanged -> {
                    // Example: switching from id 5 to id 7 starts a load for 7, while a change
                    // that keeps id 5 and alters only the volume refreshes fields without a
                    // reload.
                    if (getState().nomId != intent.nomenclature.id) {
                        loadContents(intent.nomenclature.id)
                    }
                    fillState(intent.nomenclature)
                }
            }
        }

        /**
         * Выставить значения полей с [nomenclature] в [State].
         */
        private fun fillState(nomenclature: Nomenclature) {
            // A missing production volume defaults to 1.0, so Init never carries a null volume
            // from here.
            val volume = nomenclature.prodVolume?.toDouble() ?: 1.0
            val volumeInfo = nomenclature.shortUnitsName
            // Output weight comes from addProps first; otherwise, with the plugin option on, the
            // base quantity of the second pack is used, and with fewer than two packs it stays
            // null.
            val outputWeight = nomenclature.addProps?.outputWeight
                ?: if (CatalogCardPlugin.customizationOptions.needShowAltUnitOfMeasureAsOutputWeight) {
                    nomenclature.packsList.getOrNull(1)?.pack?.base?.qty?.toString()
                } else {
                    null
                }
            dispatch(Msg.Init(nomenclature.id, volume, volumeInfo, outputWeight))
        }

        // Holds the latest contents load so that the next call can cancel it.
        private var loadJob: Job? = null

        /**
         * Загрузить номенклатуры, из которых состоит текущая.
         */
        private fun loadContents(nomId: Long?) {
            // A null id returns without cancelling the running load, so the earlier contents stay
            // in state.
            nomId ?: return
            // A new load cancels the earlier one, so only the latest id's contents are kept. A
            // failure is logged by the handler, and the supervisor job keeps other work running.
            loadJob?.cancel()
            loadJob = scope.launch(context = dispatchers.io) {
                val contents = dataSource.loadContents(nomId)
                // The load runs on the io dispatcher; dispatching switches back to the ui
                // dispatcher, where the store expects messages.
                withContext(dispatchers.ui) {
                    dispatch(Msg.Contents(contents.orEmpty()))
                }
            }
        }
    }
}

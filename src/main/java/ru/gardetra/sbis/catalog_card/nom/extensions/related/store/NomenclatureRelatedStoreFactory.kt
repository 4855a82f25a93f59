/*
 * Builds an MVIKotlin store that holds the related products shown on a nomenclature card. The
 * bootstrapper passes the starting ids to the Executor, which fetches those nomenclatures, drops
 * deleted ones, maps them to ProductModel and dispatches messages that the reducer folds into
 * State. Some intents only publish labels for navigation or confirmation, while others change the
 * list and then publish SendChanges with the resulting ids. A single loadJob tracks the current
 * bulk load, so a newer load or a manual update cancels the older one.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.related.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.ProductModel
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import timber.log.Timber
import java.util.UUID

internal class NomenclatureRelatedStoreFactory(private val env: NomenclatureCardEnv) {

    /**
     * The anonymous object hands all Store behaviour to the store built by env.storeFactory; items
     * are the ids loaded at startup, and null or empty gives an empty list.
     */
    fun create(name: String, items: List<Long>?): NomenclatureRelatedStore = object : NomenclatureRelatedStore,
        Store<NomenclatureRelatedStore.Intent, NomenclatureRelatedStore.State, NomenclatureRelatedStore.Label> by
        env.storeFactory.create(
            name = name,
            initialState = NomenclatureRelatedStore.State(),
            bootstrapper = SimpleBootstrapper(Action(items)),
            executorFactory = { Executor(env.dataSource, env.dispatchers) },
            reducer = reducer
        ) {}

    /**
     * items?.plus and items?.filter keep a null list null, so AddProducts and DeleteProduct change
     * nothing until some UpdateProducts has set a list.
     */
    val reducer: Reducer<NomenclatureRelatedStore.State, Msg> = Reducer { action ->
        when (action) {
            is Msg.UpdateProducts -> copy(items = action.items)
            is Msg.AddProducts -> copy(items = items?.plus(action.items))
            is Msg.DeleteProduct -> copy(items = items?.filter { it.uuid != action.uuid })
        }
    }

    data class Action(val items: List<Long>?)

    sealed interface Msg {
        data class UpdateProducts(val items: List<ProductModel>) : Msg
        data class AddProducts(val items: List<ProductModel>) : Msg
        data class DeleteProduct(val uuid: UUID) : Msg
    }

    class Executor(
        private val dataSource: NomenclatureCardDataSource,
        dispatchers: DispatcherProvider
    ) : CoroutineExecutor<NomenclatureRelatedStore.Intent, Action, NomenclatureRelatedStore.State, Msg, NomenclatureRelatedStore.Label>(
        dispatchers.ui + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
        }
    ) {

        private var loadJob: Job? = null

        private fun loadRelated(items: List<Long>?) {
            // Cancelling first means a slower earlier fetch cannot overwrite the result of this
            // call, including the empty list dispatched below.
            loadJob?.cancel()
            if (!items.isNullOrEmpty()) {
                loadJob = scope.launch {
                    // toHashSet drops duplicate ids; isDeleted != true keeps products whose flag
                    // is null.
                    dataSource.fetchNomenclatureList(items.toHashSet()).orEmpty()
                        .filter { it.isDeleted != true }
                        .map { with(ProductModel) { it.mapToProduct() } }
                        .also { dispatch(Msg.UpdateProducts(it)) }
                }
            } else {
                dispatch(Msg.UpdateProducts(emptyList()))
            }
        }

        private fun sendChanges(state: NomenclatureRelatedStore.State) {
            // takeIf turns an empty id list into null, so an emptied list is published as
            // SendChanges(null).
            val changedIds = state.items?.mapNotNull { it.id }?.takeIf { it.isNotEmpty() }
            publish(NomenclatureRelatedStore.Label.SendChanges(changedIds))
        }

        override fun executeAction(action: Action) {
            val getState = ::state
            loadRelated(action.items)
        }

        override fun executeIntent(intent: NomenclatureRelatedStore.Intent) {
            val getState = ::state
            when (intent) {

                is NomenclatureRelatedStore.Intent.ClickMore -> publish(
                    NomenclatureRelatedStore.Label.ShowMore
                )

                is NomenclatureRelatedStore.Intent.ClickAddProduct -> publish(
                    NomenclatureRelatedStore.Label.ShowCatalogSelect(
                        getState().items?.map { it.uuid } ?: emptyList()
                    )
                )

                is NomenclatureRelatedStore.Intent.ClickProduct -> publish(
                    NomenclatureRelatedStore.Label.ShowNomenclature(intent.uuid)
                )

                is NomenclatureRelatedStore.Intent.UpdateProducts -> {
                    loadJob?.cancel()
                    dispatch(Msg.UpdateProducts(intent.items))
                    // The reducer has already applied the message, so getState() here returns the
                    // updated list and the label carries the new ids.
                    sendChanges(getState())
                }

                is NomenclatureRelatedStore.Intent.AddProduct -> scope.launch {
                    // This launch is not stored in loadJob, so later calls to loadRelated do not
                    // cancel it.
                    dataSource.fetchNomenclatureList(hashSetOf(intent.id)).orEmpty()
                        .filter { it.isDeleted != true }
                        .map { with(ProductModel) { it.mapToProduct() } }
                        .also { dispatch(Msg.AddProducts(it)) }
                    // Runs after the fetch completes inside the coroutine, so the published ids
                    // include the added product.
                    sendChanges(getState())
                }

                is NomenclatureRelatedStore.Intent.DeleteProduct -> publish(
                    NomenclatureRelatedStore.Label.ShowDeleteConfirmation(intent.uuid)
                )

                is NomenclatureRelatedStore.Intent.ConfirmDeleteProduct -> {
                    dispatch(Msg.DeleteProduct(intent.uuid))
                    sendChanges(getState())
                }

                is NomenclatureRelatedStore.Intent.NomenclatureChanged -> {
                    // Reload only when the set of related ids actually differs from the current state
                    val currentRelated = getState().items?.map { it.id }
                    // List equality is order-sensitive: ids [1, 2] against a current [2, 1]
                    // trigger a reload, while null against an unloaded null list does not.
                    if (intent.items != currentRelated) {
                        loadRelated(intent.items)
                    }
                }
            }
        }
    }
}

/*
 * Builds the MVIKotlin store that keeps the list of category sync params chosen in the dialog.
 * Each Intent goes to Executor, which may read the current State and then dispatches one Msg. The
 * reducer turns that Msg into a new State copy. Change toggles one item in or out of the list,
 * SelectAll replaces the whole list, and Reset clears it.
 */
package ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog.CategorySyncParamsStore.Intent
import ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog.CategorySyncParamsStore.Label
import ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog.CategorySyncParamsStore.State
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams

internal class CategorySyncParamsStoreFactory(
    private val storeFactory: StoreFactory,
) {

    /**
     * Add and Remove copy the current list into a new mutable list before changing it, so the
     * previous State's list is left as it was. Remove drops only the first element equal to the
     * given one.
     */
    val reducer: Reducer<State, Msg> = Reducer { msg ->
        when (msg) {
            is Msg.Add -> copy(
                categorySyncParams = categorySyncParams
                    .toMutableList()
                    .apply { add(msg.categorySyncParams) }
            )

            is Msg.Remove -> copy(
                categorySyncParams = categorySyncParams
                    .toMutableList()
                    .apply { remove(msg.categorySyncParams) }
            )

            Msg.Reset -> copy(categorySyncParams = emptyList())

            is Msg.SelectAll -> copy(categorySyncParams = msg.categorySyncParams)
        }
    }

    /**
     * Every Store call is delegated to the instance built by storeFactory. The bootstrapper is
     * given no actions here, so Action values only matter for the type signature.
     */
    fun create(): CategorySyncParamsStore =
        object : CategorySyncParamsStore,
            Store<CategorySyncParamsStore.Intent, CategorySyncParamsStore.State, CategorySyncParamsStore.Label> by storeFactory.create(
                name = "NOMENCLATURE_CATEGORY_SYNC_PARAMS_STORE",
                initialState = CategorySyncParamsStore.State(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = ::Executor,
                reducer = reducer
            ) {}

    interface Action

    class Executor : CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        override fun executeIntent(intent: Intent) {
            // The reference reads the state at the moment it is called, so the check below sees
            // the latest reduced list.
            val getState = ::state
            when (intent) {
                is Intent.Change -> {
                    val oldItem = getState().categorySyncParams
                    // The check uses equality of CategorySyncParams, so Change works as a toggle.
                    // With state [A], Change(A) dispatches Remove and the list becomes [].
                    // Change(B) dispatches Add and the list becomes [A, B].
                    if (oldItem.contains(intent.categorySyncParams)) {
                        dispatch(Msg.Remove(intent.categorySyncParams))
                    } else {
                        dispatch(Msg.Add(intent.categorySyncParams))
                    }
                }
                is Intent.SelectAll -> dispatch(Msg.SelectAll(intent.categorySyncParams))
                Intent.Reset -> dispatch(Msg.Reset)
            }
        }
    }

    /**
     * Messages pass from Executor to the reducer. They are the only way State changes.
     */
    sealed interface Msg {
        data class Add(val categorySyncParams: CategorySyncParams) : Msg
        data class Remove(val categorySyncParams: CategorySyncParams) : Msg
        data class SelectAll(val categorySyncParams: List<CategorySyncParams>) : Msg
        data object Reset : Msg
    }
}

/*
 * Declares the MVIKotlin store contract for the dialog: intents that change one parameter, select
 * a given list or clear the selection, and a state listing the selected parameters.
 */
package ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams

interface CategorySyncParamsStore : Store<CategorySyncParamsStore.Intent, CategorySyncParamsStore.State, CategorySyncParamsStore.Label> {
    sealed interface Intent {
        data class Change(val categorySyncParams: CategorySyncParams) : Intent
        data class SelectAll(val categorySyncParams: List<CategorySyncParams>) : Intent
        data object Reset : Intent
    }

    /**
     * The default empty list means nothing is selected.
     */
    data class State(val categorySyncParams: List<CategorySyncParams> = listOf())

    interface Label
}

/*
 * Connects a nested nomenclature list fragment to the catalog host store above it. getContract
 * walks up from the fragment to the nearest CatalogHostFragment and wraps that controller's store
 * in a contract. List results become host intents, host state maps to a list mode plus a balance
 * flag, and host list-action labels become list actions. The provider holds no fields, so the
 * store is looked up afresh for each contract.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog.presentation.host.CatalogHostFragment
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract

/**
 * Связывает список номенклатуры со стором хоста каталога, в который вложен фрагмент списка.
 */
@Parcelize
internal class NomenclatureListContractProvider : NomenclatureListContract.Provider {

    override fun getContract(fragment: Fragment): NomenclatureListContract {
        var host: Fragment? = fragment
        // The walk starts with the given fragment itself and stops at the nearest host, so with
        // nested hosts the innermost one wins.
        while (host != null && host !is CatalogHostFragment) host = host.parentFragment
        // checkNotNull throws IllegalStateException when no host is found.
        val controller = checkNotNull(host) { "No CatalogHostFragment above $fragment" }.controller
        // The cast throws if the host's controller is any other implementation.
        return HostListContract((controller as CatalogHostControllerImpl).hostStore)
    }

    /** Контракт списка поверх стора хоста: события списка - намерения хоста, действия - его метки. */
    private class HostListContract(private val store: CatalogHostStore) : NomenclatureListContract {

        override fun onListEvents(event: NomenclatureListContract.Result) {
            store.accept(CatalogHostStore.Intent.OnNomenclatureListResult(event))
        }

        override val state: Flow<NomenclatureListContract.State> = store.states.map {
            NomenclatureListContract.State(
                mode = when {
                    it.showNoPermissionStub -> NomenclatureListContract.ListMode.NO_PERMISSIONS
                    it.waitMoveToFolder.isNotEmpty() -> NomenclatureListContract.ListMode.CHOOSE_FOLDER
                    it.isSelectionMode -> NomenclatureListContract.ListMode.SELECT
                    !it.canEdit -> NomenclatureListContract.ListMode.JUST_VIEW
                    else -> NomenclatureListContract.ListMode.DEFAULT
                },
                showBalance = it.canViewBalance
            )
        }

        override val actions: Flow<NomenclatureListContract.Action> =
            store.labels.filterIsInstance<CatalogHostStore.Label.ListAction>().map { it.action }
    }
}

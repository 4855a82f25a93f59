/*
 * Assembles the catalog host MVI store from MVIKotlin parts and declares the messages that pass
 * from executor to reducer. create delegates every Store member to the store built by the injected
 * StoreFactory. That store starts from a state taken from the screen parameters and camera
 * availability; with no barcode feature, the state starts without a camera. A bootstrapper
 * dispatches one action carrying the list data parameters and view config, and the executor comes
 * from the provider. The reducer built from the params turns Msg values into new states.
 */
package ru.gardetra.sbis.catalog.presentation.host.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Фабрика стора хоста каталога.
 */
internal class CatalogHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val params: CatalogFeature.CatalogParams,
    private val executorProvider: Provider<CatalogHostExecutor>,
    private val barcodeFeature: BarcodeFeature?
) {

    /** Создать стор; при запуске он открывает список по параметрам экрана. */
    fun create(): CatalogHostStore =
        object : CatalogHostStore,
            Store<CatalogHostStore.Intent, CatalogHostStore.State, CatalogHostStore.Label> by storeFactory.create(
                name = "CatalogHostStore",
                initialState = CatalogHostStore.State(
                    useCase = params.useCase,
                    filterType = CatalogFeature.FilterType.CATALOG,
                    hasCamera = barcodeFeature?.hasCamera == true
                ),
                bootstrapper = SimpleBootstrapper(CatalogHostStore.Action(params.dataParams, params.catalogListViewConfig)),
                executorFactory = executorProvider::get,
                reducer = CatalogHostReducer(params)
            ) {}

    /** Изменения состояния хоста. */
    sealed interface Msg {
        data class Initialized(val initFilter: CatalogFilterModel) : Msg
        data class Permissions(val view: Boolean, val write: Boolean, val balance: Boolean) : Msg
        data class FolderPermissions(val canEdit: Boolean) : Msg
        data object CloseCatalog : Msg
        data object ResetSelection : Msg
        data object KeepSelectionForMove : Msg
        /**
         * The selected ids travel with the mode flag, so both change in one reduce step.
         */
        data class SelectionChanged(val selected: List<UUID>, val isSelectionMode: Boolean) : Msg
        data class FilterChanged(val filter: CatalogFilterModel) : Msg
        data object ResetFilter : Msg
        /**
         * Sort has its own message, so it can change without touching the warehouse or
         * organization fields.
         */
        data class SortChanged(val sort: CatalogSortType) : Msg
        data class Breadcrumbs(val items: List<BreadCrumb>) : Msg
        data class NetworkState(val hasNetwork: Boolean) : Msg
        data class HardwareDeviceStatus(val hasActive: Boolean) : Msg
        data class RightContainerChanged(val screen: SecondScreen?) : Msg
        data class SearchChanged(val search: String?) : Msg
    }
}

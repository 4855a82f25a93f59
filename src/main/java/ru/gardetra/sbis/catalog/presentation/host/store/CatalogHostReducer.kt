package ru.gardetra.sbis.catalog.presentation.host.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.common.util.UUIDUtils
import timber.log.Timber

internal class CatalogHostReducer(
    private val params: CatalogFeature.CatalogParams,
) : Reducer<CatalogHostStore.State, CatalogHostStoreFactory.Msg> {

    override fun CatalogHostStore.State.reduce(
        msg: CatalogHostStoreFactory.Msg
    ): CatalogHostStore.State {
        return when (msg) {
            is CatalogHostStoreFactory.Msg.Initialized -> {
                copy(isInitialized = true, filter = msg.initFilter)
            }
            is CatalogHostStoreFactory.Msg.Permissions -> {
                copy(
                    canViewInfoUnit = msg.canView,
                    canEditInfoUnit = params.editModeActive && msg.canEdit,
                    canViewBalance = msg.canViewBalance
                )
            }
            is CatalogHostStoreFactory.Msg.FolderPermissions -> {
                copy(canEditFolder = msg.canEdit)
            }
           is CatalogHostStoreFactory.Msg.CloseCatalog -> {
               copy(isRootFolder = true)
            }
            is CatalogHostStoreFactory.Msg.ResetSelection -> {
                copy(isSelectionMode = false, selected = emptyList(), disabledSelection = emptyList())
            }
            is CatalogHostStoreFactory.Msg.KeepSelectionForMove -> {
                // Read the current selection before copy clears it, so those items move into
                // disabledSelection.
                val selected = selected
                copy(
                    selected = emptyList(),
                    disabledSelection = selected
                )
            }
            is CatalogHostStoreFactory.Msg.SelectionChanged -> {
                copy(isSelectionMode = msg.isSelectionMode, selected = msg.selected)
            }
            is CatalogHostStoreFactory.Msg.FilterChanged -> {
                copy(
                    filter = msg.filter.copy(sort = filter.sort)
                )
            }
            is CatalogHostStoreFactory.Msg.ResetFilter -> {
                // A reset drops every criterion except the current sort.
                copy(filter = CatalogFilterModel(sort = filter.sort))
            }
            is CatalogHostStoreFactory.Msg.SortChanged -> {
                copy(filter = filter.copy(sort = msg.sort))
            }
            is CatalogHostStoreFactory.Msg.Breadcrumbs -> {
                // The title and folder come from the last crumb, and an empty list marks the root
                // folder.
                copy(
                    currentTitle = msg.items.lastOrNull()?.title,
                    folderId = UUIDUtils.fromString(msg.items.lastOrNull()?.id),
                    isRootFolder = msg.items.isEmpty(),
                   breadcrumbs = msg.items,
                   search = if (breadcrumbs != msg.items && msg.items.isNotEmpty()) {
                       null
                   } else {
                       search
                   }
                )
            }
            is CatalogHostStoreFactory.Msg.NetworkState -> {
                copy(isNetworkAvailable = msg.hasNetwork)
            }
            is CatalogHostStoreFactory.Msg.HardwareDeviceStatus -> {
                copy(showNeedDevicesSettings = msg.hasActive)
            }
            is CatalogHostStoreFactory.Msg.RightContainerChanged -> {
                copy(currentRightPanelFragment = msg.screen)
            }
            is CatalogHostStoreFactory.Msg.SearchChanged -> {
                // Blank text is stored as null, so whitespace-only input counts as no search.
                copy(search = msg.search?.ifBlank { null })
            }
        }.also { newState ->
            Timber.d("CatalogHostState: $newState")
        }
    }
}

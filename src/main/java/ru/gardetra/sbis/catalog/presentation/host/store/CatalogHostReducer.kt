/*
 * Builds each new immutable state from a host message by copy and logs it. Write access needs both
 * editModeActive from the screen params and the loaded write permission. Filter updates keep the
 * current sort, so the sort changes only through SortChanged. Breadcrumbs set the current folder
 * and back behaviour and may clear the search.
 */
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
                copy(initialized = true, filter = msg.initFilter)
            }
            is CatalogHostStoreFactory.Msg.Permissions -> {
                copy(
                    canRead = msg.view,
                    canWrite = params.editModeActive && msg.write,
                    canViewBalance = msg.balance
                )
            }
            is CatalogHostStoreFactory.Msg.FolderPermissions -> {
                copy(canWriteToFolder = msg.canEdit)
            }
           is CatalogHostStoreFactory.Msg.CloseCatalog -> {
               copy(closeOnBack = true)
            }
            is CatalogHostStoreFactory.Msg.ResetSelection -> {
                copy(isSelectionMode = false, selected = emptyList(), waitMoveToFolder = emptyList())
            }
            is CatalogHostStoreFactory.Msg.KeepSelectionForMove -> {
                // The old selection is captured before copy empties it and moved to
                // waitMoveToFolder, where BulkMoveConfirmed later finds the items to move.
                val selected = selected
                copy(
                    selected = emptyList(),
                    waitMoveToFolder = selected
                )
            }
            is CatalogHostStoreFactory.Msg.SelectionChanged -> {
                copy(isSelectionMode = msg.isSelectionMode, selected = msg.selected)
            }
            is CatalogHostStoreFactory.Msg.FilterChanged -> {
                // For example, with ALPHABET in state and an incoming filter carrying USER, the
                // new filter keeps ALPHABET.
                copy(
                    filter = msg.filter.copy(sort = filter.sort)
                )
            }
            is CatalogHostStoreFactory.Msg.ResetFilter -> {
                copy(filter = CatalogFilterModel(sort = filter.sort))
            }
            is CatalogHostStoreFactory.Msg.SortChanged -> {
                copy(filter = filter.copy(sort = msg.sort))
            }
            is CatalogHostStoreFactory.Msg.Breadcrumbs -> {
                // The last breadcrumb is the current folder; an empty list gives a null name and
                // sets closeOnBack. The search is cleared only when the path changes to a
                // non-empty one, so re-sent identical breadcrumbs or a return to the root keep the
                // query.
                copy(
                    folderName = msg.items.lastOrNull()?.title,
                    folder = UUIDUtils.fromString(msg.items.lastOrNull()?.id),
                    closeOnBack = msg.items.isEmpty(),
                   breadcrumbs = msg.items,
                   search = if (breadcrumbs != msg.items && msg.items.isNotEmpty()) {
                       null
                   } else {
                       search
                   }
                )
            }
            is CatalogHostStoreFactory.Msg.NetworkState -> {
                copy(hasNetwork = msg.hasNetwork)
            }
            is CatalogHostStoreFactory.Msg.HardwareDeviceStatus -> {
                copy(hasHardwareDevice = msg.hasActive)
            }
            is CatalogHostStoreFactory.Msg.RightContainerChanged -> {
                copy(secondScreen = msg.screen)
            }
            is CatalogHostStoreFactory.Msg.SearchChanged -> {
                // Blank queries, including whitespace-only ones, are stored as null.
                copy(search = msg.search?.ifBlank { null })
            }
        }.also { newState ->
            Timber.d("CatalogHostState: $newState")
        }
    }
}

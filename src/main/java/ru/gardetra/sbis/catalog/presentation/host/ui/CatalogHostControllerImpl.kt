package ru.gardetra.sbis.catalog.presentation.host.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.presentation.host.di.DaggerCatalogHostComponent
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.yesNoButtons

private const val CATALOG_FILTER_TAG = "FILTER_TAG"
private const val CATALOG_SORT_MENU = "CATALOG_SORT_MENU"
private const val RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG = "RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG"

/**
 * Builds a new Dagger component on every call, so each controller gets its own graph. onResult
 * defaults to a no-op for callers that don't need the selection result.
 */
internal fun ((View) -> CatalogHostView).createController(
    fragment: Fragment,
    params: CatalogFeature.CatalogParams,
    onResult: (CatalogFeature.CatalogSelectHostResult) -> Unit = {}
): CatalogHostController {
    val hostComponent = DaggerCatalogHostComponent.factory().create(
        view = this,
        params = params,
        deps = CatalogComponentProvider.get(fragment.requireContext()),
    )
    return hostComponent.controllerInjector().inject(fragment, onResult)
}

internal fun createDeleteConfirmation(
    context: Context,
    countItems: Int
): ConfirmationDialog<ConfirmationButtonId> {
    // The selected count is formatted into the title, e.g. 3 items gives a title built with the
    // argument 3.
    val dialogTitle = context.getString(R.string.catalog_dialog_bulk_delete_confirm, countItems)
    return ConfirmationDialog(
        contentProvider = BaseContentProvider(dialogTitle, null),
        { context -> yesNoButtons(context) },
        handler = DeleteConfirmationHandler()
    )
}

/**
 * Each view event maps one-to-one onto a store intent. Because the when is used as an expression,
 * a new Event needs a branch here or compilation fails.
 */
private fun CatalogHostView.Event.toIntent(): CatalogHostStore.Intent {
    return when (this) {
        CatalogHostView.Event.Back -> CatalogHostStore.Intent.Back
        CatalogHostView.Event.Close -> CatalogHostStore.Intent.Close
        CatalogHostView.Event.BulkMoveConfirmed -> CatalogHostStore.Intent.BulkMoveConfirmed
        CatalogHostView.Event.CancelBulkOperation -> CatalogHostStore.Intent.CancelBulkOperation
        CatalogHostView.Event.ClickBulkDelete -> CatalogHostStore.Intent.ClickBulkDelete
        CatalogHostView.Event.ClickBulkMove -> CatalogHostStore.Intent.ClickBulkMove
        CatalogHostView.Event.ClickPlusFab -> CatalogHostStore.Intent.ClickPlusFab
        CatalogHostView.Event.ClickCreateFolder -> CatalogHostStore.Intent.ClickCreateFolder
        CatalogHostView.Event.ClickCreateNomenclature -> CatalogHostStore.Intent.ClickCreateNomenclature
        CatalogHostView.Event.ClickScan -> CatalogHostStore.Intent.ClickScan
        CatalogHostView.Event.ClickSort -> CatalogHostStore.Intent.ClickSort
        CatalogHostView.Event.ClickFilter -> CatalogHostStore.Intent.ClickFilter
        CatalogHostView.Event.ClickResetFilter -> CatalogHostStore.Intent.ClickResetFilter
        is CatalogHostView.Event.BreadcrumbClick -> CatalogHostStore.Intent.BreadcrumbClick(model)
        is CatalogHostView.Event.Search -> CatalogHostStore.Intent.Search(query)
        is CatalogHostView.Event.OnSelectSort -> CatalogHostStore.Intent.SortChanged(sort)
        CatalogHostView.Event.Refresh -> CatalogHostStore.Intent.Refresh
    }
}

/**
 * A null sort is shown as USER. textFilter keeps only the warehouse and organization names that
 * are set, so it is empty when neither is chosen.
 */
private fun CatalogHostStore.State.toModel(): CatalogHostView.Model = CatalogHostView.Model(
    showNoPermissionStub = showNoPermissionStub,
    secondScreenVisible = secondScreenVisible,
    toolbarTitle = folderName,
    showBulkOperations = showBulkOperations,
    countSelectedItems = selected.size,
    showScan = scanAvailable,
    showMainFab = createAvailable,
    sortType = filter.sort ?: CatalogSortType.USER,
    searchText = search,
    textFilter = listOfNotNull(filter.warehouse?.name, filter.organization?.name),
    breadCrumbs = breadcrumbs,
    showPrice = canViewBalance,
)

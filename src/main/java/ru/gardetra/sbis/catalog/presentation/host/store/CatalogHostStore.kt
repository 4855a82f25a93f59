/*
 * Declares the MVIKotlin store contract for the catalog host screen. Intents arrive from the UI
 * and from the nested nomenclature list, and labels carry one-off effects such as dialogs,
 * notifications, list actions and navigation back out. A single immutable State holds permissions,
 * device capabilities, filter, search, folder navigation and bulk-selection data. State computes
 * its visibility flags in property initializers, so every copy recomputes them from its own
 * fields.
 */
package ru.gardetra.sbis.catalog.presentation.host.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.catalog_decl.catalog.model.CatalogRegistryItem
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import java.util.UUID

interface CatalogHostStore : Store<CatalogHostStore.Intent, CatalogHostStore.State, CatalogHostStore.Label> {

    /**
     * Plain objects carry no data, so each is a single shared instance; the data classes carry the
     * value chosen by the user or returned by another screen.
     */
    sealed interface Intent {
        data class OnNomenclatureListResult(val result: NomenclatureListContract.Result) : Intent

        data class OnRightContainerStatus(val screen: SecondScreen?) : Intent

        object ClickActiveTab : Intent

        data class Search(val query: String) : Intent

        object ClickSort : Intent

        object ClickFilter : Intent

        object ClickCreateNomenclature : Intent

        object ClickScan : Intent

        object ClickResetFilter : Intent

        object ClickPlusFab : Intent

        object ClickBulkDelete : Intent

        object BulkDeleteConfirmed : Intent

        object ClickBulkMove : Intent

        object Close : Intent

        object BulkMoveConfirmed : Intent

        object CancelBulkOperation : Intent

        object ClickCreateFolder : Intent

        data class SelectCategory(val category: CategoryModel) : Intent

        data class SortChanged(val sort: CatalogSortType) : Intent

        data class FilterChanged(val filter: CatalogFilterModel) : Intent

        data class BarcodeScanned(val barcode: String) : Intent

        data object OnNomenclatureCreated : Intent

        data class BreadcrumbClick(val model: BreadCrumb?) : Intent

        object Refresh : Intent

        object Back : Intent
    }

    /**
     * Only constructor parameters take part in the generated equals, hashCode, toString and copy;
     * the derived properties below are left out of those and recomputed on each construction.
     */
    data class State(
        val useCase: CatalogFeature.CatalogUseCase,
        val filterType: CatalogFeature.FilterType,
        val initialized: Boolean = false,
        val hasCamera: Boolean = false,
        val hasNetwork: Boolean = false,
        val hasHardwareDevice: Boolean = false,
        val canRead: Boolean = false,
        val canWrite: Boolean = false,
        val canViewBalance: Boolean = false,
        val canWriteToFolder: Boolean = true,
        val filter: CatalogFilterModel = CatalogFilterModel(),
        val search: String? = null,
        val secondScreen: SecondScreen? = null,
        val folder: UUID? = null,
        val folderName: String? = null,
        val breadcrumbs: List<BreadCrumb> = listOf<BreadCrumb>(),
        val isSelectionMode: Boolean = false,
        val selected: List<UUID> = listOf<UUID>(),
        val waitMoveToFolder: List<UUID> = listOf<UUID>(),
        val closeOnBack: Boolean = true,
    ) {

        /**
         * A pending move takes priority over plain selection. With isSelectionMode true and
         * waitMoveToFolder holding one UUID, the result is MOVE_TO_FOLDER; with an empty list it
         * is CATALOG, and with neither it is null.
         */
        val showBulkOperations: BulkOperations? =
            when {
                waitMoveToFolder.isNotEmpty() -> BulkOperations.MOVE_TO_FOLDER
                isSelectionMode -> BulkOperations.CATALOG
                else -> null
            }

        /**
         * Requiring initialized means the default canRead of false does not show the stub until
         * initialized becomes true.
         */
        val showNoPermissionStub =
            initialized && !canRead

        /**
         * A set secondScreen is still treated as hidden while reading is not allowed.
         */
        val secondScreenVisible = canRead && secondScreen != null

        /**
         * Editing needs both write permission and a network connection; either one being false
         * turns it off.
         */
        val canEdit =
            canWrite && hasNetwork

        /**
         * Example: canRead and hasCamera true but hasHardwareDevice true gives false. Any active
         * bulk mode or a visible second screen also hides scanning.
         */
        val scanAvailable =
            canRead
                    && hasCamera
                    && !hasHardwareDevice
                    && showBulkOperations == null
                    && !secondScreenVisible

        /**
         * Beyond canEdit, the current folder must allow writing; canWriteToFolder defaults to
         * true, so it only blocks creation once it is set to false.
         */
        val createAvailable =
            canEdit
                    && canWriteToFolder
                    && showBulkOperations == null
                    && !secondScreenVisible

    }

    /**
     * Pairs the list's data parameters with its view configuration.
     */
    data class Action(
        val dataParams: CatalogFeature.CatalogListDataParams,
        val viewConfig: CatalogFeature.CatalogListViewConfig
    )

    /**
     * Labels are one-time effects, unlike State, which describes what is currently shown.
     */
    sealed interface Label {

        data class ListAction(val action: NomenclatureListContract.Action) : Label

        data class OpenNomenclatureList(val dataParams: CatalogFeature.CatalogListDataParams) : Label

        data class ShowAlert(
            val title: SbisString? = null,
            val message: SbisString? = null,
            val style: ConfirmationDialogStyle = ConfirmationDialogStyle.ERROR
        ) : Label

        data object SelectCategory : Label

        /**
         * Carries only the number of selected items, not their UUIDs.
         */
        data class ShowDeleteConfirmation(val itemsCount: Int) : Label

        data class ShowCreateFolder(val parentUUID: UUID?) : Label

        /**
         * Both parentUUID and category may be null.
         */
        data class ShowCreateNomenclature(
            val parentUUID: UUID?,
            val category: Long?,
            val name:String? = null, //Если есть имя создаем номенклатуру с этим именем
            val closeAfterSave: Boolean // Если true возвращаемся на  список после создания
        ) : Label

        object ShowCreationScreen : Label

        data class ShowNotification(
            val message: SbisString,
            val style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
        ) : Label

        data class ShowNomenclature(val uuid: UUID) : Label

        data class SelectItem(val item: CatalogRegistryItem) : Label

        object ShowScan : Label

        /**
         * Carries the current filter.
         */
        data class ShowFilter(val filter: CatalogFilterModel) : Label

        /**
         * Carries the current sort type.
         */
        data class ShowSort(val sort: CatalogSortType) : Label

        object ResetFocus : Label

        object Back : Label

    }

}

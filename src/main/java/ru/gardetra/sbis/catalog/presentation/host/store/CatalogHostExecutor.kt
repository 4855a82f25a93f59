/*
 * Drives the catalog host screen by turning the start action and user intents into reducer
 * messages and one-shot labels for the UI. The start action subscribes to network,
 * hardware-scanner and permission-refresh streams for the store's lifetime. It also loads
 * permissions and the saved filter in parallel, then dispatches Initialized and opens the
 * nomenclature list. Most intents either hand an action to the list through a ListAction label or
 * dispatch a message and then read the updated state; filter and sort changes are also saved per
 * filter type. Bulk delete and move work on the selection kept in state and reset it when done.
 */
package ru.gardetra.sbis.catalog.presentation.host.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import java.util.UUID
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.generated.CatalogStatistics
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.*
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.Breadcrumbs
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.CloseCatalog
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.HardwareDeviceStatus
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.Initialized
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.KeepSelectionForMove
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.NetworkState
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.Permissions
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.ResetFilter
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.ResetSelection
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.RightContainerChanged
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.SearchChanged
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory.Msg.SelectionChanged
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.catalog.model.CatalogRegistryItem
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.permission.generated.PermissionService
import timber.log.Timber

/**
 * All coroutines run on the UI dispatcher under a SupervisorJob, so one failed child does not
 * cancel the others. barcodeFeature may be null, in which case the hardware-device stream is never
 * started.
 */
internal class CatalogHostExecutor @Inject constructor(
    private val barcodeFeature: BarcodeFeature?,
    private val networkUtils: NetworkUtils,
    private val catalogDataService: CatalogDataService,
    private val permissionService: Lazy<PermissionService>,
    private val filterStorage: CatalogUserSettingsDataService,
    val warehouseProvider: CurrentWarehouseProvider?,
    val excludedUuidsProvider: ExcludedUuidsProvider?,
    private val catalogStatistics: (CatalogStatistics) -> Unit,
    private val dispatcherProvider: DispatcherProvider,
    private val barCodesController: BarCodesController,
) : CoroutineExecutor<CatalogHostStore.Intent, CatalogHostStore.Action, CatalogHostStore.State, CatalogHostStoreFactory.Msg, CatalogHostStore.Label>(
    dispatcherProvider.ui + SupervisorJob()
) {

    /**
     * Cold flow: each collector subscribes to dataRefreshed on the lazily created
     * PermissionService and reloads all three permissions on every refresh. awaitClose keeps the
     * flow open until the collector is cancelled and then disables the subscription.
     */
    val permission: Flow<CatalogHostStoreFactory.Msg.Permissions> = callbackFlow {
        // send suspends, so each refresh callback starts its own coroutine in the flow's scope to
        // load and emit the permissions.
        val subscription = permissionService.value.dataRefreshed().subscribe { launch { send(getPermissions()) } }
        awaitClose { subscription.disable() }
    }

    /**
     * Shared by bulk delete and bulk move: any exception there, including the rethrown failure
     * from getOrThrow, is logged and the selection is cleared so the screen leaves selection mode.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        dispatch(ResetSelection)
    }

    /**
     * The three collections below live as long as scope, so every later network, device or
     * permission emission updates state without further calls.
     */
    override fun executeAction(action: CatalogHostStore.Action) {
        val getState = ::state
        networkUtils.networkStateObservable()
            .asFlow()
            .onEach { dispatch(NetworkState(it)) }
            .launchIn(scope)

        // When barcodeFeature is null the whole chain is skipped and hasHardwareDevice keeps its
        // initial state value.
        barcodeFeature?.hasActiveHardwareDevice()
            ?.asFlow()
            ?.onEach { dispatch(HardwareDeviceStatus(it)) }
            ?.launchIn(scope)

        permission.onEach { dispatch(it) }
            .launchIn(scope)

        // Permissions and the saved filter load concurrently. Network state and permissions are
        // dispatched first, and the list is opened only after Initialized has put the final filter
        // into state.
        scope.launch {
            val permissions = async { getPermissions() }
            // Which parts of the saved settings are applied depends on the data type; the reading
            // runs on the IO dispatcher.
            val dataParams = async(dispatcherProvider.io) {
                with(action.dataParams) {
                    val withFilter: Boolean
                    val withSort: Boolean
                    // For example, ProductRegistry takes the saved warehouse and organization but
                    // not the saved sort when one is already set, and CatalogSelector takes both.
                    // The two reservation and nomenclature selectors only get a missing sort
                    // filled, and Warehouse takes neither.
                    when (dataType) {
                        CatalogFeature.CatalogDataType.ProductRegistry -> {
                            withFilter = true
                            withSort = false
                        }
                        CatalogFeature.CatalogDataType.Warehouse -> {
                            withFilter = false
                            withSort = false
                        }
                        CatalogFeature.CatalogDataType.CatalogSelector -> {
                            withFilter = true
                            withSort = true
                        }
                        CatalogFeature.CatalogDataType.CatalogNomenclatureSelector,
                        CatalogFeature.CatalogDataType.ProductReservationRegistry,
                        -> {
                            withFilter = false
                            withSort = true
                        }
                        CatalogFeature.CatalogDataType.Barcode -> TODO("Barcode имеет приоритет")
                    }
                    applySavedFilter(withFilter, withSort)
                }
            }
            val isConnected = networkUtils.isConnected()
            dispatch(NetworkState(isConnected))
            dispatch(permissions.await())

            val params = dataParams.await()
            // The state filter is built from the final params, so a saved warehouse or
            // organization applied above shows up in state. A warehouse or organization without an
            // id is dropped, and missing names become empty strings.
            val filter = params.asFilter()
            dispatch(Initialized(filter))

            publish(CatalogHostStore.Label.OpenNomenclatureList(params))
        }
    }

    /**
     * Достает параметры фильтра для экрана списка номенклатур.
     */
    fun CatalogFeature.CatalogListDataParams.applySavedFilter(
        withFilter: Boolean,
        withSort: Boolean,
    ): CatalogFeature.CatalogListDataParams {
        // Settings are stored per filter type, and the type is taken from the current state.
        val filterType = state().filterType
        val savedFilter = filterStorage.getCatalogListFilterModel(filterType)
        // The saved sort of this filter type counts only when the type is CATALOG; any other type
        // falls back to the CATALOG type's saved sort. For example, a non-catalog type with saved
        // ALPHABET still gets whatever CATALOG has saved.
        val sortType = savedFilter.sort?.takeIf { filterType == CatalogFeature.FilterType.CATALOG }
            ?: filterStorage.getCatalogListFilterModel(CatalogFeature.FilterType.CATALOG).sort
        // Params that already carry a warehouse or organization, or that come with filters off,
        // are kept, and only a missing sort is filled when withSort is set. Otherwise the saved
        // warehouse and organization replace the params, and the saved sort wins over the given
        // one even when withSort is false.
        return when {
            byWarehouse != null || byOrganization != null || !withFilter ->
                if (withSort && sort == null) copy(sort = sortType) else this
            else -> copy(
                byWarehouse = savedFilter.warehouse?.let { CatalogFeature.FilterByWarehouse(it.id, it.name) },
                byOrganization = savedFilter.organization?.let { CatalogFeature.FilterByOrganization(it.id.toLong(), it.name) },
                sort = sortType ?: sort,
            )
        }
    }

    /**
     * Преобразует параметры запроса в [CatalogFilterModel].
     */
    private fun CatalogFeature.CatalogListDataParams.asFilter(): CatalogFilterModel = CatalogFilterModel(
        warehouse = byWarehouse?.let { warehouse -> warehouse.warehouseId?.let { CatalogFilterModel.Warehouse(it, warehouse.warehouseName.orEmpty()) } },
        organization = byOrganization?.let { organization -> organization.organizationId?.let { CatalogFilterModel.Organization(it.toInt(), organization.organizationName.orEmpty()) } },
        sort = sort
    )

    /**
     * Массовое удаление номенклатур.
     */
    private fun bulkDelete(items: List<UUID>) {
        // The statistic runs in its own IO coroutine before the delete starts, so it is recorded
        // even if the delete fails.
        sendStatistic(CatalogStatistics.NOMENCLATURE_DELETE_MASS)
        scope.launch(exceptionHandler) {
            val result = catalogDataService.deleteNomenclatures(items)
            // On success the joined userMsg lines choose between a plain success toast (blank) and
            // an alert showing those lines. On failure an error alert appears only if
            // notDelUserMsg has non-blank text; otherwise nothing is shown.
            if (result.result) {
                val userMessage = result.userMsg.joinToString(System.lineSeparator())
                publish(
                    if (userMessage.isBlank()) {
                        CatalogHostStore.Label.ShowNotification(
                            message = createRes(R.string.catalog_message_success_delete_nomenclature),
                            style = SbisPopupNotificationStyle.SUCCESS
                        )
                    } else {
                        CatalogHostStore.Label.ShowAlert(
                            title = createRes(R.string.catalog_message_success_delete_nomenclature),
                            message = createString(userMessage),
                            style = ConfirmationDialogStyle.PRIMARY
                        )
                    }
                )
            } else {
                val dbgMessage = result.notDelUserMsg.joinToString(System.lineSeparator()).takeIf { it.isNotBlank() }
                dbgMessage?.also { message ->
                    publish(
                        CatalogHostStore.Label.ShowAlert(
                            title = createRes(R.string.catalog_message_error_delete_nomenclature),
                            message = createString(message),
                        )
                    )
                }
            }
            // The selection is reset after both outcomes; if deleteNomenclatures throws,
            // exceptionHandler resets it instead.
            dispatch(ResetSelection)
        }
    }

    /**
     * Массовое перемещение номенклатур в выбранную папку.
     */
    private fun bulkMove(folder: UUID?, items: List<UUID>) {
        sendStatistic(CatalogStatistics.NOMENCLATURE_MOVE_MASS)
        scope.launch(exceptionHandler) {
            // A null folder is passed through unchanged. On success a notification is shown and
            // the selection is cleared; a failed Result is rethrown by getOrThrow so
            // exceptionHandler logs it and resets the selection.
            catalogDataService.moveNomenclatures(items, folder)
                .onSuccess {
                    publish(
                        CatalogHostStore.Label.ShowNotification(
                            message = createRes(R.string.catalog_message_success_move_to_folder),
                            style = SbisPopupNotificationStyle.SUCCESS
                        )
                    )
                    dispatch(ResetSelection)
                }
                .getOrThrow()
        }
    }

    private fun checkFolderPermissions(folderId: UUID?) {

        scope.launch {
            // The folder is treated as editable when canEdit throws or returns null.
            // CancellationException is rethrown so the coroutine still stops when the scope is
            // cancelled.
            val canEdit = try {
                catalogDataService.canEdit(folderId)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                Timber.d(t)
                true
            }
            dispatch(Msg.FolderPermissions(canEdit ?: true))
        }
    }

    /**
     * Загружает доступные разрешения.
     */
    suspend fun getPermissions(): Permissions = withContext(dispatcherProvider.io) {
        // The three checks run one after another on the IO dispatcher; this is used both at start
        // and on every permission refresh.
        Permissions(
            view = catalogDataService.canViewCatalog(),
            write = catalogDataService.canWriteCatalog(),
            balance = catalogDataService.canViewBalancesByCatalog(),
        )
    }

    /**
     * Registry opens the clicked item's card by uuid, while both selection use cases hand the
     * clicked item back through SelectItem.
     */
    private fun handleClick(clicked: CatalogRegistryItem, useCase: CatalogFeature.CatalogUseCase) {
        when (useCase) {
            CatalogFeature.CatalogUseCase.Registry -> {
                publish(CatalogHostStore.Label.ShowNomenclature(clicked.uuid))
            }
            CatalogFeature.CatalogUseCase.SelectNomenclature -> {
                publish(CatalogHostStore.Label.SelectItem(clicked))
            }
            CatalogFeature.CatalogUseCase.SelectFolder -> {
                publish(CatalogHostStore.Label.SelectItem(clicked))
            }
        }
    }

    /**
     * A null stored search counts as empty, so an empty query with no active search does nothing.
     * Otherwise the list gets FilterChanged built from state read after SearchChanged, where a
     * blank query has already become null.
     */
    private fun onChangeSearch(getState: () -> CatalogHostStore.State, query: String) {
        val currentSearch = getState().search.orEmpty()
        if (query == currentSearch) return
        dispatch(SearchChanged(query))
        publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.FilterChanged(getState().filter, getState().search)))
    }

    /**
     * Отправить событие на статистику.
     */
    private fun sendStatistic(action: CatalogStatistics) {
        // Sender failures are only logged as warnings; they never reach exceptionHandler and do
        // not reset the selection.
        scope.launch(dispatcherProvider.io + CoroutineExceptionHandler { _, throwable -> Timber.w(throwable) }) { catalogStatistics(action) }
    }

    override fun executeIntent(intent: CatalogHostStore.Intent) {
        val getState = ::state
        when (intent) {
            Back -> {
                // With a second screen open in the right container, Back is handed to the list as
                // GoBack; only without one does the host itself publish Back.
                if (getState().secondScreen != null) {
                    publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.GoBack))
                } else {
                    publish(CatalogHostStore.Label.Back)
                }
            }
            Close -> {
                // closeOnBack is set in state before the Back label goes out.
                dispatch(CloseCatalog)
                publish(CatalogHostStore.Label.Back)
            }
            ClickCreateFolder -> publish(CatalogHostStore.Label.ShowCreateFolder(getState().folder))
            ClickCreateNomenclature -> publish(CatalogHostStore.Label.SelectCategory)
            is SelectCategory -> {
                // Alcoholic categories are refused with an alert. Other categories open creation
                // in the current folder, and the created item closes the screen after save only in
                // the SelectNomenclature use case.
                if (intent.category.subAccounting == SubAccounting.ALCOHOLIC) {
                    publish(CatalogHostStore.Label.ShowAlert(createRes(ru.gardetra.sbis.catalog_common.R.string.catalog_common_error_msg_set_alco_nom_type)))
                } else {
                    publish(
                        CatalogHostStore.Label.ShowCreateNomenclature(
                            parentUUID = getState().folder,
                            category = intent.category.originalId,
                            closeAfterSave = getState().useCase == CatalogFeature.CatalogUseCase.SelectNomenclature,
                        )
                    )
                }
            }
            ClickPlusFab -> {
                publish(CatalogHostStore.Label.ShowCreationScreen)
            }
            ClickScan -> {
                publish(CatalogHostStore.Label.ShowScan)
            }
            ClickFilter -> {
                CatalogHostStore.Label.ShowFilter(getState().filter).also(::publish)
            }
            ClickResetFilter -> {
                // The reducer keeps the current sort on reset. The later reads of state rely on
                // the filter produced by this dispatch, and the result is saved under the current
                // filter type.
                dispatch(ResetFilter)
                publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.FilterChanged(getState().filter, getState().search)))
                filterStorage.saveCatalogListFilterModel(getState().filter, getState().filterType)
            }
            ClickSort -> {
                // USER is offered as the selected sort when the filter has none.
                publish(CatalogHostStore.Label.ShowSort(getState().filter.sort ?: CatalogSortType.USER))
            }
            is BarcodeScanned -> {
                scope.launch {
                    // Only when the first parsed code has type UPS is its value used as the
                    // search; in every other case, including an empty parse result, the raw
                    // scanned text is searched.
                    val barcode = barCodesController.parseCodesList(intent.barcode).firstOrNull()
                        ?.takeIf { it.type == BarcodeType.UPS }
                        ?.barcode
                        ?: intent.barcode
                    onChangeSearch(getState, barcode)
                }
            }
            ClickActiveTab -> {
                publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.ScrollToTop))
            }
            ClickBulkMove -> {
                // The current selection is moved to waitMoveToFolder and the user is asked to pick
                // a target. The move itself waits for BulkMoveConfirmed, which reads folder and
                // waitMoveToFolder from state.
                dispatch(KeepSelectionForMove)
                publish(
                    CatalogHostStore.Label.ShowNotification(
                        message = createRes(R.string.catalog_message_select_folder_for_move),
                        style = SbisPopupNotificationStyle.INFORMATION
                    )
                )
            }
            ClickBulkDelete -> {
                // Only the count goes to the confirmation; BulkDeleteConfirmed later deletes
                // whatever is selected in state at that moment.
                publish(CatalogHostStore.Label.ShowDeleteConfirmation(getState().selected.size))
            }
            CancelBulkOperation -> {
                dispatch(ResetSelection)
            }
            BulkMoveConfirmed -> {
                with(getState()) {
                    bulkMove(folder, waitMoveToFolder)
                }
            }
            BulkDeleteConfirmed -> {
                bulkDelete(getState().selected)
            }
            is OnNomenclatureListResult -> {
                when (val result = intent.result) {
                    is NomenclatureListContract.Result.ClickNomenclature -> handleClick(result.item, getState().useCase)
                    is NomenclatureListContract.Result.ResetFocus -> publish(CatalogHostStore.Label.ResetFocus)
                    is NomenclatureListContract.Result.Breadcrumbs -> {
                        dispatch(Breadcrumbs(result.items))
                        // The permission check uses the folder that the Breadcrumbs dispatch has
                        // just set from the last breadcrumb.
                        checkFolderPermissions(getState().folder)
                    }
                    is NomenclatureListContract.Result.SelectionChanged -> {
                        // This equals isSelectionMode || selected is not empty. Off with [] stays
                        // off, off with [a] turns on, and on with [] stays on, so emptying the
                        // selection does not leave selection mode.
                        val selectionMode = !(!getState().isSelectionMode && result.selected.isEmpty())
                        dispatch(SelectionChanged(result.selected, selectionMode))
                    }
                }
            }
            is OnRightContainerStatus -> {
                dispatch(RightContainerChanged(intent.screen))
            }
            is SortChanged -> {
                dispatch(Msg.SortChanged(intent.sort))
                // DEFAULT sends no statistic, and each other sort type maps to its own event. The
                // list is then notified and the filter with the new sort is saved.
                when (intent.sort) {
                    CatalogSortType.DEFAULT -> null
                    CatalogSortType.ALPHABET -> CatalogStatistics.NOMENCLATURE_SORT_ALPHABET_ASC
                    CatalogSortType.ALPHABET_DESC -> CatalogStatistics.NOMENCLATURE_SORT_ALPHABET_DESC
                    CatalogSortType.USER -> CatalogStatistics.NOMENCLATURE_SORT_USER_ACS
                    CatalogSortType.USER_DESC -> CatalogStatistics.NOMENCLATURE_SORT_USER_DESC
                }?.also(::sendStatistic)
                publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.FilterChanged(getState().filter, getState().search)))
                filterStorage.saveCatalogListFilterModel(getState().filter, getState().filterType)
            }
            is FilterChanged -> {
                // The reducer ignores the sort inside the incoming filter, so only its other
                // fields change before the list is notified and the filter is saved.
                dispatch(Msg.FilterChanged(intent.filter))
                publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.FilterChanged(getState().filter, getState().search)))
                filterStorage.saveCatalogListFilterModel(getState().filter, getState().filterType)
            }
            is Search -> {
                onChangeSearch(getState, intent.query)
            }
            Refresh -> {
                publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.Refresh))
            }

            is BreadcrumbClick -> {
                publish(CatalogHostStore.Label.ListAction(NomenclatureListContract.Action.BreadcrumbClick(intent.model)))
            }
            is OnNomenclatureCreated -> {
                val curState = getState()
                val search = curState.search
                // After a creation the list is filtered again only while a search is active, with
                // the extra true flag passed to FilterChanged.
                if (!search.isNullOrEmpty()) {
                    publish(
                        CatalogHostStore.Label.ListAction(
                            NomenclatureListContract.Action.FilterChanged(
                                curState.filter, curState.search, true
                            )
                        )
                    )
                }
            }
        }
    }
}

/*
 * Connects the catalog host screen to its MVI store. createController builds the Dagger component
 * that injects CatalogHostControllerImpl, toIntent turns view events into store intents, and
 * toModel turns store state into the view model. The controller feeds the store from barcode
 * streams, scroll events, the sort menu, category and add-menu results and nomenclature-card
 * events, and handleLabels turns store labels into dialogs, panels and fragment transactions.
 * Fragments live in two child containers: the list in catalog_body and one second screen in the
 * right container, whose content setupRightContainer reports back to the store. Every transaction
 * goes through routing, and onBackPressed decides how a back press is handled before the host sees
 * it.
 */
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
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterDataSourceProvider
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.BarcodeScanned
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.ClickActiveTab
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.ClickCreateFolder
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.Close
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.OnNomenclatureCreated
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.OnRightContainerStatus
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Intent.SortChanged
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.Back
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ListAction
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.OpenNomenclatureList
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ResetFocus
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.SelectCategory
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.SelectItem
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowAlert
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowCreateFolder
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowCreateNomenclature
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowCreationScreen
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowDeleteConfirmation
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowFilter
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowNomenclature
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowScan
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore.Label.ShowSort
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory
import ru.gardetra.sbis.catalog.presentation.host.store.SecondScreen
import ru.gardetra.sbis.catalog.presentation.host.ui.menu.createCatalogSortMenu
import ru.gardetra.sbis.catalog.presentation.list.crud.NomenclatureListFragmentProvider
import ru.gardetra.sbis.catalog.presentation.list.crud.WorkListFragmentProvider
import ru.gardetra.sbis.catalog_common.safeBackPressed
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuComponent
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.showAsDialogPanel
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.mvi_extension.provideStore
import java.util.UUID

private const val CATALOG_FILTER_TAG = "FILTER_TAG"
private const val CATALOG_SORT_MENU = "CATALOG_SORT_MENU"
private const val RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG = "RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG"

/**
 * Called on the view factory itself, which becomes the component's view binding. requireContext
 * throws if the fragment is not attached, so this must run after attachment. The default onResult
 * ignores selection results.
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
    // The injector receives the fragment and onResult as assisted arguments, matching the two
    // @Assisted parameters of CatalogHostControllerImpl.
    return hostComponent.controllerInjector().inject(fragment, onResult)
}

internal fun createDeleteConfirmation(
    context: Context,
    countItems: Int
): ConfirmationDialog<ConfirmationButtonId> {
    // The item count is both the format argument of the title string and the only varying part of
    // the dialog; yes/no buttons and the handler are always the same.
    val dialogTitle = context.getString(R.string.catalog_dialog_bulk_delete_confirm, countItems)
    return ConfirmationDialog(
        contentProvider = BaseContentProvider(dialogTitle, null),
        buttonsProvider = { yesNoButtons(context) },
        callback = DeleteConfirmationHandler()
    )
}

/**
 * A when used as an expression with no else branch must cover every Event, so adding an event
 * stops compilation until it is mapped here. Events that carry data pass it unchanged: model,
 * query or sort.
 */
internal fun CatalogHostView.Event.toIntent(): CatalogHostStore.Intent {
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
 * selectedItems is only the size of the selection, not the items. A null sort shows as USER. The
 * filter list keeps warehouse then organization names and drops nulls, so it has 0 to 2 entries;
 * with only an organization set it is [organization name].
 */
internal fun CatalogHostStore.State.toModel(): CatalogHostView.Model = CatalogHostView.Model(
    showNoPermissionStub = showNoPermissionStub,
    secondScreenVisible = secondScreenVisible,
    folderName = folderName,
    showBulkOperations = showBulkOperations,
    selectedItems = selected.size,
    scanAvailable = scanAvailable,
    creationAvailable = createAvailable,
    sortType = filter.sort ?: CatalogSortType.USER,
    search = search,
    filter = listOfNotNull(filter.warehouse?.name, filter.organization?.name),
    breadcrumbs = breadcrumbs,
    showBalance = canViewBalance,
)

/**
 * Assisted-injected controller holding one store for the fragment. Every property initializer and
 * the init block run in the constructor, so the fragment must not yet be past the stage where
 * activity-result and fragment-result registrations are allowed.
 */
internal class CatalogHostControllerImpl @AssistedInject constructor(
    viewFactory: (View) -> CatalogHostView,
    @Assisted internal val fragment: Fragment,
    @Assisted private val onResult: (CatalogFeature.CatalogSelectHostResult) -> Unit,
    private val storeFactory: CatalogHostStoreFactory,
    private val params: CatalogFeature.CatalogParams,
    private val catalogScreensFeature: CatalogScreensFeature,
    internal val scrollHelper: ScrollHelper,
    internal val barcodeFeature: BarcodeFeature?,
    private val barcodeReceiveHandler: BarcodeReceiveHandler?,
    private val nomenclatureCard: CatalogCardFeature
) : CatalogHostController {

    // The store comes from storeFactory through fragment.provideStore; every intent and label in
    // this class goes through this one instance.
    internal val hostStore = fragment.provideStore { storeFactory.create() }
    // registerForActivityResult must be called before the fragment is created, which is why it
    // sits in a property initializer. Only RESULT_OK with a string extra under "BARCODE_KEY"
    // reaches onBarcode, the same path hardware scans take; a cancel or missing extras is ignored.
    private val barcodeScannerLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.extras?.getString("BARCODE_KEY")?.let(::onBarcode)
        }
    }
    // Only a ChoiceCategory result is forwarded, as SelectCategory; any other category result is
    // dropped.
    private val categoryFragmentFactory: CategoryFragmentFactory =
        catalogScreensFeature.getCategoryFragmentContract().register(fragment) { result ->
            if (result is CategoryResult.ChoiceCategory) {
                hostStore.accept(CatalogHostStore.Intent.SelectCategory(result.category))
            }
        }
    // Choosing a folder re-enters the store as the same ClickCreateFolder intent a direct
    // create-folder click sends, so both paths share the store's handling.
    private val catalogAddMenuFactory: CatalogAddMenuComponent =
        catalogScreensFeature.catalogAddMenuComponent(fragment) { result ->
            when (result) {
                is CatalogAddMenuFragmentResult.ChoiceCategory ->
                    hostStore.accept(CatalogHostStore.Intent.SelectCategory(result.categoryModel))
                CatalogAddMenuFragmentResult.ChoiceFolder -> hostStore.accept(ClickCreateFolder)
            }
        }

    // catalog_body holds the hierarchy list that showNomenclatureList replaces.
    private val containerId: Int = R.id.catalog_body
    // The right container holds at most one second screen: folder creation, nomenclature creation
    // or a nomenclature card.
    private val rightContainerId: Int = R.id.catalog_fragment_container_right

    // POP_BACK_STACK_INCLUSIVE removes the entry named by the right-container tag and everything
    // above it, so all right-pane transactions from replaceRightFragment go at once. The pop is
    // asynchronous and also goes through routing, so it is skipped after state is saved.
    private fun closeRightFragment() {
        routing { fragmentManager ->
            fragmentManager.popBackStack(
                "RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    init {
        // Each time the fragment gets a new view lifecycle, a new AttachBinderObserver is
        // registered with this controller and the view factory in CREATE_DESTROY mode. A null
        // owner, emitted when the view is destroyed, is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                AttachBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        }
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The subscription exists only while the fragment is RESUMED; repeatOnLifecycle
                // cancels the collection on pause and restarts it on resume. The class's canonical
                // name is the subscriber key. If barcodeFeature is null, nothing is collected.
                barcodeFeature
                    ?.barcodeObservable(CatalogHostControllerImpl::class.java.canonicalName)
                    ?.asFlow()
                    ?.collect { barcode -> onBarcode(barcode) }
            }
        }
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // While bulk operations are shown (showBulkOperations non-null), each
                // SCROLL_UP_FAKE is answered right away with SCROLL_DOWN_FAKE. Other events, and
                // SCROLL_UP_FAKE without bulk operations, pass untouched.
                scrollHelper.scrollEventObservable.asFlow().collect {
                    if (it == ScrollEvent.SCROLL_UP_FAKE) {
                        if (hostStore.state.showBulkOperations != null) {
                            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
                        }
                    }
                }
            }
        }

        // Listens on the child fragment manager, where nomenclature cards are placed in the right
        // container. Only creation is forwarded, so the store can react to a new nomenclature;
        // other card events are ignored.
        nomenclatureCard.listenNomenclatureCardEvents(
            fragmentManager = fragment.childFragmentManager,
            lifecycleOwner = fragment
        ) { result ->
            when (result) {
                is NomenclatureCardEvent.NomenclatureCreated -> {
                    hostStore.accept(OnNomenclatureCreated)
                }
                else -> Unit
            }
        }

        // The first selected menu item's id is parsed with CatalogSortType.valueOf, so sort menu
        // ids must be enum constant names; any other id throws IllegalArgumentException. An empty
        // selection does nothing.
        SbisMenuFragmentResultApi.setMenuResultListener(
            lifecycleOwner = fragment,
            fragmentManager = fragment.childFragmentManager,
            requestKey = "CATALOG_SORT_MENU"
        ) { items, _ ->
            items.firstOrNull()?.id
                ?.let { hostStore.accept(SortChanged(CatalogSortType.valueOf(it))) }
        }
    }

    // Dispatches each store label to one UI action. Most actions go through routing and are
    // silently dropped if the child fragment manager has saved state. SelectItem and
    // ShowNotification bypass routing, Back delegates to safeBackPressed, and ListAction is
    // handled elsewhere, so here it does nothing.
    internal fun handleLabels(label: Label) {
        when (label) {
            Back -> fragment.safeBackPressed()
            ResetFocus -> resetFocus()
            is OpenNomenclatureList -> showNomenclatureList(label.dataParams)
            ShowCreationScreen -> showAddOptions()
            ShowScan -> showScan()
            is ShowFilter -> showFilter(filter = label.filter)
            is ShowSort -> showSortPanel(fragment.requireContext(), label.sort)
            is ListAction -> Unit
            is ShowDeleteConfirmation ->
                routing {
                    // routing supplies the child FragmentManager that the confirmation dialog is
                    // shown in.
                    createDeleteConfirmation(fragment.requireContext(), label.itemsCount).show(it)
                }
            is ShowCreateFolder -> showCreateFolder(parentFolder = label.parentUUID)
            is ShowCreateNomenclature -> showCreateNomenclature(
                parentFolder = label.parentUUID,
                category = label.category,
                name = label.name,
                closeAfterSave = label.closeAfterSave
            )
            is ShowNomenclature -> showNomenclature(label.uuid)
            is SelectCategory -> routing { fragmentManager ->
                categoryFragmentFactory.createPanel(
                    context = fragment.requireContext(),
                    params = CategoryParams.SingleSelect()
                ).show(fragmentManager, null)
            }
            is SelectItem -> onResult(CatalogFeature.CatalogSelectHostResult.SelectedItem(label.item))
            is Label.ShowNotification -> SbisPopupNotification.push(
                style = label.style,
                message = label.message.getString(fragment.requireContext())
            )

            is ShowAlert -> routing {
                // The OK button only closes its container; a null title or message is passed on as
                // null.
                ConfirmationDialog.UseCase.OkDialog(
                    title = label.title?.getString(fragment.requireContext()),
                    description = label.message?.getString(fragment.requireContext()),
                    style = label.style
                ) { param, _ -> param.closeContainer() }.show(it)
            }
        }
    }

    // Shared entry for camera and hardware scans. While any fragment occupies the right container,
    // the barcode is dropped entirely, and receiveBarcode is not called either.
    internal fun onBarcode(barcode: String) {
        if (fragment.childFragmentManager.findFragmentById(rightContainerId) != null) {
            return
        }
        hostStore.accept(BarcodeScanned(barcode))
        barcodeReceiveHandler?.receiveBarcode()
    }

    // The right pane is cleared before the new screen is added, so only one right-pane screen is
    // on the back stack at a time. The tag is screen.toString(), which setupRightContainer reads
    // back with SecondScreen.valueOf. block runs only if routing is not skipped, but focus is
    // reset in every case.
    private fun replaceRightFragment(screen: SecondScreen, block: () -> Fragment) {
        closeRightFragment()
        routing {
            it.commit {
                // If the tag does not parse back as a SecondScreen, the store is told OTHER
                // instead.
                replace(rightContainerId, block(), screen.toString())
                // The same name closeRightFragment pops inclusively, so the entry added here can
                // always be removed as one unit.
                addToBackStack("RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG")
            }
        }
        resetFocus()
    }

    private fun resetFocus() {
        // Hides the keyboard for the root view, then clears its focus; when the fragment has no
        // view this does nothing.
        fragment.view?.let { KeyboardUtils.hideKeyboard(it).also { _ -> it.clearFocus() } }
    }

    // Runs block only when childFragmentManager has not saved its state, so commits never happen
    // after onSaveInstanceState, which would throw. In that window the navigation is dropped, not
    // deferred.
    private fun routing(block: (FragmentManager) -> Unit) {
        with(fragment) {
            childFragmentManager
                .takeUnless { it.isStateSaved }
                ?.let(block)
        }
    }

    // Uses viewLifecycleOwner, so it must be called while the fragment has a view. The listener
    // reports null when the right container is empty, otherwise the SecondScreen parsed from the
    // fragment's tag, falling back to OTHER.
    internal fun setupRightContainer() {
        val fm = fragment.childFragmentManager
        // Сообщает стору, какой экран сейчас открыт в правом контейнере
        val listener = FragmentManager.OnBackStackChangedListener {
            val screen = fm.findFragmentById(rightContainerId)?.let {
                // runCatching catches the exception SecondScreen.valueOf throws for unknown names;
                // a fragment with no tag also maps to OTHER.
                runCatching { it.tag?.let(SecondScreen::valueOf) ?: SecondScreen.OTHER }
                    .getOrDefault(SecondScreen.OTHER)
            }
            hostStore.accept(OnRightContainerStatus(screen))
        }
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Reports the current state at once, because changes made while stopped were not
            // observed. The listener then subscribes to both the activity's and the child fragment
            // manager's back stacks, so a change in either updates the store.
            override fun onStart(owner: LifecycleOwner) {
                listener.onBackStackChanged()
                fragment.activity?.supportFragmentManager?.addOnBackStackChangedListener(listener)
                fm.addOnBackStackChangedListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                // A final report is sent before unsubscribing; the matching removals keep the
                // listener from outliving the started state.
                listener.onBackStackChanged()
                fragment.activity?.supportFragmentManager?.removeOnBackStackChangedListener(listener)
                fm.removeOnBackStackChangedListener(listener)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Removes the observer when the view lifecycle ends.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    private fun showAddOptions() {
        // routing is used only as the state-saved guard; the add menu is shown through its own
        // component without the supplied FragmentManager.
        routing {
            catalogAddMenuFactory.showAddMenu()
        }
    }

    private fun showCreateFolder(parentFolder: UUID?) {
        // The folder screen receives the parent folder (null when none) and whether swipe-back is
        // enabled.
        replaceRightFragment(SecondScreen.CREATE_FOLDER) {
            catalogScreensFeature.folderFragment(
                parentFolder,
                params.catalogListViewConfig.swipeBackEnable
            )
        }
    }

    private fun showCreateNomenclature(
        parentFolder: UUID?,
        category: Long?,
        name: String?,
        closeAfterSave: Boolean
    ) {
        // category, name and parentFolder come from the label as given and may be null;
        // displayReports and swipe-back come from the catalog params.
        replaceRightFragment(SecondScreen.CREATE_NOMENCLATURE) {
            nomenclatureCard.createNomenclatureCardFragment(
                params = NomenclatureCardParams.Create(
                    parentId = parentFolder,
                    name = name,
                    category = category,
                    displayReports = params.displayReports,
                    swipeBackEnable = params.catalogListViewConfig.swipeBackEnable,
                    closeAfterSave = closeAfterSave
                )
            )
        }
    }

    private fun showFilter(filter: CatalogFilterModel) {
        routing {
            SbisFilterComponent.show(
                dataSourceProvider = CatalogFilterDataSourceProvider(initFilter = filter),
                fragmentManager = it
            )
        }
    }

    private fun showNomenclature(uuid: UUID) {
        // editModeActive and displayReports come from the catalog params, not from the label.
        replaceRightFragment(SecondScreen.NOMENCLATURE) {
            nomenclatureCard.createNomenclatureCardFragment(
                params = NomenclatureCardParams.Show(
                    nomId = NomenclatureCardId.Uuid(uuid),
                    displayReports = params.displayReports,
                    swipeBackEnable = params.catalogListViewConfig.swipeBackEnable,
                    editModeActive = params.editModeActive,
                )
            )
        }
    }

    private fun showNomenclatureList(dataParams: CatalogFeature.CatalogListDataParams) {
        routing {
            val isRetail = CatalogPlugin.isRetail
            val isTablet = isRetail || DeviceConfigurationUtils.isTablet(fragment.requireContext())
            // selectWork chooses the work list, which ignores dataParams. Otherwise the
            // nomenclature list uses dataParams and always computes prices. Both read the search
            // query from the store state at build time, so later searches do not change this
            // instance.
            val crudListProviderFactory = if (params.catalogListViewConfig.selectWork) {
                WorkListFragmentProvider(
                    listContractProvider = NomenclatureListContractProvider(),
                    viewConfig = params.catalogListViewConfig,
                    isRetail = isRetail,
                    searchQuery = hostStore.state.search
                )
            } else {
                NomenclatureListFragmentProvider(
                    listContractProvider = NomenclatureListContractProvider(),
                    dataParams = dataParams,
                    viewConfig = params.catalogListViewConfig,
                    calcPrice = true,
                    isRetail = isRetail,
                    searchQuery = hostStore.state.search
                )
            }
            // The list fragment replaces the body without a tag and without a back-stack entry, so
            // back never returns to an earlier list; folder navigation goes through goBackFolder
            // instead.
            it.commit {
                replace(
                    containerId,
                    HierarchyListFragment.newInstance(crudListProviderFactory, Bundle()),
                    null
                )
            }
        }
    }

    private fun showScan() {
        // Any null in the chain (no barcode feature, no reader feature, no intent) means no
        // scanner is launched. The scanner offers no manual input and closes after one result,
        // which arrives in barcodeScannerLauncher.
        barcodeFeature
            ?.barcodeReaderFeature
            ?.createIntentBarcodeCaptureActivity(
                context = fragment.requireContext(),
                barcodeReaderParams = BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    closeOnResult = true
                )
            )
            ?.let { barcodeScannerLauncher.launch(it) }
    }

    private fun showSortPanel(context: Context, selected: CatalogSortType) {
        routing {
            // The panel tag is the same string as the requestKey registered in init for sort
            // results.
            createCatalogSortMenu(context, selected).showAsDialogPanel(
                context,
                fragmentManager = it,
                tag = "CATALOG_SORT_MENU"
            )
        }
    }

    // The store is told first, then a soft fake scroll-up is sent through the scroll helper.
    override fun onActiveTabClicked(item: NavigationItem) {
        hostStore.accept(ClickActiveTab)
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
    }

    // Resolves back presses in fixed order. An open filter bottom sheet is dismissed. A right-pane
    // fragment may consume the press itself, otherwise the whole right pane is closed. If the
    // store forbids closing on back, the list goes up one folder. Only otherwise is false
    // returned, so the host handles the press.
    override fun onBackPressed(): Boolean = with(fragment) {
        childFragmentManager.apply {
            findFragmentByTag("FILTER_TAG")
                ?.let { it as? ContainerBottomSheet }
                ?.let {
                    it.dismiss()
                    return true
                }

            // Any fragment in the right container consumes the back press, whether it handles the
            // press itself or is closed here.
            val rightFragment = findFragmentById(rightContainerId)
            if (rightFragment != null) {
                if (rightFragment is FragmentBackPress && rightFragment.onBackPressed()) {
                    return true
                }
                closeRightFragment()
                return true
            }

            // Если нельзя закрываться по назад, поднимаемся на уровень выше по папкам.
            if (!hostStore.state.closeOnBack) {
                (findFragmentById(containerId) as? HierarchyListFragment<*, *, *, *, *>)?.goBackFolder()
                // true is returned even if the body is not a HierarchyListFragment or is already
                // at its root, so with closeOnBack false this path never lets the host close the
                // catalog.
                resetFocus()
                return true
            }
        }

        return false
    }

    override fun requestCloseCatalog() {
        // The store handles the close like a Close view event; nothing is closed directly here.
        hostStore.accept(Close)
    }
}

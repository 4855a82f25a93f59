/*
 * Binds the catalog host screen's model to its Android views and turns user taps into
 * CatalogHostView events. The diff renderer splits each model into fields and runs a setter only
 * for the fields that changed. Those setters drive the no-access stub, the second screen, the
 * floating buttons, the search input, the bulk operation bar and the top navigation.
 * topNavigationConfig picks the top navigation layout from the use case, and the layout is rebuilt
 * only when the config class changes, while folder name and sort each have their own diff. Several
 * setters send fake scroll events through the optional ScrollHelper so that scroll-dependent UI
 * reacts when panels appear or disappear.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.presentation.host.store.BulkOperations
import ru.gardetra.sbis.catalog.presentation.host.ui.menu.catalogSortIcon
import ru.gardetra.sbis.catalog.presentation.host.ui.view.CatalogHostFragmentView
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.CatalogListViewConfig
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.CatalogUseCase
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.findViewInHierarchy
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback

// Идентификатор текущей папки в футере верхней навигационной панели
private const val TOP_NAVIGATION_FOOTER_CURRENT_FOLDER = "TopNavFooterCurrentFolder"

/**
 * Получить конфигурацию верхней навигационной панели
 */
internal fun CatalogHostView.Model.topNavigationConfig(
    useCase: CatalogFeature.CatalogUseCase
): TopNavigationConfig =
    when {
        // With no permission the panel is empty for every use case; otherwise Registry gets the
        // large-title layout and both select use cases share the Select layout.
        showNoPermissionStub -> TopNavigationConfig.Empty

        else -> when (useCase) {
            CatalogFeature.CatalogUseCase.Registry -> {
                TopNavigationConfig.Registry(folderName, sortType)
            }

            CatalogFeature.CatalogUseCase.SelectFolder,
            CatalogFeature.CatalogUseCase.SelectNomenclature -> {
                TopNavigationConfig.Select(folderName, sortType)
            }
        }
    }

/**
 * isDialog decides whether a FAB manager exists, isFullscreen gates scanning and the back button
 * in Select mode, and swipeAvailable receives the swipe flag computed by the renderer.
 */
internal class CatalogHostViewImpl(
    private val view: CatalogHostFragmentView,
    private val useCase: CatalogUseCase,
    private val config: CatalogListViewConfig,
    private val isDialog: Boolean,
    private val isFullscreen: Boolean,
    fragment: Fragment,
    private val scrollHelper: ScrollHelper?,
    private val swipeAvailable: (available: Boolean) -> Unit
) : BaseMviView<CatalogHostView.Model, CatalogHostView.Event>(), CatalogHostView {

    /**
     * These ids are used both in the button params built in setup and in the click listener, so
     * each tap maps back to its event.
     */
    private val bulkMoveId: Int = R.id.catalog_bulk_operation_move

    private val bulkDeleteId: Int = R.id.catalog_bulk_operation_delete

    private val bulkConfirmMoveId: Int = R.id.catalog_bulk_operation_confirm_move

    private val bulkCreateFolderId: Int = R.id.catalog_bulk_operation_create_folder

    /**
     * In a dialog no FAB manager is created, so creation goes through view.plusFab and the
     * renderer ignores scan availability.
     */
    private val fabManager: CatalogFabManager? = if (isDialog) {
        null
    } else {
        fragment.createFabManager(
            { dispatch(CatalogHostView.Event.ClickPlusFab) },
            { dispatch(CatalogHostView.Event.ClickScan) }
        )
    }

    /**
     * Kept in a field so that the same callback instance can be removed from a previous input
     * before it is added to a new one.
     */
    private val searchCallback = SearchInputTextChangedCallback {
        dispatch(CatalogHostView.Event.Search(it.toString()))
    }

    /**
     * Each diff extracts one value and calls its setter for the first model, and after that only
     * when that value differs from the one in the previous model.
     */
    override val renderer: ViewRenderer<CatalogHostView.Model> = diff {
        // The stub and the body are shown one at a time, never together; showing the stub also
        // sends a fake scroll-up.
        diff(get = { it.showNoPermissionStub }, set = {
            view.stub.visible(it)
            view.body.visible(!it)
            if (it) scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        })

        // rightContainer is read before its visibility is changed below, so the scroll-up is sent
        // only when an open second screen closes, and only if the config asks to modify the scroll
        // state.
        diff(get = { it.secondScreenVisible }, set = {
            if (it) {
                scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            } else if (view.rightContainer.visibility == View.VISIBLE && config.needModifyScrollState) {
                scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
            }
            view.rightContainer.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Свайп доступен только в корневой папке при скрытом втором экране
        diff(get = { it.breadcrumbs.isEmpty() && !it.secondScreenVisible }, set = swipeAvailable)

        // Scanning is offered only when the model, fullscreen mode and the list config all allow
        // it; for example, a true model value in a host that is not fullscreen gives false.
        diff(get = { it.scanAvailable }, set = {
            fabManager?.run {
                isScanAvailable = it && isFullscreen && config.scanAvailable
            }
        })

        // The plain plusFab appears only when there is no FAB manager, that is in dialog mode;
        // otherwise the manager receives the flag.
        diff(get = { it.creationAvailable }, set = {
            view.plusFab.isVisible = it && fabManager == null
            fabManager?.isCreationAvailable = it
        })

        diff(get = { it.folderName }, set = {
            if (useCase == CatalogUseCase.Registry) {
                // Для реестра заново привязываем к шапке список, найденный в теле экрана
                view.body
                    .findViewInHierarchy<RecyclerView>(maxLevel = 1)
                    ?.let { rv ->
                        view.topNavigation.detachScrollableView()
                        // Detaching first drops the previous binding, so the header follows the
                        // list found now.
                        view.topNavigation.attachScrollableView(rv)
                    }
            }

            view.topNavigation.setupFolderName(it)
        })

        // Rebuilds the bulk bar for the new mode, or hides it when the value is null.
        diff(get = { it.showBulkOperations }, set = {
            view.bulkOperations.setup(it)
        })

        // For example, 3 selected items show the counter text and enable move and delete; 0 hides
        // the counter and disables both.
        diff(get = { it.selectedItems }, set = {
            val count = it.toInt()
            val hasItems = count > 0

            view.selectedCount.apply {
                visibility = if (hasItems) View.VISIBLE else View.GONE
                text = context.getString(R.string.catalog_selected_items, count)
            }
            view.bulkOperations.apply {
                setButtonEnabled(bulkMoveId, hasItems)
                setButtonEnabled(bulkDeleteId, hasItems)
            }
        })

        // A null query is shown as an empty field; both setters do nothing while no search input
        // has been set up.
        diff(get = { it.search }, set = { searchInput?.value = it ?: "" })
        diff(get = { it.filter }, set = { searchInput?.filters = it })

        // Configs are compared by class only, so a folder or sort change inside Registry does not
        // rebuild the content; the folderName and sortType diffs handle those changes.
        diff(
            get = { it.topNavigationConfig(useCase) },
            compare = { newConfig, oldConfig -> newConfig.javaClass == oldConfig.javaClass },
            set = { view.topNavigation.setupContent(it) }
        )

        diff(get = { it.sortType }, set = { view.topNavigation.setupRightActions(it) })
    }

    /**
     * Declared before init, so its null initializer runs first and the value assigned by setup in
     * init is kept.
     */
    private var searchInput: SearchInput? = null

    init {
        // Only the Registry use case binds the screen's own search input when the view is created.
        if (useCase == CatalogUseCase.Registry) view.searchInput.setup()
        // Without a FAB manager the plus button creates a nomenclature directly.
        if (fabManager == null) view.plusFab.setOnClickListener { dispatch(CatalogHostView.Event.ClickCreateNomenclature) }
        view.stub.setContent(
            ImageStubContent(
                StubViewImageType.ETC,
                null,
                ru.gardetra.sbis.storekeepercommon.R.string.strcommon_empty_view_no_access
            )
        )
    }

    /**
     * Makes this input the current one and wires its callbacks: clear empties the value, removing
     * filter chips resets the filters, and tapping filters opens them.
     */
    private fun SearchInput.setup() {
        // Вызывается из init и из setupContent, поэтому сначала снимаем подписку с прежнего поля ввода
        searchInput?.removeTextChangedCallback(searchCallback)
        searchInput = this

        hasFilter = this@CatalogHostViewImpl.config.filterAvailable
        clearTapCallback = SearchInputClearTapCallback { value = "" }
        addTextChangedCallback(searchCallback)
        setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) hideKeyboard() }
        filtersRemoveCallback = SbisFilterFiltersRemoveCallback { dispatch(CatalogHostView.Event.ClickResetFilter) }
        filtersTapCallback = SearchInputFiltersTapCallback { dispatch(CatalogHostView.Event.ClickFilter) }
        // The search IME action hides the keyboard and dispatches the current text unless it is
        // blank; only that action returns true, so other actions are left unhandled.
        editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard()
                    if (!value.isBlank()) {
                        dispatch(CatalogHostView.Event.Search(value.toString()))
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Empty clears the content and actions. Registry shows a large title whose back button
     * dispatches Back. Select shows a search field and a footer CurrentFolderView that dispatches
     * Back, while the back button, shown only in fullscreen, dispatches Close.
     */
    private fun SbisTopNavigationView.setupContent(navConfig: TopNavigationConfig) {
        when (navConfig) {
            is TopNavigationConfig.Empty -> {
                content = SbisTopNavigationContent.EmptyContent
                rightActions = emptyList()
            }
            is TopNavigationConfig.Registry -> {
                content = SbisTopNavigationContent.LargeTitle(R.string.catalog_title.createRes())
                backBtn?.setOnClickListener { dispatch(CatalogHostView.Event.Back) }

                // Title and sort are applied again here because this method runs only when the
                // config class changes, and their own diffs do not fire again.
                setupFolderName(navConfig.title)
                setupRightActions(navConfig.sortType)
            }
            is TopNavigationConfig.Select -> {
                content = SbisTopNavigationContent.SearchInput
                footerItems =
                    listOf(
                        SbisTopNavigationFooterItem(
                            "TopNavFooterCurrentFolder",
                            SbisTopNavigationFooterContent.Custom {
                                CurrentFolderView(context).apply {
                                    setOnClickListener { dispatch(CatalogHostView.Event.Back) }
                                }
                            }
                        )
                    )
                showBackButton = isFullscreen
                // Runs setup again on the stored input, if there is one, so its callbacks are
                // attached again.
                searchInput?.setup()
                backBtn?.setOnClickListener { dispatch(CatalogHostView.Event.Close) }

                setupFolderName(navConfig.title)
                setupRightActions(navConfig.sortType)
            }
        }
    }

    /**
     * In the select use cases the name goes to the footer's CurrentFolderView, and nothing happens
     * until Select content has added that footer item; in Registry it goes to the title views.
     */
    private fun SbisTopNavigationView.setupFolderName(name: String?) {
        when (useCase) {
            CatalogUseCase.SelectFolder, CatalogUseCase.SelectNomenclature -> {
                val currentFolderError = "Required id or view type was invalid"
                val currentFolderId = "TopNavFooterCurrentFolder"
                footerItems
                    .find { item -> item.id == currentFolderId }
                    ?.let {
                        val footer = footerView
                        val modelViewMap = footer.modelViewMap
                        // The view is looked up in the footer's model-to-view map; if it is absent
                        // or is not a CurrentFolderView, the error is passed to safeThrow. The
                        // view is visible only for a non-blank name.
                        footer
                            .items
                            .first { item -> item.id == currentFolderId }
                            .let { item -> modelViewMap[item] as? CurrentFolderView }
                            ?.apply {
                                setTitle(name ?: "")
                                isVisible = !name.isNullOrBlank()
                            }
                            ?: safeThrow(IllegalArgumentException(currentFolderError))
                    }
            }
            CatalogUseCase.Registry -> {
                // For example, the name "Drinks" sets both titles, shows the back button and makes
                // the title dispatch Back; null falls back to the catalog title string with no
                // back button; an empty string stays as an empty title and also hides the back
                // button.
                val collapsedTitle = name ?: context.getString(R.string.catalog_title)

                titleView?.value = collapsedTitle

                // Слушатель на заголовке и кнопку назад показываем только когда находимся в папке
                if (!name.isNullOrBlank()) {
                    titleView?.setOnClickListener { dispatch(CatalogHostView.Event.Back) }
                    showBackButton = true
                } else {
                    titleView?.setOnClickListener(null)
                    showBackButton = false
                }

                collapsedTitleView.text = collapsedTitle
            }
        }
    }

    private fun SbisTopNavigationView.setupRightActions(sort: CatalogSortType) {
        // When sorting is disabled, the existing right actions are left as they are.
        if (config.sortingAvailable) {
            rightActions =
                listOf(
                    SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(sort.catalogSortIcon) {
                            dispatch(CatalogHostView.Event.ClickSort)
                        }
                    )
                )
        }
    }

    /**
     * Hiding the bar sends a scroll-up only if it was visible, which is read before the visibility
     * is changed below.
     */
    private fun SbisBottomButtonsView.setup(operations: BulkOperations?) {
        val isShow = operations != null
        if (config.needModifyScrollState) {
            if (isShow) {
                scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            } else {
                if (visibility == View.VISIBLE) {
                    scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
                }
            }
        }
        visibility = if (isShow) View.VISIBLE else View.GONE

        // CATALOG offers move, delete and cancel; MOVE_TO_FOLDER offers confirm, create folder and
        // cancel; null adds an empty list.
        addButtons(
            when (operations) {
                null -> emptyList()
                BulkOperations.CATALOG -> listOf(
                    SbisBottomButtonsView.BottomButtonParams(
                        id = bulkMoveId,
                        icon = SbisMobileIcon.Icon.smi_moveToFolder,
                        titleRes = R.string.catalog_bulk_move_to_folder,
                    ),
                    SbisBottomButtonsView.BottomButtonParams(
                        id = bulkDeleteId,
                        icon = SbisMobileIcon.Icon.smi_DeleteTrash,
                        titleRes = R.string.catalog_bulk_delete,
                    ),
                    SbisBottomButtonsView.cancelButtonParams(),
                )
                BulkOperations.MOVE_TO_FOLDER -> listOf(
                    SbisBottomButtonsView.BottomButtonParams(
                        id = bulkConfirmMoveId,
                        icon = SbisMobileIcon.Icon.smi_Successful,
                        titleRes = R.string.catalog_bulk_confirm_move,
                    ),
                    SbisBottomButtonsView.BottomButtonParams(
                        id = bulkCreateFolderId,
                        icon = SbisMobileIcon.Icon.smi_AddFolder,
                        titleRes = R.string.catalog_bulk_create_folder,
                    ),
                    SbisBottomButtonsView.cancelButtonParams(),
                )
            }
        )
        // The cancel button is matched by the toolbar library's id; any other id dispatches
        // nothing.
        setOnBottomButtonClickListener { buttonId ->
            when (buttonId) {
                bulkMoveId -> dispatch(CatalogHostView.Event.ClickBulkMove)
                bulkDeleteId -> dispatch(CatalogHostView.Event.ClickBulkDelete)
                bulkCreateFolderId -> dispatch(CatalogHostView.Event.ClickCreateFolder)
                bulkConfirmMoveId -> dispatch(CatalogHostView.Event.BulkMoveConfirmed)
                ru.gardetra.sbis.design.toolbar.R.id.toolbar_cancel_button_id -> dispatch(
                    CatalogHostView.Event.CancelBulkOperation
                )
            }
        }
    }

}

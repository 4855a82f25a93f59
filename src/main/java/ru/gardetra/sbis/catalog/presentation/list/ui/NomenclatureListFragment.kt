/*
 * Shows the nomenclature catalog as a folder hierarchy and links the list's view models to a host
 * contract. All inputs arrive in the arguments bundle and are read lazily. The crud list component
 * view model drives the list container, and NomenclatureListViewModel holds fragment-level state
 * such as foreground status, the current path and queued actions. Contract actions flow in through
 * coroutines tied to the view lifecycle. Results go back out through emit, which passes them on
 * only while setPriority has marked the fragment as foreground. With rootItemAvailable set, the
 * list container is bound on the first path emission rather than in onViewCreated, and
 * isAlreadyBindViewModel tracks that for each view.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogCrudListFragmentBinding
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureViewModel
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog.presentation.list.crud.FilterMapperCallback
import ru.gardetra.sbis.catalog.presentation.list.crud.listComponentVMFrom
import ru.gardetra.sbis.catalog.presentation.list.ui.items.CatalogRootListElement
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.model.CatalogRegistryItem
import ru.gardetra.sbis.common.util.findFirstCompletelyVisibleItemPosition
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.service.generated.PathModel

/**
 * FILTER is the filter type produced by the filter mapper, and path entries carry their UUID in
 * field0 of ParcelableTuple1.
 */
internal class NomenclatureListFragment<FILTER : Any> : ListComponentFragment<
        NomenclatureViewModel,
        FILTER,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>
        >(), FragmentBackPress {

    internal companion object {

        private const val ARG_PROVIDER = "NOM_LIST_PROVIDER"

        private const val ARG_VIEW_CONFIG = "VIEW_CONFIG"

        private const val ARG_FILTER_MAPPER = "ARG_FILTER_MAPPER"

        private const val ARG_RETAIL = "RETAIL"

        /**
         * Creates new fragment.
         *
         * @param contractProvider - data provider for update list
         * @param config - view configuration
         * @param callback - convert filters observable from feature to filters observable from generated view model
         */
        fun <FILTER : Any> newInstance(
            contractProvider: NomenclatureListContract.Provider,
            config: CatalogFeature.CatalogListViewConfig,
            isRetail: Boolean,
            callback: FilterMapperCallback<FILTER>
        ): NomenclatureListFragment<FILTER> {
            // Every input goes into the arguments bundle so that a recreated fragment can read it
            // back through the lazy properties below.
            return NomenclatureListFragment<FILTER>().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PROVIDER, contractProvider)
                    putParcelable(ARG_VIEW_CONFIG, config)
                    putParcelable(ARG_FILTER_MAPPER, callback)
                    putBoolean(ARG_RETAIL, isRetail)
                }
            }
        }

    }

    /**
     * The not-null assertion throws on first access if the fragment was not created through
     * newInstance.
     */
    private val viewConfig by lazy {
        requireArguments().getParcelableUniversally(
            ARG_VIEW_CONFIG,
            CatalogFeature.CatalogListViewConfig::class.java
        )!!
    }

    /**
     * The type argument is erased, so the cast is not checked at runtime and depends on
     * newInstance having stored a mapper for the same FILTER.
     */
    @Suppress("UNCHECKED_CAST")
    private val filterMapper: FilterMapperCallback<FILTER> by lazy {
        requireArguments().getParcelableUniversally(
            ARG_FILTER_MAPPER,
            FilterMapperCallback::class.java
        )!! as FilterMapperCallback<FILTER>
    }

    /**
     * Defaults to false when the argument is absent.
     */
    private val isRetail by lazy { requireArguments().getBoolean(ARG_RETAIL, false) }

    /**
     * The provider builds the contract with this fragment passed in, and the lazy delegate delays
     * that until the first use in onViewCreated.
     */
    private val contract by lazy {
        requireArguments().getParcelableUniversally(ARG_PROVIDER, NomenclatureListContract.Provider::class.java)!!
            .getContract(this)
    }

    /**
     * The factory ignores modelClass and always builds a NomenclatureListViewModel from
     * viewConfig. Because it is scoped to this fragment, the same instance is reused when the view
     * is recreated.
     */
    private val listViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return NomenclatureListViewModel(viewConfig) as T
                }
            }
        )[NomenclatureListViewModel::class.java]
    }

    /**
     * The same options object goes to both the list component view model and the root element
     * factory, so their sections behave alike.
     */
    private val sectionOptionsForList = Options(
        staticHeaders = true,
        additionalHeaderViewShouldScrollWithContent = false
    )

    /**
     * Reading this also creates listViewModel, because the component view model is derived from
     * it.
     */
    private val listComponentViewModel by lazy { listComponentVMFrom<FILTER>(listViewModel, isRetail, sectionOptionsForList) }

    private val scrollHelper: ScrollHelper by lazy { CatalogComponentProvider[requireContext()].scrollHelper() }

    /**
     * Ensures the deferred root-item binding happens only once per view. onDestroyView clears it
     * so that the next view binds again.
     */
    private var isAlreadyBindViewModel = false

    private val onOpenFolderObserver = Observer(::onOpenFolderCallback)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the catalogTheme attribute from the context when it resolves, and otherwise falls
        // back to CatalogDefaultTheme, which also covers a null context.
        val style = context?.let { ThemeUtil.getDataFromAttrOrNull(it, R.attr.catalogTheme, false) }
            ?: R.style.CatalogDefaultTheme
        val contextThemeWrapper = ContextThemeWrapper(context, style)
        // Inflating through a cloned inflater applies the resolved theme to every view in the
        // layout.
        val binding = CatalogCrudListFragmentBinding.inflate(
            inflater.cloneInContext(contextThemeWrapper),
            container,
            false
        )
        return addToSwipeBackLayout(binding.root)
    }

    override fun onDestroyView() {
        listComponentViewModel.onOpenFolder.removeObserver(onOpenFolderObserver)
        isAlreadyBindViewModel = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipe-back starts disabled, and updatePath turns it on once the breadcrumb list is
        // non-empty.
        swipeBackLayout?.changeSwipeBackAvailability(false)
        val binding = CatalogCrudListFragmentBinding.bind(view)

        // With a root item, binding waits for the onPath observer below, because the root element
        // factory depends on whether the first path is empty.
        if (!viewConfig.rootItemAvailable) {
            binding.catalogListContainer.bindViewModel(listComponentViewModel)
        }
        binding.catalogListContainer.suppressLoadPrevIndicator = true

        if (!viewConfig.needClickNomenclatureTimeout) {
            // An interval of zero turns off click throttling when the config does not ask for a
            // click timeout.
            binding.catalogListContainer.list.itemClicksThrottleInterval = 0L
        }

        // Only a non-retail list without folder selection keeps the header and the floating panel
        // padding; every other mode hides the header.
        if (!isRetail && !viewConfig.selectFolders) {
            binding.catalogListContainer.list.floatingPanelPadding(true)
        } else {
            binding.catalogHeader?.isVisible = false
        }

        listComponentViewModel.stubVisibility.observe(viewLifecycleOwner) { isStubVisible ->
            if (!isRetail && !viewConfig.selectFolders) {
                // A null stub value counts as hidden, so the header stays visible.
                binding.catalogHeader?.isVisible = isStubVisible != true
            }
        }

        // Clicks are collected only while the view is at least STARTED, and they are dropped when
        // listViewModel forbids clicking.
        listComponentViewModel.onItemClickFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                if (listViewModel.canClickNomenclature) {
                    val model = it.origin
                    if (model != null) {
                        // The reported id is the parent's UUID for a nested item in retail mode,
                        // and otherwise nomenclatureUuid, falling back to id. For example, a
                        // nested retail item with parent P reports P. A null nodeType counts as a
                        // non-folder.
                        emit(
                            NomenclatureListContract.Result.ClickNomenclature(
                                CatalogRegistryItem(
                                    model.parent
                                        ?.takeIf { model.isNested == true && isRetail }
                                        ?.field0
                                        ?: model.nomenclatureUuid
                                        ?: model.id,
                                    model.pk,
                                    model.name,
                                    model.nodeType == true
                                )
                            )
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This observer is registered outside the view lifecycle, so it stays attached across view
        // recreation. onDestroyView removes it using the same observer object, and any change
        // here must keep that pairing.
        listComponentViewModel.onOpenFolder.observeForever(onOpenFolderObserver)

        // The first emission binds the container when a root item is allowed. Every emission then
        // refreshes the breadcrumbs.
        listComponentViewModel.onPath.observe(viewLifecycleOwner) { items ->
            if (viewConfig.rootItemAvailable && !isAlreadyBindViewModel) {
                // The root element factory is passed only if the first path is null or empty, and
                // null is passed otherwise. Tapping the root emits a click with a fresh random
                // UUID.
                binding.catalogListContainer.bindViewModel(
                    listComponentViewModel,
                    CatalogRootListElement.getFactory(
                        requireContext(),
                        sectionOptionsForList
                    ) {
                        emit(
                            NomenclatureListContract.Result.ClickNomenclature(
                                CatalogRegistryItem(
                                    UUID.randomUUID(),
                                    null,
                                    null,
                                    true,
                                    true
                                )
                            )
                        )
                    }.takeIf { items.isNullOrEmpty() }
                )
                isAlreadyBindViewModel = true
            }
            updatePath(items)
        }

        // If the list can scroll in either direction, dy and the current offset go to the scroll
        // helper. If the content fits on screen, a fake SCROLL_UP is sent and nav menu padding is
        // applied instead.
        listComponentViewModel.scrollFlow
            .onEach {
                val list = binding.catalogListContainer.list
                if (list.canScrollVertically(1) || list.canScrollVertically(-1)) {
                    scrollHelper.onScroll(it.dy, binding.catalogListContainer.list.computeVerticalScrollOffset())
                } else {
                    scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP)
                    binding.catalogListContainer.list.navMenuPadding(true)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Showing the stub reports a scroll up, so scroll-dependent UI reacts as it would at the
        // top of the list.
        listComponentViewModel.stubVisibility.observe(viewLifecycleOwner) {
            if (it == true) {
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP)
            }
        }

        // The selection is reported when it is non-empty, or when it is empty during select mode,
        // so that clearing it is still sent. An empty selection outside select mode is not
        // emitted.
        listComponentViewModel.selectedSizeChange.observe(viewLifecycleOwner) {
            val selectedUuids = listComponentViewModel.selected.selected
                .map { item -> item.field0 }
            binding.catalogListContainer.list.setShouldThrottleItemClicksSeparately(selectedUuids.isNotEmpty())
            if (selectedUuids.isNotEmpty() ||
                listViewModel.isSelectMode.value == true
            ) {
                emit(
                    NomenclatureListContract.Result.SelectionChanged(
                        selected = selectedUuids
                    )
                )
            }
        }

        listViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is NomenclatureListViewModel.Action.OpenFolder -> {
                    listComponentViewModel.openFolder(
                        ParcelableTuple1(action.uuid),
                        ParcelableTuple1(action.uuid)
                    )
                }

                is NomenclatureListViewModel.Action.RefreshList -> {
                    // Both branches map the filter through the same mapper, and force only decides
                    // between resetForce and reset.
                    when {
                        action.force -> {
                            listComponentViewModel.resetForce(
                                filterMapper.onButtonClick(
                                    action.filter,
                                    action.search,
                                    action.searchWithFolders
                                )
                            )
                        }

                        else -> {
                            listComponentViewModel.reset(
                                filterMapper.onButtonClick(
                                    action.filter,
                                    action.search,
                                    action.searchWithFolders
                                )
                            )
                        }
                    }
                }

                NomenclatureListViewModel.Action.ResetSelection -> {
                    listComponentViewModel.resetSelection()
                }
            }
        }

        // Launched in the fragment scope but repeated on the view lifecycle, so each new view
        // starts a collector and the old one ends when its view is destroyed.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                contract.state.collect(listViewModel::onChangeListState)
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Actions are skipped only when isForeground is false, so a null value still lets
                // them through.
                contract.actions.collect { action ->
                    if (listViewModel.isForeground.value == false) return@collect
                    when (action) {
                        is NomenclatureListContract.Action.BreadcrumbClick -> {
                            // A breadcrumb without a parseable UUID opens the root. The crumb of
                            // the current folder goes back one level, and any other crumb is
                            // handed to listViewModel.
                            val clickedPathUuid = UUIDUtils.fromString(action.model?.id)
                            val currentPathUuid = listComponentViewModel.onPath.value?.lastOrNull()?.ident?.field0
                            if (clickedPathUuid == null) {
                                listComponentViewModel.openFolder(PathModel(null, "", null))
                            } else if (clickedPathUuid == currentPathUuid) {
                                listComponentViewModel.goBackFolder()
                            } else {
                                listViewModel.onClickPath(clickedPathUuid)
                            }
                        }

                        is NomenclatureListContract.Action.FilterChanged ->
                            listViewModel.onChangeFilter(
                                action.filter,
                                action.search,
                                action.force
                            )

                        is NomenclatureListContract.Action.ScrollToTop -> {
                            scrollToTop(binding.catalogListContainer.list)
                        }

                        is NomenclatureListContract.Action.Refresh -> {
                            listComponentViewModel.refresh()
                        }
                        // The Boolean result of onBackPressed is not used here.
                        NomenclatureListContract.Action.GoBack -> { onBackPressed() }
                    }
                }
            }
        }
    }

    /**
     * On becoming foreground, the stored path is replayed so that breadcrumbs suppressed by emit
     * while in the background are sent again.
     */
    override fun setPriority(isForegroundFragment: Boolean) {
        listViewModel.isForeground.value = isForegroundFragment
        if (isForegroundFragment) {
            listViewModel.path?.let { updatePath(it) }
        }
    }

    /**
     * Events are dropped when isForeground is false or null.
     */
    private fun emit(event: NomenclatureListContract.Result) {
        if (listViewModel.isForeground.value == true) {
            contract.onListEvents(event)
        }
    }

    /**
     * The folder pair is ignored, so opening any folder asks the host to reset focus.
     */
    private fun onOpenFolderCallback(
        pair: Pair<
                ParcelableTuple1<UUID>?,
                @JvmSuppressWildcards ParcelableTuple1<UUID>?
                >
    ) {
        emit(NomenclatureListContract.Result.ResetFocus)
    }

    /**
     * Below the top (first fully visible position greater than 0), the list is refreshed. At the
     * top, inside a folder and outside search, the root folder opens instead. A position of -1
     * also takes the second branch.
     */
    internal fun scrollToTop(list: SbisList) {
        if (list.findFirstCompletelyVisibleItemPosition() > 0) {
            listComponentViewModel.refresh()
        } else if (listComponentViewModel.onPath.value?.lastOrNull() != null &&
            !listViewModel.isSearch()
        ) {
            listComponentViewModel.openFolder(PathModel(null, "", null))
        }
    }

    /**
     * Path entries without an ident or UUID are left out of the breadcrumbs, but the full path
     * still goes to listViewModel.
     */
    private fun updatePath(newPath: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>) {
        val list = newPath.mapNotNull {
            val id = it.ident
            val uuid = id?.field0?.toString()
            if (id != null && uuid != null) {
                BreadCrumb(it.title, uuid)
            } else {
                null
            }
        }
        listViewModel.onPathChange(newPath)
        emit(
            NomenclatureListContract.Result.Breadcrumbs(list)
        )
        // Swipe-back is enabled only while at least one breadcrumb is shown.
        swipeBackLayout?.changeSwipeBackAvailability(list.isNotEmpty())
    }

    /**
     * Returns true only while inside a folder, after stepping up one level. At the root it returns
     * false, so the host handles back.
     */
    override fun onBackPressed(): Boolean {
        val isWillExecuteNavigateUp = !listComponentViewModel.onPath.value.isNullOrEmpty()
        if (isWillExecuteNavigateUp) {
            listComponentViewModel.goBackFolder()
        }
        return isWillExecuteNavigateUp
    }

    /**
     * Gives the base component the same lazily built list component view model used throughout
     * this fragment.
     */
    override fun getViewModel(): ListComponentViewViewModel<ItemWithSection<out Item<out Any, out RecyclerView.ViewHolder>>, FILTER, NomenclatureViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
        return listComponentViewModel
    }

    /**
     * This config value is the base setting, and changeSwipeBackAvailability switches availability
     * at runtime.
     */
    override fun swipeBackEnabled(): Boolean = viewConfig.swipeBackEnable
}

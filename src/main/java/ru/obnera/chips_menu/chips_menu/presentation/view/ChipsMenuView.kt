/*
 * Binds the chips menu screen layout to the state of ChipsMenuStore as an MVI view. It turns state
 * changes into view updates and turns scrolls, clicks, search text and dialog answers into store
 * intents. Construction runs injection first, then builds the top navigation, list, stub and cart
 * button group. The rest of the layout is built later, when a catalog config first reaches the
 * renderer: applyCatalogConfig creates the list view model and the content containers, then adds
 * either the folder navigation layout or the search panel. Store labels arrive through
 * handleLabel; one of them sets the suppressHeaderSelection flag, which the list header mediator
 * reads and resets.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.crud3.ItemWithSection
import android.content.res.ColorStateList
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import java.lang.ref.WeakReference

import javax.inject.Inject

import org.apache.commons.lang3.NotImplementedException

import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.chips_menu.contract.internal.AppBarExpandedType
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.obnera.chips_menu.chips_menu.domain.command.MediatorInformation
import ru.obnera.chips_menu.databinding.ChipsMenuFragmentBinding
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.design.view.SabyClientsButtonGroupWrapper
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.getBrandTitleResId
import ru.obnera.models.model.getOrderFlowTitleRes
import ru.obnera.models.model.getTitleResId
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.catalog_config.NavigationModeType
import ru.obnera.models.model.catalog_config.NavigationSchemeType
import ru.gardetra.sbis.base_components.fragment.HideKeyboardOnScrollListener
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartNotEmpty
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedSideOutlineProvider
import ru.gardetra.sbis.list.view.utils.HeaderItemDataProvider
import ru.gardetra.sbis.list.view.utils.HeaderItemMediator
import ru.gardetra.sbis.viper.helper.ShadowScrollListener
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * The inject callback runs in init before initView, so the lateinit fields are set before any
 * render reaches applyCatalogConfig. That method reads menuViewModelProvider, chipsMenuViewParams
 * and chipsMenuClicksWrapper.
 */
internal class ChipsMenuView(
    root: View,
    private val params: ChipsMenuParams,
    inject: (ChipsMenuView) -> Unit
) : BaseMviView<ChipsMenuStore.State, ChipsMenuStore.Intent>(), ConfirmationButtonHandler, DefaultViewInsetDelegate {

    /**
     * These child views start as null and are created only for some params or navigation schemes.
     * Every use goes through a safe call, so labels and renders that arrive without them do
     * nothing.
     */
    private var catalogCollectionLayout: CatalogCollectionLayout? = null
    private var levelFoldersLayout: LevelFoldersLayout? = null
    private var folderHeaderView: FolderHeaderView? = null

    @Inject
    internal lateinit var chipsMenuClicksWrapper: ChipsMenuClicksWrapper

    @Inject
    internal lateinit var chipsMenuViewParams: ChipsMenuViewParams

    @Inject
    internal lateinit var menuViewModelProvider: MenuViewModelProvider

    /**
     * Binds to the root that was passed in rather than inflating a layout, so the caller owns the
     * view hierarchy.
     */
    private val binding = ChipsMenuFragmentBinding.bind(root)
    private val listView = binding.chipsMenuListView
    private val searchInput = binding.chipsMenuSearchPanel
    private val searchContainer = binding.chipsMenuSearchContainer
    /**
     * A folder-level entry gets no cart button group and no catalog collection layout. It gets a
     * folder header in the pinned container instead.
     */
    private val hasFolderId = params.folderId != null
    /**
     * Created only when params have a brand toolbar or a standalone catalog; otherwise it stays
     * null and the title container is used for insets.
     */
    private var topNavigationView: SbisTopNavigationView? = null

    /**
     * Stays null at folder level, so cart and proceed updates then change nothing.
     */
    private var buttonGroupWrapper: SabyClientsButtonGroupWrapper? = null

    /**
     * Пропустить одно ближайшее выделение папок по данным заголовка списка.
     */
    private var suppressHeaderSelection = false
    /**
     * initInsetListener forwards to this delegate, which is how this class implements
     * DefaultViewInsetDelegate.
     */
    private val insetDelegate = DefaultViewInsetDelegateImpl()
    private var listViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>? = null

    /**
     * Built on first use, reading panelColor at that moment. The same drawable instance can be set
     * as the background of the pinned container, the scroll container and the search container.
     */
    private val topCornerDrawable by lazy {
        // Only the two top corners are rounded, with a 16 dp radius, so a panel looks like a sheet
        // that continues below.
        val cornerSizePx = SabyClientsViewUtils.getDp(16f)

        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerSizePx)
            .setTopRightCorner(CornerFamily.ROUNDED, cornerSizePx)
            .build()

        MaterialShapeDrawable(shapeAppearanceModel).apply {
            // The fill equals panelColor, so rounded panels match the flat-colored panels next to
            // them.
            fillColor = ColorStateList.valueOf(panelColor)
        }
    }

    init {
        // Injection must come first; initView and later renders depend on the injected fields.
        inject(this)
        initView()
    }

    /**
     * Each diff entry calls its setter when its selected value changes between rendered states, so
     * unchanged parts of the state cause no view work.
     */
    override val renderer: ViewRenderer<ChipsMenuStore.State> = diff {
        diff(get = { it.isMainStubVisible }, set = { isShowStub ->
            binding.chipsMenuStubView.visibility = if (isShowStub) VISIBLE else GONE
        })
        diff(get = { it.isSearchVisible }, set = {
            searchInput.visibility = if (it) VISIBLE else GONE
        })
        diff(get = { it.isContainerPinVisible }, set = {
            binding.chipsMenuContainerPin.visibility = if (it) VISIBLE else GONE
        })
        diff(get = { it.isContainerScrollVisible }, set = {
            binding.chipsMenuContainerScroll.visibility = if (it) VISIBLE else GONE
        })
        // A null config is ignored. Each new non-null config runs the full applyCatalogConfig
        // setup, which creates a list view model and adds child views.
        diff(get = { it.catalogConfig }, set = { config ->
            config?.let { applyCatalogConfig(it) }
        })
        // A null cart leaves the button group as it was.
        diff(get = { it.cart }, set = { cart ->
            cart?.let { updateCart(it) }
        })
        diff(get = { it.appBarExpandedType }, set = {
            applyAppBarState(it)
        })
        // This does nothing when the button group was not created (folder level).
        diff(get = { it.isProceedButtonProgressBarVisibile }, set = {
            buttonGroupWrapper?.setProceedButtonProgressBarVisibility(it)
        })
    }

    /**
     * Обновить состояние нижней кнопки с корзиной по данным из стейта.
     */
    private fun updateCart(cart: Cart) {
        // Visibility, text and click action are refreshed first; then totals and item count are
        // pushed into the same wrapper. The icon is the list icon only for the beauty service
        // booking flow; every other flow gets the shopping icon.
        updateProceedButton(isCartNotEmpty = cart.isCartNotEmpty)
        buttonGroupWrapper?.setCartInfo(
            totalPrice = cart.totalPrice,
            cartItemsCount = cart.servicesCount(),
            iconStringRes = when (params.orderFlowType) {
                OrderFlowType.BEAUTY_SERVICE_BOOKING -> ru.gardetra.sbis.design.R.string.design_mobile_icon_list_view
                else -> ru.gardetra.sbis.design.R.string.design_mobile_icon_shopget_contour
            }
        )
    }

    /**
     * Сбросить поиск в панелях папок и в поле ввода.
     */
    private fun clearSearch() {
        // Both folder panels are cleared, and the input value is reset as well, so no search text
        // remains in any of the three places.
        levelFoldersLayout?.clearSearchPanel()
        folderHeaderView?.clearSearchPanel()
        searchInput.value = ""
    }

    /**
     * Инициализация списка.
     */
    private fun initListView() {
        // Three scroll listeners are attached: the shadow under the header follows the scroll
        // position, the keyboard hides on scroll, and the store is told about user scrolls.
        listView.list.run {
            addOnScrollListener(ShadowScrollListener(binding.chipsMenuShadow))
            addOnScrollListener(HideKeyboardOnScrollListener())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also calls onScrolled with zero deltas after a layout pass. The
                    // check keeps OnScroll limited to real vertical movement.
                    if (dy != 0) {
                        dispatch(ChipsMenuStore.Intent.OnScroll)
                    }
                }
            })
            floatingPanelPadding(true)
            setDynamicSpanCount(false)
            setHorizontalPadding(SabyClientsViewUtils.getDp(6))
            // Clipping is disabled so items and their effects draw into the 6 dp horizontal
            // padding instead of being cut off at its edge.
            setClipToPadding(false)
            setClipChildren(false)
        }

        // Syncs the highlighted folder chips with the list section shown in the header. When the
        // store asks for it, exactly one update is skipped.
        listView.setHeadItemMediator(object : HeaderItemMediator() {
            override fun updateWithData(dataProvider: HeaderItemDataProvider, canScroll: Boolean) {
                // This is a one-shot skip: the SetSelectedFolderDisabled label sets the flag, the
                // next header update clears it and returns, and later updates select folders
                // again.
                if (suppressHeaderSelection) {
                    suppressHeaderSelection = false
                    return
                }
                // The header data provider must supply MediatorInformation; any other type fails
                // this cast with ClassCastException.
                val data = dataProvider.provideData() as MediatorInformation
                levelFoldersLayout?.selectFoldersByChipsIds(data.chipsIds)
            }
        })
        // The list background uses the same attribute choice as panelColor, so the list matches
        // the panels above it.
        listView.setPriorityBackgroundColor(
            listView.getColorFromAttr(
                attr = if (params.hasBrandToolbar) {
                    ru.gardetra.sbis.design.R.attr.translucentBackgroundColorLight
                } else {
                    ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor
                }
            )
        )
    }

    /**
     * The value is read from the theme on every access. Brand screens use the brand background
     * attribute; others use the unaccented adaptive one.
     */
    private val rootBackgroundColor
        get() = binding.root.getColorFromAttr(
            attr = if (params.hasBrandToolbar) {
                ru.obnera.design.R.attr.obnera_design_backgroundColor
            } else {
                ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor
            }
        )

    private val panelColor
        get() = binding.root.getColorFromAttr(
            attr = if (params.hasBrandToolbar) {
                ru.gardetra.sbis.design.R.attr.translucentBackgroundColorLight
            } else {
                ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor
            }
        )

    /**
     * Добавить layout для навигации по папкам.
     */
    private fun addLevelFoldersLayout(config: CatalogConfig) {
        // The second folder level is shown only for the FULL navigation mode. The layout goes into
        // the pinned container, so it stays visible while the list scrolls.
        levelFoldersLayout = LevelFoldersLayout(
            context = binding.root.context,
            params = chipsMenuViewParams,
            clicksWrapper = chipsMenuClicksWrapper,
            withSecondLevel = config.tile.navigationMode == NavigationModeType.FULL
        ).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // The ViewModelStoreOwner is looked up from the view tree and passed weakly; the
            // lookup may return null if the root has none.
            init(WeakReference(ViewTreeViewModelStoreOwner.get(binding.root)))
            binding.chipsMenuContainerPin.addView(this)
        }
    }

    private fun initCatalogList(config: CatalogConfig) {
        // The `!!` requires the root to already belong to a view tree with a ViewModelStoreOwner;
        // otherwise this throws a NullPointerException.
        val viewModel = menuViewModelProvider.createMenuListComponentViewModel(
            catalogConfig = config,
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.get(binding.root)!!
        )
        listView.bindViewModel(viewModel)
        // Asks the list to jump to position 0 on its next data update. The request is dropped if
        // the user scrolls before that update arrives.
        viewModel.scrollManager.requestJumpOnUpdate(
            ScrollManager.JumpRequest(
                discardPolicy = ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL,
                positionProvider = { 0 }
            )
        )
        // The store receives the view model so it can drive the list; the view keeps its own
        // reference as well.
        dispatch(ChipsMenuStore.Intent.SetChipsMenuListViewModel(viewModel))
        listViewModel = viewModel
    }

    /**
     * @param isCartNotEmpty информация о наличии бронирований в корзине.
     */
    private fun updateProceedButton(isCartNotEmpty: Boolean = false) {
        buttonGroupWrapper?.run {
            // For example, with order creation available, an empty cart and a standalone catalog,
            // the button is shown with the order-flow title and a click dispatches
            // OnReservationButtonClick. With a non-empty cart it shows the proceed text and
            // dispatches OnCartButtonClick. When createOrderAvailable is false it is hidden
            // whatever the cart holds.
            val buttonVisible = params.createOrderAvailable && (isCartNotEmpty || params.isCatalogStandalone)
            setVisible(buttonVisible)
            val textRes = if (!isCartNotEmpty && params.isCatalogStandalone) {
                getOrderFlowTitleRes(params.orderFlowType)
            } else {
                ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text
            }
            setProceedButtonText(textRes)
            // The listener is replaced on every call and captures isCartNotEmpty from that call,
            // so it follows the most recent cart update.
            setProceedButtonOnClickListener {
                if (isCartNotEmpty) {
                    dispatch(ChipsMenuStore.Intent.OnCartButtonClick)
                } else if (params.isCatalogStandalone) {
                    dispatch(ChipsMenuStore.Intent.OnReservationButtonClick)
                }
            }
        }
    }

    /**
     * Обработать нажатие кнопки в диалоге добавления приборов.
     */
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // Other tags fall through: nothing is dispatched and the container is not dismissed.
        if (tag == CUTLERY_ADDING_DIALOG_TAG) {
            // The answer is true only when buttonId equals the string form of
            // ConfirmationButtonId.YES; any other button counts as a refusal.
            dispatch(ChipsMenuStore.Intent.OnCutleryDialogButtonClick(buttonId == ConfirmationButtonId.YES.toString()))
            sbisContainer.dismiss()
        }
    }

    /**
     * Обработать label фичи каталога.
     */
    internal fun handleLabel(label: ChipsMenuStore.Label) {
        // Labels not listed here throw NotImplementedException, so each new label type needs a
        // branch here.
        when (label) {
            is ChipsMenuStore.Label.ScrollListToPosition -> scrollListToPosition(label.position)
            is ChipsMenuStore.Label.SelectFirstLevelFolder -> selectFirstLevelFolder(label.folder)
            // Arms the one-shot skip that the header mediator in initListView reads.
            ChipsMenuStore.Label.SetSelectedFolderDisabled -> suppressHeaderSelection = true
            ChipsMenuStore.Label.ClearSearchPanel -> clearSearch()
            else -> throw NotImplementedException("Не поддержан Lable $label")
        }
    }

    fun initInsets() {
        // With an accordion or a standalone catalog, the inset goes to the top navigation if it
        // was created and otherwise to the title container. In every other case the title
        // container gets it.
        val topInsetView = if (params.hasAccordion || params.isCatalogStandalone) {
            topNavigationView ?: binding.chipsMenuTitleContainer
        } else {
            binding.chipsMenuTitleContainer
        }
        // Only top padding is added, equal to the system inset, so the title is not drawn under
        // the status bar.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(ViewToAddInset(topInsetView, listOf(IndentType.PADDING to Position.TOP)))
            )
        )
    }

    /**
     * Every text change is pushed into the shared searchTextChanges stream as a plain string. This
     * panel is wired only when the catalog does not use showcase chips navigation.
     */
    fun initSearchPanel() {
        searchInput.addTextChangedCallback {
            chipsMenuClicksWrapper.searchTextChanges.onNext(it.toString())
        }
        searchInput.clearTapCallback = SearchInputClearTapCallback {
            searchInput.value = ""
        }
    }

    /**
     * The order matters: initTopNavigation must run before initInsets, because initInsets chooses
     * topNavigationView when it exists.
     */
    fun initView() {
        binding.root.setBackgroundColor(rootBackgroundColor)

        initTopNavigation()
        initListView()
        initStubView()
        initButtonGroup()

        if (params.hasBrandToolbar || params.isCatalogStandalone) {
            initInsets()
        }
    }

    /**
     * The title falls back from the initial folder name to folderName, with a blank folderName
     * reduced to an empty string. Tapping the header dispatches OnBack.
     */
    private fun addFolderHeader(isChipsNavigation: Boolean) {
        folderHeaderView = FolderHeaderView(
            context = binding.root.context,
            clicksWrapper = chipsMenuClicksWrapper
        ).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setTitle(params.initFolder?.name ?: params.folderName.ifBlank { "" })
            setOnClickListener {
                dispatch(ChipsMenuStore.Intent.OnBack)
            }
            with(binding.chipsMenuContainerPin) {
                // The pinned container gets rounded corners only for chips navigation under a
                // brand toolbar; otherwise it gets the flat panel color.
                if (isChipsNavigation && params.hasBrandToolbar) {
                    background = topCornerDrawable
                } else {
                    setBackgroundColor(panelColor)
                }
                addView(this@apply)
            }
        }
    }

    /**
     * Under a brand toolbar with chips navigation, the rounded top moves between the two
     * containers. When hasFolderHeader is true, the scroll container is rounded and gets 12 dp top
     * padding while the pinned one is flat. When it is false, the pinned one is rounded and the
     * scroll one is flat with 0 padding.
     */
    private fun setupContentContainers(isChipsNavigation: Boolean) {
        val folderHeaderSetup: (Boolean) -> Unit = { hasFolderHeader ->
            val isScrollContentRounded =
                hasFolderHeader && params.hasBrandToolbar && isChipsNavigation
            with(binding.chipsMenuContainerScroll) {
                if (isScrollContentRounded) {
                    background = topCornerDrawable
                } else {
                    setBackgroundColor(panelColor)
                }
                setTopPadding(
                    if (!isScrollContentRounded) 0 else SabyClientsViewUtils.getDp(12)
                )
            }

            val isPinContentRounded =
                !hasFolderHeader && params.hasBrandToolbar && isChipsNavigation
            with(binding.chipsMenuContainerPin) {
                if (isPinContentRounded) {
                    background = topCornerDrawable
                } else {
                    setBackgroundColor(panelColor)
                }

                // The pinned container gets 12 dp top padding whenever chips navigation is used,
                // whether or not it is rounded.
                setTopPadding(if (isChipsNavigation) SabyClientsViewUtils.getDp(12) else 0)
            }
        }

        // The catalog collection exists only at the top catalog level, with no queue and no
        // folder. It calls folderHeaderSetup each time its pinned header status changes.
        if (params.queueId == null && !hasFolderId) {
            catalogCollectionLayout = CatalogCollectionLayout(
                context = binding.root.context,
                chipsMenuParams = chipsMenuViewParams,
                clicksWrapper = chipsMenuClicksWrapper,
                onScrollToPinnedHeaderStatusChange = folderHeaderSetup
            ).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                binding.chipsMenuContainerScroll.addView(this)
            }
        }

        if (hasFolderId) {
            // At folder level no collection layout will report the status, so the setup runs once
            // with false before the folder header is added. addFolderHeader then sets the pinned
            // background again using the same rule.
            folderHeaderSetup.invoke(false)
            addFolderHeader(isChipsNavigation)
        }

        // Without chips navigation the search panel sits at the top, so under a brand toolbar it
        // takes the rounded corners.
        if (!isChipsNavigation && params.hasBrandToolbar) {
            searchContainer.background = topCornerDrawable
        }
    }

    /**
     * Инициализация кнопки перехода в корзину.
     * Добавляется только для заходов на уровне "Каталог".
     */
    private fun initButtonGroup() {
        // At folder level buttonGroupWrapper stays null, which makes updateCart,
        // updateProceedButton and progress updates do nothing.
        if (hasFolderId) return

        buttonGroupWrapper = SabyClientsButtonGroupWrapper(
            context = binding.root.context,
            rootView = binding.chipsMenuNavigationButton
        )
        buttonGroupWrapper?.apply {
            setOrderFlowType(params.orderFlowType)
            // The cart button dispatches OnCartButtonClick whatever the cart holds; only the
            // proceed button depends on cart contents.
            setCartButtonOnClickListener { dispatch(ChipsMenuStore.Intent.OnCartButtonClick) }
        }
        // The button starts in its empty-cart state until the first cart render arrives.
        updateProceedButton(isCartNotEmpty = false)
    }

    /**
     * Инициализировать заглушку отсутствия данных основного контейнера (каталога).
     */
    private fun initStubView() {
        // The stub gets a 16 dp rounded outline from RADIUS_PLACEHOLDER_CATALOG_DP, converted to
        // pixels.
        binding.chipsMenuStubView.setRoundedSideOutlineProvider(
            SabyClientsViewUtils.getDp(RADIUS_PLACEHOLDER_CATALOG_DP),
            true
        )
        binding.chipsMenuStubView.content = SabyClientsListView.getStubContent(
            context = binding.root.context,
            logoResId = ru.obnera.design.R.drawable.obnera_design_purchase_ic_empty_icon,
            titleResId = ru.gardetra.sbis.viper.R.string.viper_no_items_placeholder,
            subtitleResId = ru.obnera.design.R.string.obnera_design_chips_menu_stub_description
        )
    }

    /**
     * Инициализировать заголовок экрана.
     */
    private fun initTopNavigation() {
        if (params.hasBrandToolbar || params.isCatalogStandalone) {
            topNavigationView = SbisTopNavigationView(binding.root.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                id = R.id.chips_menu_title
                // Brand catalogs, as set in the plugin customization options, take their title
                // from the brand title mapping; the others use the regular mapping for the same
                // catalog type.
                val titleId =
                    if (ChipsMenuPlugin.customizationOptions.isBrandCatalog) {
                        getBrandTitleResId(params.catalogType)
                    } else {
                        getTitleResId(params.catalogType)
                    }
                content = SbisTopNavigationContent.LargeTitle(
                    title = PlatformSbisString.Res(titleId)
                )
                // A 45 dp left indent applies only with an accordion on a non-standalone screen.
                if (params.hasAccordion && !params.isCatalogStandalone) {
                    setLeftPadding(SabyClientsViewUtils.getDp(45))
                }
                if (params.isCatalogStandalone) {
                    showBackButton = true
                    // backBtn is nullable, so the OnBack listener is attached only when the view
                    // provides that button.
                    backBtn?.setOnClickListener {
                        dispatch(ChipsMenuStore.Intent.OnBack)
                    }
                }
            }
        }

        // Without an accordion and outside standalone mode, the title goes into the scrolling
        // title container. Otherwise it goes into the fixed title container. Index 0 puts it
        // before the existing children in either case.
        if (!params.hasAccordion && !params.isCatalogStandalone) {
            topNavigationView?.let {
                binding.chipsMenuContainerScrollTitle.addView(it, 0)
            }
        } else {
            topNavigationView?.let {
                binding.chipsMenuTitleContainer.addView(it, 0)
            }
        }

        // The scrolling title container is hidden whenever an accordion is present, since the
        // title then lives in the fixed container.
        binding.chipsMenuContainerScrollTitle.visibility = if (params.hasAccordion) GONE else VISIBLE
    }

    /**
     * Применить новую конфигурация каталога.
     */
    private fun applyCatalogConfig(config: CatalogConfig) {
        // Chips navigation is used only for the showcase navigation scheme; any other scheme gets
        // the search panel instead.
        val isChipsNav = config.tile.navigationScheme == NavigationSchemeType.SHOWCASE_NAVIGATION
        // The list is bound first, then containers are styled, then exactly one of the two
        // navigation modes is wired.
        initCatalogList(config)
        setupContentContainers(isChipsNavigation = isChipsNav)
        when (isChipsNav) {
            true -> addLevelFoldersLayout(config)
            false -> initSearchPanel()
        }
    }

    /**
     * Прокрутить список на позицию.
     */
    private fun scrollListToPosition(position: Int) {
        // Posting waits until pending layout is done. stopScroll cancels a fling so the jump is
        // not overridden, and offset 0 puts the item at the top. A layout manager that is not a
        // LinearLayoutManager makes this do nothing.
        listView.list.post {
            listView.list.stopScroll()
            (listView.list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position,
                0
            )
        }
    }

    /**
     * Выделить первую папку заданного уровня.
     */
    private fun selectFirstLevelFolder(folder: FolderSelection) {
        levelFoldersLayout?.selectFirstLevelFolder(folder)
    }

    /**
     * Применить конфигурации аппбара
     */
    private fun applyAppBarState(appBarExpandedType: AppBarExpandedType) {
        // Every branch calls setExpanded without animation. The top navigation is shown or hidden
        // only when there is no accordion, because with an accordion it lives in the fixed title
        // container.
        when (appBarExpandedType) {
            AppBarExpandedType.COLLAPSED -> binding.chipsMenuAppBar.setExpanded(false, false)
            AppBarExpandedType.COLLAPSED_AND_GONE -> {
                binding.chipsMenuAppBar.setExpanded(false, false)
                catalogCollectionLayout?.visibility = GONE
                if (!params.hasAccordion) {
                    topNavigationView?.visibility = GONE
                }
            }
            AppBarExpandedType.COLLAPSED_AND_VISIBLE -> {
                catalogCollectionLayout?.visibility = VISIBLE
                if (!params.hasAccordion) {
                    topNavigationView?.visibility = VISIBLE
                }
                binding.chipsMenuAppBar.setExpanded(false, false)
            }
            AppBarExpandedType.EXPANDED_AND_VISIBLE -> {
                binding.chipsMenuAppBar.setExpanded(true, false)
                catalogCollectionLayout?.visibility = VISIBLE
                if (!params.hasAccordion) {
                    topNavigationView?.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Insets are delegated entirely to insetDelegate; this class adds no logic of its own.
     */
    override fun initInsetListener(params: DefaultViewInsetDelegateParams) {
        insetDelegate.initInsetListener(params)
    }

    companion object {
        /**
         * Tag диалога добавления приборов.
         */
        internal const val CUTLERY_ADDING_DIALOG_TAG = "CUTLERY_ADDING_DIALOG_TAG"

        /**
         * Радиус скругления заглушки отсутствия данных в основном контейнере в ДП.
         */
        private const val RADIUS_PLACEHOLDER_CATALOG_DP = 16
    }
}

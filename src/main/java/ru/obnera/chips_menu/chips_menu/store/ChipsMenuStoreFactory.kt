/*
 * Builds the MVIKotlin store behind the chips menu catalog screen. The executor turns the
 * bootstrap action and view intents into cart, navigation and analytics work. The reducer folds
 * internal messages into State and derives the visibility flags from the stub, the search text and
 * the catalog configuration. State is read from and saved to the StateKeeper under one key, so a
 * recreated store resumes with the same cart key, catalog configuration and pending initial
 * folder. Click streams, cart changes and list data changes arrive as Rx sources. They are
 * converted to flows and collected in the executor scope, and results leave the store as labels
 * for the view.
 */
package ru.obnera.chips_menu.chips_menu.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.chips_menu.contract.internal.AppBarExpandedType
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuInteractor
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore.Intent
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore.Label
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore.State
import ru.obnera.chips_menu.chips_menu.domain.command.CatalogConfigFilter
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.chips_menu.utils.brandCatalogConfig
import ru.obnera.chips_menu.utils.sabyCatalogConfig
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateImpl
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.catalog_config.NavigationSchemeType
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.obnera.models.model.chips_menu_elements.copy
import ru.gardetra.sbis.cart_domain.command.isNetworkErrorWhenInitCart
import ru.gardetra.sbis.cart_domain.command.isSettingsAlertErrorWhenInitCart
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.isNetworkError
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.toErrorInfoType
import ru.gardetra.sbis.common_catalog_items_decl.models.price_filter.priceIds
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.menu_domain.R
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.order_message.OrderMessageNomenclatures
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.order_message.mapToNomenclature
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueues
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesDelegate
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesDelegateImpl
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingParams
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.viper.helper.DefaultSearchDelegate
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import timber.log.Timber

/**
 * Injected factory that hands its constructor arguments to each new ExecutorImpl. Only the flag
 * that enables search is passed to the reducer.
 */
internal class ChipsMenuStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val initParams: ChipsMenuParams,
    private val interactor: ChipsMenuInteractor,
    private var menuFilter: ChipsMenuFilter,
    private val clicksWrapper: ChipsMenuClicksWrapper,
    private val events: Subject<EventType>,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The store is delegated to storeFactory, so this anonymous object only adds the
     * ChipsMenuStore type and the state registration. The initial state comes from the StateKeeper
     * when a saved one exists; otherwise it is a fresh State that carries only the initial folder
     * from the params. The bootstrapper sends Action.Init once, when the store starts.
     */
    fun create(stateKeeper: StateKeeper): ChipsMenuStore =
        object : ChipsMenuStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ChipsMenuStore",
            initialState = stateKeeper.consume(key = "ChipsMenuStoreState", clazz = State::class.java)
                ?: State(initFolder = initParams.initFolder),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = {
                ExecutorImpl(
                    params = initParams,
                    interactor = interactor,
                    menuFilter = menuFilter,
                    clicksWrapper = clicksWrapper,
                    events = events,
                    resourceProvider = resourceProvider
                )
            },
            reducer = ChipsMenuReducer(initParams.hasBrandToolbar || initParams.isCatalogStandalone)
        ) {
            // Registration uses the same key that consume reads above, so what is saved here is
            // what a recreated store restores.
            init {
                // The lambda reads state at save time, so the latest reduced state is stored, not
                // the initial one.
                stateKeeper.register(key = "ChipsMenuStoreState") { state }
            }
        }

    /**
     * Actions come only from the bootstrapper; Init is the only one, and it starts all the
     * executor's subscriptions.
     */
    sealed interface Action {
        object Init : Action
    }

    /**
     * Internal messages from the executor to the reducer; each one maps to exactly one branch of
     * reduceState.
     */
    private sealed interface Message {
        /**
         * Carries the raw query; the reducer stores it and recomputes scroll container visibility
         * from it.
         */
        data class UpdateSearchText(val text: String) : Message

        /**
         * Изменить состояние видимости заглушек контейнера каталога.
         */
        data class ChangeMainStubVisible(val isMainStubVisible: Boolean) : Message

        /**
         * Изменить конфигурацию каталога.
         */
        data class ChangeCatalogConfig(val config: CatalogConfig) : Message

        /**
         * Изменить корзину.
         */
        data class ChangeCart(val cart: Cart) : Message

        /**
         * Clears initFolder in State once the screen has navigated to it, so a state restored
         * later does not navigate again.
         */
        data object ResetInitFolder : Message

        /**
         * Изменить статус AppBar'a.
         */
        data class ChangeAppBarExpandedType(val type: AppBarExpandedType) : Message

        /**
         * Изменить отображение ProgressBar'a на кнопке перехода в зависимости от [isVisible].
         */
        data class SetProceedButtonProgressBarVisibile(val isVisible: Boolean) : Message
    }

    /**
     * Логика бизнес-логики.
     */
    private class ExecutorImpl(
        private val params: ChipsMenuParams,
        private val interactor: ChipsMenuInteractor,
        private var menuFilter: ChipsMenuFilter,
        private val clicksWrapper: ChipsMenuClicksWrapper,
        private val events: Subject<EventType>,
        private val resourceProvider: ResourceProvider
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>(),
        CutleryDelegateContract.Presenter, CheckingDifferentQueues {
        /**
         * Derived read-only views of params, re-read on each access rather than copied into
         * fields.
         */
        private val companyUuid: UUID
            get() = params.companyUuid

        private val catalogType: CatalogType
            get() = params.catalogType

        private val clientId: Int
            get() = params.clientId

        private val orderFlowType: OrderFlowType
            get() = params.orderFlowType

        private val priceType: CommonCatalogType
            get() = params.priceType

        /**
         * Read once at construction; createOrUpdateCart uses it to decide whether the cart starts
         * out marked as initialized.
         */
        private val reservationStage: Boolean = params.isReservationStage

        /**
         * Filter price ids take priority, then the explicit priceIdList, then an empty list. For
         * example, an empty filterPriceList with priceIdList [5, 7] gives [5, 7]; if both are
         * empty or null, the result is an empty list.
         */
        private val selectedPriceIds = params.filterPriceList.priceIds()
            .takeIf(Collection<Long?>::isNotEmpty) ?: params.priceIdList ?: ArrayList()

        /**
         * Both this flag and a non-null cartUuid are needed for initCartIfNeeded to skip the
         * interactor call.
         */
        private var isCartInitialized: Boolean = false

        /**
         * Set only by a successful initCart. While it is null, addItem and removeItem do nothing,
         * and onCutleryDialogButtonClick skips its delegate call.
         */
        private var cartUuid: UUID? = null

        /**
         * Starts as the nil UUID and is replaced from State during Init. It keys the cart for
         * navigation labels and filters showNextScreen requests.
         */
        private var cartKeyUuid: UUID = UUIDUtils.NIL_UUID

        /**
         * Latest cart from observeCartChanges. It stays null when that observer is not started,
         * which makes checkDifferentQueues and showDifferentQueuesErrorMessage return early.
         */
        private var cart: Cart? = null

        private var initCartParams: InitCartParams = params.initCartParams

        /**
         * Folder last applied in place. observeDataChanges reacts to list updates only once this
         * is set.
         */
        private var selectedFolder: ChipsMenuFolderItem? = null

        private var searchTextChanged = false

        /**
         * Created only for food delivery on a brand or standalone catalog; it stays null
         * everywhere else, and the callers fall back through safe calls.
         */
        private var cutleryDelegate: CutleryDelegateContract.Delegate? = null

        /**
         * Lazy, so the delegate is created on first use. It calls onChangeTextSearch back with
         * each query it accepts.
         */
        private val searchDelegate: DefaultSearchDelegate by lazy {
            DefaultSearchDelegate(null, ::onChangeTextSearch)
        }

        /**
         * Lazy because it receives this executor as its callback target. dispose still touches it,
         * so it may be created at teardown even if no check ever ran.
         */
        private val checkingDifferentQueuesDelegate: CheckingDifferentQueuesDelegate by lazy {
            CheckingDifferentQueuesDelegateImpl(this, interactor)
        }

        /**
         * Set by the SetChipsMenuListViewModel intent. Until then, every reset, scroll and data
         * change observation on it is skipped through safe calls.
         */
        private var listViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>? = null

        /**
         * A function reference to state is passed around, so each helper reads the state current
         * at its moment of use instead of a snapshot.
         */
        override fun executeAction(action: Action) {
            val getState = ::state
            when (action) {
                Action.Init -> {
                    // Runs first, so cartKeyUuid is taken from State before any observer or label
                    // uses it.
                    createOrUpdateCart(getState)

                    // Created before observeCartChanges, whose handler forwards every cart to the
                    // cutlery delegate.
                    createCutleryDelegate(getState)

                    observeEvents()

                    // The folder click handlers can use the list view model and the cart, which
                    // are set by later intents or lazily. Clicks that arrive earlier go through
                    // the same null checks.
                    observeFolderClicks(getState)

                    // The same condition that enables search in the reducer also decides whether
                    // this screen tracks the cart and the next-screen requests.
                    if (params.hasBrandToolbar || params.isCatalogStandalone) {
                        observeCartChanges()
                        observeShowNextScreen()
                    }
                    // Skips the request when a restored state already holds a configuration.
                    loadCatalogConfig(getState)
                    // Runs last, after all subscriptions are in place, and leaves a nested screen
                    // when State still holds an initial folder.
                    navigateToInitFolder(getState)
                }
            }
        }

        /**
         * Intents that are only navigation or view signals become labels directly; the rest go
         * through helpers that may initialize the cart first.
         */
        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                Intent.OnScroll -> publish(Label.SetListScrollResult)
                is Intent.SelectFirstLevelFolder -> onFirstLevelFolderSelected(intent.folder)
                Intent.OnBack -> publish(Label.Back)
                is Intent.OnCutleryDialogButtonClick -> onCutleryDialogButtonClick(intent.addCutlery)
                // Without a cutlery delegate this intent is ignored.
                Intent.OnCutleryDetailsClose -> cutleryDelegate?.onFragmentResult()
                Intent.OnCartButtonClick -> onCartButtonClick()
                is Intent.SetChipsMenuListViewModel -> setListViewModel(intent.menuListViewModel, getState)
                is Intent.OnReservationButtonClick -> onReservationClick()
            }
        }

        /**
         * When there is no cutlery delegate, the expression is null and the cart opens directly.
         * Otherwise the delegate decides, and it may call toDeliveryCart back.
         */
        private fun onCartButtonClick() {
            cutleryDelegate?.onDeliveryCartButtonCLick() ?: openCart()
        }

        /**
         * The cart is initialized first, because the cutlery delegate needs the cart id together
         * with cartKeyUuid and the sale point.
         */
        private fun onCutleryDialogButtonClick(addCutlery: Boolean) {
            initCartIfNeeded(
                {
                    cartUuid?.also {
                        cutleryDelegate?.onCutleryDialogButtonClick(
                            addCutlery, cartKeyUuid, params.salePointId, it
                        )
                    }
                }
            )
        }

        /**
         * Only delivery, the two table reservation types and beauty booking map to an event. Any
         * other flow type sends nothing.
         */
        private fun sendOrderFlowAnalytics(type: OrderFlowType) {
            val event = when (type) {
                OrderFlowType.FOOD_DELIVERY -> Event.DELIVERY_BUTTON_CLICK
                OrderFlowType.RESTAURANT_TABLE_RESERVING,
                OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER -> Event.RESERVATION_BUTTON_CLICK
                OrderFlowType.BEAUTY_SERVICE_BOOKING -> Event.APPOINTMENT_BUTTON_CLICK
                else -> null
            }
            event?.also { sendAnalyticsEvent(params.companyMetricsText, ContentType.COMPANY_DETAILS, it) }
        }

        private fun changeAppBarExpandedType(expandedType: AppBarExpandedType) {
            dispatch(Message.ChangeAppBarExpandedType(expandedType))
        }

        /**
         * Each call stores the new view model and starts one more data change collector for it in
         * the executor scope.
         */
        private fun setListViewModel(
            menuListViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>, getState: () -> State
        ) {
            listViewModel = menuListViewModel
            observeDataChanges(getState)
        }

        private fun setSelectedFolder(folder: ChipsMenuFolderItem) {
            selectedFolder = folder
        }

        /**
         * An empty price list is sent as null. resultKey comes from State, so the panel's result
         * returns under the key that was saved with the state.
         */
        private fun showFolderListPanel(getState: () -> State) {
            publish(
                Label.ShowFolderListPanel(
                    FolderListPanelParams(
                        companyUuid = companyUuid,
                        priceType = priceType,
                        orderFlowType = orderFlowType,
                        priceListIds = ArrayListExt.asArrayList(selectedPriceIds).takeIf { it.isNotEmpty() },
                        queueId = params.queueId,
                        resultKey = getState().folderListPanelResultKey,
                        loadChainCatalog = params.loadChainCatalog,
                        parentFolderId = params.folderId
                    )
                )
            )
        }

        /**
         * Each subscription passes a fresh random UUID alongside initCartParams. Every emitted
         * cart is cached for the queue checks, reduced into State and forwarded to the cutlery
         * delegate.
         */
        private fun observeCartChanges() {
            interactor.cartChanges(initCartParams, UUID.randomUUID()).asFlow().onEach { result ->
                cart = result
                dispatch(Message.ChangeCart(result))
                cutleryDelegate?.checkCutleryCartItem(result)
            }.launchIn(scope)
        }

        /**
         * Requests whose key differs from cartKeyUuid are ignored. For beauty booking the queue
         * check runs first, and toOrderFlow(true) follows only through its callback; other flow
         * types go straight to the order flow.
         */
        private fun observeShowNextScreen() {
            interactor.showNextScreenSubject.asFlow().onEach { screenParams ->
                if (screenParams.requestKey == cartKeyUuid) {
                    if (orderFlowType == OrderFlowType.BEAUTY_SERVICE_BOOKING) {
                        checkDifferentQueues()
                    } else toOrderFlow(true)
                }
            }.launchIn(scope)
        }

        /**
         * Each of the six click streams is launched as its own coroutine, so a slow handler on one
         * stream does not hold back the others.
         */
        private fun observeFolderClicks(getState: () -> State) {
            listOf(
                clicksWrapper.folderClicks.asFlow().onEach { onFolderClick(it) },
                clicksWrapper.listItemFolderClicks.asFlow().onEach { openFolder(it.first) },
                clicksWrapper.menuItemClicks.asFlow().onEach { onCatalogItemClick(it) },
                clicksWrapper.changeCountClicks.asFlow().onEach { onChangeCount(it) },
                clicksWrapper.moreButtonClicks.asFlow().onEach { showFolderListPanel(getState) },
                clicksWrapper.searchTextChanges.asFlow().onEach { text ->
                    searchDelegate.onSearchQueryChanged(text)
                })
                .forEach { outerFlow -> outerFlow.launchIn(scope) }
        }

        /**
         * When listViewModel is null, the safe call chain ends and no collector is launched.
         */
        private fun observeDataChanges(getState: () -> State) {
            listViewModel?.dataChangeMapped?.asFlow()
                ?.onEach {
                    // Dispatch and publish are switched to the main dispatcher, because this
                    // collector may receive data changes off the main thread.
                    withContext(Dispatchers.Main) {
                        when (it as DataChange<*>) {
                            is DataChange.Progress -> Unit
                            is DataChange.Error -> Unit
                            is DataChange.Update<*> -> {
                                // Nothing happens until a folder has been applied. Outside beauty
                                // booking, every update hides the main stub. In beauty booking,
                                // only non-leaf folders hide it, so a leaf folder keeps its stub.
                                selectedFolder?.also { folder ->
                                    if (orderFlowType != OrderFlowType.BEAUTY_SERVICE_BOOKING) {
                                        dispatch(
                                            Message.ChangeMainStubVisible(false)
                                        )
                                    } else if (!folder.isLeaf) dispatch(
                                        Message.ChangeMainStubVisible(false)
                                    )
                                    // Published after every update while a folder is selected,
                                    // whichever stub branch ran.
                                    publish(Label.SetSelectedFolderDisabled)
                                }
                            }
                            is DataChange.Filtering -> Unit
                        }
                    }
                }
                ?.launchIn(scope)
        }

        private fun observeEvents() {
            // Only stub events touch the stub, and not while a search query is set.
            events.asFlow().filter { it != EventType.END_UPDATE && searchDelegate.lastSearchQuery.isEmpty() }.onEach {
                // Dispatch goes through the main dispatcher here as well. The event's
                // isMainStubVisible value goes to the reducer, which also recomputes the derived
                // flags from it.
                withContext(Dispatchers.Main) {
                    dispatch(Message.ChangeMainStubVisible(it.isMainStubVisible))
                }
            }.launchIn(scope)
        }

        /**
         * Cutlery counts as available only when the delegate exists and its subject currently
         * holds true. A missing delegate or an empty subject gives false.
         */
        private fun openCart() {
            publish(
                Label.ToCart(
                    CartParams(
                        keyUuid = cartKeyUuid,
                        companyUuid = companyUuid,
                        cutleryAvailable = cutleryDelegate
                            ?.isCutleryFeatureAvailableSubject()?.value == true,
                        clientId = clientId.toLong(),
                        salePointId = params.salePointId,
                        initCartParams = initCartParams,
                        currencySign = UtilsPlugin.currencySign,
                        companyMetricsText = params.companyMetricsText
                    )
                )
            )
        }

        /**
         * catalogType and orderFlowType are passed as enum ordinals, so the receiver must decode
         * them against the same enum order.
         */
        private fun openCatalogDetails(
            positionId: PositionId,
            createOrderAvailable: Boolean,
            isFirstItemAdded: Boolean = false,
            createFrameParams: CreateFrameParams? = null,
        ) {
            // cartId may be null if the cart was never initialized. The click path always
            // initializes the cart first, while the cutlery delegate builds its own
            // CatalogDetailsBy.
            publish(
                Label.ToCatalogDetails(
                    CatalogDetailsBy.CommonCatalogId(
                        id = positionId,
                        catalogType = catalogType.ordinal,
                        cartKeyUuid = cartKeyUuid,
                        isFirstItemAdded = isFirstItemAdded,
                        createFrameParams = createFrameParams,
                        salePointId = params.salePointId,
                        clientId = clientId.toLong(),
                        companyUuid = companyUuid,
                        orderFlowType = orderFlowType.ordinal,
                        isReservationStage = params.isReservationStage,
                        createOrderAvailable = createOrderAvailable,
                        initCartParams = initCartParams,
                        currencySign = UtilsPlugin.currencySign,
                        cartId = cartUuid
                    )
                )
            )
        }

        /**
         * Clears the search panel before navigating. The nested screen gets copied params with the
         * new folder and initFolder set to null, so it does not redirect again.
         */
        private fun openFolder(folder: ChipsMenuFolderItem) {
            publish(Label.ClearSearchPanel)
            publish(
                Label.ToFolder(
                    params.copy(
                        folderId = folder.folderId,
                        folderName = folder.name,
                        initFolder = null
                    )
                )
            )
        }

        /**
         * Only onReservationClick passes false; the queue check and the showNextScreen path pass
         * true.
         */
        private fun toOrderFlow(isCartAlreadyHaveItems: Boolean) {
            publish(
                Label.ToOrderFlow(
                    OrderFlowParams(
                        companyUuid = companyUuid, orderFlowType = orderFlowType,
                        catalogType = catalogType,
                        isCartAlreadyHaveItems = isCartAlreadyHaveItems,
                        clientId = clientId, salePointId = params.salePointId,
                        isPreOrderAvailable = params.preOrderAvailable,
                        companyMetricsText = params.companyMetricsText
                    )
                )
            )
        }

        /**
         * In the reservation stage with items, the cart is only marked as initialized and a menu
         * controller is created. cartUuid stays null, so initCartIfNeeded still calls initCart the
         * first time.
         */
        private fun createOrUpdateCart(getState: () -> State) {
            if (reservationStage && params.hasItems) {
                isCartInitialized = true
                interactor.createMenuController(clientId, companyUuid)
            }
            cartKeyUuid = getState().cartKeyUuid
        }

        /**
         * Only a drop in quantity removes an item. For example, 3 to 2 calls removeItem, while 2
         * to 3, or equal values, call addItem.
         */
        private fun changeQuantity(model: MenuListClickModel) {
            if (model.quantity > model.newQuantity) removeItem(model)
            else addItem(model)
        }

        /**
         * Проверка того, что блюда из корзины можно заказать одновременно, с переходом к оформлению заказа.
         */
        private fun checkDifferentQueues() {
            // Without a cached cart, no check runs. Items with a null id are dropped from the
            // list, and the callback goes to the order flow when the check passes.
            cart?.also { currentCart ->
                checkingDifferentQueuesDelegate.checkDifferentQueues(
                    CheckingParams(
                        ArrayListExt.asArrayList(currentCart.items.mapNotNull { it.id }),
                        params.clientId,
                        params.salePointId
                    ) { toOrderFlow(true) }
                )
            }
        }

        /**
         * Reads the delegate's last stored query rather than any argument, so callers see what the
         * search delegate last accepted.
         */
        private fun hasSearchQuery(): Boolean = searchDelegate.lastSearchQuery.isNotEmpty()

        /**
         * Инициализация корзины.
         * В случае ошибки будет отображена соответствующая информационная панель, а также прокинута соответствующая метрика.
         *
         * @param onSuccess  блок кода, вызываемый при успешной инициализации корзины.
         * @param onFinished блок кода, вызываемый после завершения всех действий.
         */
        private fun initCartIfNeeded(onSuccess: () -> Unit, onFinished: () -> Unit = {}) {
            // Fast path: both conditions hold, so the callbacks run synchronously with no
            // coroutine.
            if (isCartInitialized && cartUuid != null) {
                onSuccess()
                onFinished()
                return
            }
            // Otherwise the callbacks run later inside the scope, after initCart emits its single
            // value.
            scope.launch {
                runCatching {
                    // single() requires exactly one emitted UUID; any other count fails and goes
                    // through the failure branches below.
                    interactor.initCart().single()
                }.onSuccess {
                    cartUuid = it
                    isCartInitialized = true
                    onSuccess()
                    onFinished()
                }.onFailure { failure ->
                    when {
                        // The branches are checked in order, so a failure matching the network
                        // check is reported as a network error even before the cancellation check.
                        failure.isNetworkErrorWhenInitCart -> {
                            publish(ChipsMenuStore.Label.ShowNetworkErrorInformer)
                            sendErrorAnalytics(
                                error = Error.ExceptionType(failure),
                                method = "initCartIfNeeded",
                                userMessage = UserMessage.NetworkError
                            )
                        }
                        // Settings alert errors are only reported to analytics, with no informer
                        // shown.
                        failure.isSettingsAlertErrorWhenInitCart -> sendErrorAnalytics(
                            error = Error.ExceptionType(failure),
                            method = "initCartIfNeeded",
                            userMessage = UserMessage.Nothing
                        )
                        // On cancellation the coroutine returns here, so the second onFailure
                        // below is skipped and onFinished does not run.
                        failure is CancellationException -> return@launch
                        else -> {
                            publish(ChipsMenuStore.Label.ShowServiceUnavailableErrorInformer)
                            sendErrorAnalytics(
                                error = Error.ExceptionType(failure),
                                method = "initCartIfNeeded",
                                userMessage = UserMessage.ServiceUnavailable
                            )
                        }
                    }
                }.onFailure {
                    // For every non-cancellation failure, onFinished runs after the error
                    // handling. For example, the reservation progress bar is hidden even when the
                    // cart fails to initialize.
                    onFinished()
                }
            }
        }

        /**
         * The list is scrolled and the search panel cleared before the new folder is stored. Then
         * the app bar is collapsed and the list reset to that folder's anchor.
         */
        private fun applyFolder(folder: ChipsMenuFolderItem) {
            listViewModel?.scrollManager?.scrollUpdate()
            publish(Label.SetSelectedFolderDisabled)
            publish(Label.ClearSearchPanel)
            setSelectedFolder(folder)
            changeAppBarExpandedType(AppBarExpandedType.COLLAPSED)
            // Only anchorId changes, so the list stays on the same screen filter and moves to the
            // folder's section.
            listViewModel?.reset(ResetWithSection.Filter(menuFilter.copy(anchorId = folder.anchorId)))
        }

        /**
         * A non-empty stored query filters by pattern. Once it is empty, the list is reset to the
         * unmodified menuFilter, and the text is reduced into State afterwards.
         */
        fun onChangeTextSearch(query: String) {
            searchTextChanged = true
            if (hasSearchQuery()) listViewModel?.reset(
                ResetWithSection.Filter(
                    menuFilter.copy(filterType = FilterType.ByPattern(query))
                )
            ) else listViewModel?.reset(filter = menuFilter)
            dispatch(Message.UpdateSearchText(text = query))
        }

        /**
         * Counts are changed only after the cart exists; addItem and removeItem do nothing without
         * cartUuid.
         */
        private fun onChangeCount(model: MenuListClickModel) {
            initCartIfNeeded({ changeQuantity(model) })
        }

        /**
         * Callback from the queue check delegate that hides the cart progress indicator, whether
         * the check passed or failed.
         */
        override fun onCheckingDifferentQueuesFinally() {
            publish(Label.SetCartProgressVisibleResult(isVisible = false))
        }

        /**
         * The network check wins over the message check. An error that is not a network error and
         * has an empty userMessage is neither shown nor reported.
         */
        private fun handleError(errorInfo: ErrorInfo, method: String) {
            when {
                errorInfo.isNetworkError() -> {
                    publish(ChipsMenuStore.Label.ShowNetworkErrorInformer)
                    sendErrorAnalytics(
                        error = errorInfo.toErrorInfoType(),
                        method = method,
                        userMessage = UserMessage.NetworkError
                    )
                }
                errorInfo.userMessage.isNotEmpty() -> {
                    val userMessage = errorInfo.userMessage
                    publish(ChipsMenuStore.Label.ShowInformer(userMessage))
                    sendErrorAnalytics(
                        error = errorInfo.toErrorInfoType(),
                        method = method,
                        userMessage = UserMessage.Text(userMessage)
                    )
                }
            }
        }

        /**
         * A FOLDER type opens a nested screen, while every other type is applied in place to the
         * current list.
         */
        private fun onFolderClick(folder: ChipsMenuFolderItem) {
            if (folder.type == FolderType.FOLDER) openFolder(folder = folder)
            else applyFolder(folder)
        }

        /**
         * Clicks with no element id are ignored. The cart is initialized first, so the details
         * screen receives cartUuid.
         */
        private fun onCatalogItemClick(clickParams: CatalogClickParams) {
            clickParams.elementId?.also {
                initCartIfNeeded(
                    {
                        openCatalogDetails(
                            positionId = it,
                            createOrderAvailable = clickParams.createOrderAvailable
                        )
                    }
                )
            }
        }

        override fun showNetworkErrorInformer() {
            publish(ChipsMenuStore.Label.ShowNetworkErrorInformer)
        }

        /**
         * Показать информационную панель как при ошибке.
         *
         * @param textRes  идентификатор ресурса с сообщением ошибки.
         * @param throwable ошибка, которую надо прокинуть в аналитику.
         */
        override fun showCheckingErrorMessage(textRes: Int, throwable: Throwable) {
            // The text is resolved from the resource id here, and the same id goes to analytics as
            // a resource message.
            publish(
                ChipsMenuStore.Label.ShowInformer(
                    text = resourceProvider.getString(textRes),
                    informerType = InformerType.FAILURE
                ),
            )
            sendErrorAnalytics(
                error = Error.ExceptionType(throwable),
                method = "showCheckingErrorMessage",
                userMessage = UserMessage.Resource(textRes)
            )
        }

        /**
         * Показать диалог выбора использовать/не использовать приборы.
         */
        override fun showCutleryAddingDialog() {
            publish(ChipsMenuStore.Label.ShowCutleryConfirmDialog)
        }

        /**
         * Открыть детализацию блюда.
         */
        override fun toCutleryItemDetails(paramBy: CatalogDetailsBy) {
            publish(ChipsMenuStore.Label.ToCatalogDetails(paramBy))
        }

        /**
         * Показать информационную панель с ошибкой.
         *
         * @param message сообщение ошибки.
         */
        override fun showErrorMessageInformer(message: String) {
            publish(ChipsMenuStore.Label.ShowInformer(message))
        }

        /**
         * Показать сообщение о том, что некоторые блюда нельзя заказать одновременно.
         *
         * @param result результат из сервиса.
         */
        override fun showDifferentQueuesErrorMessage(result: List<NomsByQueue>) {
            // With no cached cart there is nothing to group, so no message is shown.
            val cart = cart ?: return
            val orderMessageParams = OrderMessageParams(
                queueNomenclatures = result.map { nomsByQueue ->
                    OrderMessageNomenclatures.QueueNomenclatures(
                        nomenclatures = cart.items.filter {
                            // Cart items are grouped by the queue that lists their ids. For
                            // example, queues A with ids {1, 2} and B with id {3} and a cart
                            // holding 1 and 3 show item 1 under A and item 3 under B.
                            it.id in nomsByQueue.nomenclatureIds
                        }.map(CartItem::mapToNomenclature),
                        queueName = nomsByQueue.queue
                    )
                }
            )
            publish(ChipsMenuStore.Label.ShowOrderMessage(orderMessageParams))
        }

        /**
         * Перейти в корзину.
         */
        override fun toDeliveryCart() {
            openCart()
        }

        /**
         * Applies the folder, then tells the view that the user made the choice, so the selection
         * is marked as not automatic.
         */
        private fun onFirstLevelFolderSelected(folder: ChipsMenuFolderItem) {
            applyFolder(folder)
            publish(Label.SelectFirstLevelFolder(FolderSelection(folder, isAutomatic = false)))
        }

        /**
         * Analytics is sent before the cart work starts. The progress bar is shown here and hidden
         * in onFinished, which runs after success and after non-cancellation failures.
         */
        private fun onReservationClick() {
            sendOrderFlowAnalytics(orderFlowType)
            dispatch(
                Message.SetProceedButtonProgressBarVisibile(true)
            )
            initCartIfNeeded(
                onSuccess = { toOrderFlow(isCartAlreadyHaveItems = false) },
                onFinished = {
                    dispatch(
                        Message.SetProceedButtonProgressBarVisibile(false)
                    )
                }
            )
        }

        /**
         * The reset is dispatched before the label, so State no longer holds the folder by the
         * time navigation happens or state is saved.
         */
        private fun navigateToInitFolder(getState: () -> State) {
            val state = getState()
            val folder = state.initFolder
            if (folder != null) {
                dispatch(Message.ResetInitFolder)
                publish(
                    Label.ToFolder(
                        params.copy(
                            folderId = folder.folderId,
                            folderName = folder.name,
                            initFolder = null
                        )
                    )
                )
            }
        }

        /**
         * Result callbacks come back through fresh coroutines on the main dispatcher. Unavailable
         * items take priority over frame data, and a result with neither does nothing.
         */
        private fun addItem(model: MenuListClickModel) {
            cartUuid?.also { uuid ->
                scope.launch {
                    interactor.addItem(
                        id = model.positionId,
                        cartId = uuid,
                        actionOnDone = { result ->
                            scope.launch(Dispatchers.Main) {
                                when {
                                    result.unavailableCartItems.isNotEmpty() -> publish(
                                        Label.ShowInformer(
                                            resourceProvider.getString(R.string.menu_domain_max_allowed_quantity_error)
                                        )
                                    )
                                    // isFirstItemAdded is true when the cached cart is null or
                                    // empty, so it reflects the cart as it was before this
                                    // addition was seen by the observer.
                                    result.frameData != null -> openCatalogDetails(
                                        positionId = model.positionId,
                                        createOrderAvailable = params.createOrderAvailable,
                                        isFirstItemAdded = cart?.items.isNullOrEmpty(),
                                        createFrameParams = result.frameData
                                    )
                                }
                            }
                        },
                        actionOnError = {
                            scope.launch(Dispatchers.Main) {
                                handleError(errorInfo = it, method = "addItem")
                            }
                        },
                    ).toFlowable<Unit>().asFlow().catch { failure ->
                        sendErrorAnalytics(
                            error = Error.ExceptionType(failure),
                            method = "addItem",
                            userMessage = UserMessage.Nothing
                        )
                    }.collect()
                }
            }
        }

        /**
         * Mirrors addItem without a result callback. Errors reported through actionOnError reach
         * handleError on the main dispatcher, and stream errors are only reported to analytics.
         */
        private fun removeItem(model: MenuListClickModel) {
            cartUuid?.also {
                scope.launch {
                    interactor.removeItem(
                        id = model.positionId, cartId = it,
                        actionOnError = {
                            scope.launch(Dispatchers.Main) {
                                handleError(
                                    errorInfo = it, method = "removeItem"
                                )
                            }
                        }
                    ).catch { failure ->
                        sendErrorAnalytics(
                            error = Error.ExceptionType(failure),
                            method = "removeItem",
                            userMessage = UserMessage.Nothing
                        )
                    }
                        .collect()
                }
            }
        }

        /**
         * Every error event carries this executor's class name, the calling method's label and the
         * company UUID.
         */
        private fun sendErrorAnalytics(
            error: Error,
            method: String,
            userMessage: UserMessage
        ) = sendAnalyticsErrorEvent(
            ErrorEvent(
                error = error,
                className = ExecutorImpl::class.java.name,
                methodName = method,
                userMessage = userMessage,
                companyUuid = companyUuid
            )
        )

        /**
         * Создание [CutleryDelegateContract.Delegate].
         *
         * @param getState получение текущего состояния.
         */
        private fun createCutleryDelegate(getState: () -> State) {
            // The delegate exists only for food delivery on a brand or standalone catalog. Its
            // result key comes from State, so a restored store keeps listening under the same key.
            if (orderFlowType == OrderFlowType.FOOD_DELIVERY &&
                (params.hasBrandToolbar || params.isCatalogStandalone)
            ) {
                cutleryDelegate = CutleryDelegateImpl(
                    resultKey = getState().cutleryDetailsResultKey,
                    companyUuid = companyUuid,
                    interactor = interactor,
                    presenter = this@ExecutorImpl,
                    clientId = clientId,
                    resourceProvider = resourceProvider,
                )
            }
        }

        /**
         * Отменяет все действия.
         */
        override fun dispose() {
            // Both delegates are released before super.dispose() cancels the executor scope.
            cutleryDelegate?.onDestroy()
            checkingDifferentQueuesDelegate.onDestroy()
            super.dispose()
        }

        /**
         * Загрузка конфигурации каталога.
         *
         * @param getState получение текущего состояния.
         */
        private fun loadCatalogConfig(getState: () -> State) {
            // A configuration restored with the state is kept, and no request is made.
            if (getState().catalogConfig != null) return
            val catalogConfigFilter = CatalogConfigFilter(
                clientId = clientId,
                companyUuid = companyUuid,
                priceType = priceType,
                folderId = params.folderId,
                queueId = params.queueId
            )
            scope.launch {
                runCatching {
                    // runCatching also covers this dispatch, so any exception thrown while
                    // reducing the config goes through the fallback below as well.
                    val config = interactor.getCatalogConfig(catalogConfigFilter).single()
                    dispatch(Message.ChangeCatalogConfig(config))
                }.onFailure {
                    // Cancellation leaves the state unchanged. Any other failure installs the
                    // built-in brand or default configuration, chosen by the plugin's
                    // customization flag.
                    if (it is CancellationException) return@onFailure
                    dispatch(
                        Message.ChangeCatalogConfig(
                            if (ChipsMenuPlugin.customizationOptions.isBrandCatalog) brandCatalogConfig
                            else sabyCatalogConfig
                        )
                    )
                    Timber.e(it)
                }
            }
        }
    }

    /**
     * Редьюсер.
     *
     * @param isSearchAvailable признак доступности поиска.
     */
    private class ChipsMenuReducer(
        private val isSearchAvailable: Boolean
    ) : Reducer<State, Message> {
        /**
         * Проверка необходимости отображения поисковой строки.
         *
         * @param isMainStubVisible видима ли заглушка.
         * @param searchText текст запроса поиска.
         */
        private fun State.isSearchVisible(
            isMainStubVisible: Boolean = this.isMainStubVisible,
            searchText: String = this.searchText
        ): Boolean = isSearchAvailable && !isMainStubVisible && searchText.isEmpty()

        /**
         * Навигация по сценарию "Витрина".
         *
         * @param catalogConfig конфигурация каталога.
         */
        private fun isShowcaseNavigation(catalogConfig: CatalogConfig?): Boolean =
            catalogConfig?.tile?.navigationScheme == NavigationSchemeType.SHOWCASE_NAVIGATION

        /**
         * Обновить состояние экрана на основе параметров из сообщения.
         *
         * @param isMainStubVisible видимость заглушки контейнера.
         * @param catalogConfig     конфигурация каталога.
         */
        private fun State.updateState(
            isMainStubVisible: Boolean = this.isMainStubVisible,
            catalogConfig: CatalogConfig? = this.catalogConfig
        ): State = copy(
            isMainStubVisible = isMainStubVisible,
            catalogConfig = catalogConfig,
            isContainerPinVisible = !isShowcaseNavigation(catalogConfig) || !isMainStubVisible,
            isContainerScrollVisible = isSearchVisible(isMainStubVisible),
            isSearchVisible = !isShowcaseNavigation(catalogConfig) && !isMainStubVisible
        )

        /**
         * Обновить состояние экрана на основе параметров из сообщения.
         *
         * @param state   текущее состояние.
         * @param message сообщение.
         */
        override fun State.reduce(msg: Message): State = reduceState(this, msg)

        /**
         * Only stub and catalog config changes go through updateState, which recomputes the pin,
         * scroll and search flags. The other messages copy single fields, except UpdateSearchText,
         * which also recomputes scroll visibility. For example, with search available, showcase
         * navigation and a hidden stub, the pin is visible, search is hidden and scroll is visible
         * only while searchText is empty.
         */
        private fun reduceState(state: State, message: Message): State = when (message) {
            is Message.ChangeMainStubVisible -> state
                .updateState(isMainStubVisible = message.isMainStubVisible)
            is Message.ChangeCatalogConfig -> state
                .updateState(catalogConfig = message.config)
            is Message.ChangeCart -> state.copy(cart = message.cart)
            is Message.ChangeAppBarExpandedType -> state
                .copy(appBarExpandedType = message.type)
            is Message.UpdateSearchText -> state
                .copy(
                    searchText = message.text,
                    isContainerScrollVisible = state.isSearchVisible(searchText = message.text)
                )
            // Only this message clears initFolder; no other message sets it again.
            Message.ResetInitFolder -> state.copy(initFolder = null)
            is Message.SetProceedButtonProgressBarVisibile -> state
                .copy(isProceedButtonProgressBarVisibile = message.isVisible)
        }
    }
}

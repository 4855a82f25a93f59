/*
 * Builds the store behind a beauty master's details card using MVIKotlin. At start the
 * bootstrapper sends Action.Init once. ExecutorImpl then writes the screen params into the shared
 * QueuesListFilter and subscribes to four streams: the master load, master refreshes, cart changes
 * and cart "next screen" requests. Results become Message values, and ReducerImpl copies them into
 * State. User intents become navigation labels, an optimistic favourite toggle, or a reservation
 * request guarded by a progress flag. The executor reads state and sends messages only between
 * init(callbacks) and dispose().
 */
package ru.gardetra.showcase.beautymasterdetails.store

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.ReservationStage
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.models.FavoriteQueue
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostInteractor
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore.Intent
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore.Label
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore.State
import ru.gardetra.showcase.beautymasterdetails.domain.model.TabType
import ru.gardetra.showcase.beautymasterdetails.presentation.adapter.FragmentsData
import ru.gardetra.showcase.beautymasterdetails.presentation.view.BeautyMasterDetailsAboutFragment
import timber.log.Timber

/**
 * Стор карточки мастера: загружает мастера и корзину записи, ведёт вкладки, избранное и запись.
 */
internal class BeautyMasterDetailsHostStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: BeautyMasterDetailsHostInteractor,
    private val filter: QueuesListFilter,
    private val params: QueueDetailsParams
) {

    /**
     * Each call builds a new store through AndroidStoreFactory around the injected storeFactory,
     * and the anonymous object delegates the whole Store interface to it. The executorFactory
     * lambda gives every store its own ExecutorImpl, but all of them share the same filter,
     * interactor and params.
     */
    fun create(): BeautyMasterDetailsHostStore =
        object : BeautyMasterDetailsHostStore, Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
            name = "BeautyMasterDetailsHostStore",
            initialState = State(),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(params, interactor, filter) },
            reducer = ReducerImpl
        ) {}

    /**
     * Исполнитель стора. Лейблы публикуются и вспомогательными обработчиками этого пакета.
     */
    class ExecutorImpl(
        internal val params: QueueDetailsParams,
        internal val interactor: BeautyMasterDetailsHostInteractor,
        private val filter: QueuesListFilter
    ) : Executor<Intent, Action, State, Message, Label> {

        /**
         * Null before init and again after dispose. publish and dispatch go through `?.`, so
         * labels and messages sent while it is null are dropped without error.
         */
        private var callbacks: Executor.Callbacks<State, Message, Action, Label>? = null
        /**
         * Holds every Rx subscription the executor starts, so that dispose() can cancel them all
         * at once.
         */
        private val disposer = CompositeDisposable()
        /**
         * Platform subscription for master refreshes. It is enabled as soon as it arrives and
         * disabled in dispose().
         */
        private var refreshSubscription: Subscription? = null

        /** Ключ корзины этого экрана: по нему корзина просит перейти к записи. */
        internal val cartKeyUuid: UUID = UUID.randomUUID()

        /** Параметры корзины записи к мастеру. */
        private val initCartParams = SabyClientsInitCartParams(
            companyUuid = params.companyUuid,
            orderFlowType = OrderFlowType.BEAUTY_SERVICE_BOOKING,
            catalogType = CatalogType.BEAUTY_SERVICES,
            queueId = params.queueId
        )

        /**
         * Reads the live store state through callbacks and throws IllegalStateException if read
         * before init or after dispose. Each read sees messages dispatched just before it, so
         * callers that need a value from before a dispatch must read it first.
         */
        private val state: State
            get() = requireNotNull(callbacks).state

        /**
         * Has to run before any action or intent is executed, because the state getter and both
         * message paths depend on these callbacks.
         */
        override fun init(callbacks: Executor.Callbacks<State, Message, Action, Label>) {
            this.callbacks = callbacks
        }

        /**
         * Init is the only Action, and it comes from the SimpleBootstrapper set up in create().
         */
        override fun executeAction(action: Action) {
            when (action) {
                Action.Init -> init()
            }
        }

        /**
         * Simple intents publish labels directly here. Tab, favourite and reservation intents go
         * to their own handlers because those read or change state.
         */
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnTabSelected -> onTabSelected(intent.position)
                Intent.OnFavoriteButtonClicked -> onFavoriteClick()
                // HideKeyboard is published before NavigateBack, so label subscribers get them in
                // that order and the keyboard is closed before the screen leaves.
                Intent.OnToolbarBackClicked -> {
                    publish(Label.HideKeyboard)
                    publish(Label.NavigateBack)
                }
                // The system back button publishes its own label and, unlike the toolbar back,
                // does not ask to hide the keyboard.
                Intent.OnBackPressed -> publish(Label.InternalNavigateBack)
                Intent.OnReservationButtonClick -> onReservationClick()
                // Passes cartKeyUuid and the same initCartParams that cartChanges listens to, so
                // the cart screen and this card work on one cart.
                Intent.OnCartButtonClicked -> publish(
                    Label.NavigateToCart(
                        companyUuid = params.companyUuid,
                        cartKeyUuid = cartKeyUuid,
                        clientId = params.clientId,
                        salePointId = params.salePointId,
                        cartParams = initCartParams,
                        companyMetricsText = params.companyMetricsText
                    )
                )
            }
        }

        /** Опубликовать лейбл. */
        fun publish(label: Label) {
            // Public so that other handlers holding this executor can publish. Does nothing once
            // callbacks is null.
            callbacks?.onLabel(label)
        }

        /**
         * Sends the message to ReducerImpl through the store. Does nothing once callbacks is null.
         */
        private fun dispatch(message: Message) {
            callbacks?.onMessage(message)
        }

        /**
         * The filter is changed in place before readMaster receives it: queue and person are each
         * narrowed to a one-element list built from params.
         */
        private fun init() {
            filter.clientId = params.clientId
            filter.salePointId = params.salePointId
            filter.queueIds = arrayListOf(params.queueId)
            filter.personUuids = arrayListOf(params.profileUuid)
            // One callback instance serves both the first load and later refreshes, so both go
            // through the same handling.
            val masterLoaded = MasterLoadedCallback(this)
            disposer.add(
                interactor.readMaster(filter)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ masterLoaded(it) }, { error ->
                        Timber.w(error)
                        // A failed first load logs the error, shows its message (empty if the
                        // error has none) and closes the card.
                        showErrorAndReturn(error.message.orEmpty())
                    })
            )
            // Only registration errors are logged. On success the subscription is enabled and
            // kept, so dispose() can disable it.
            disposer.add(
                interactor.setMasterDataRefreshCallback(masterLoaded)
                    .subscribe({ subscription ->
                        subscription.enable()
                        refreshSubscription = subscription
                    }, Timber::w)
            )
            // Every cart change for this card's cart params replaces State.cart.
            disposer.add(
                interactor.cartChanges(initCartParams)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ dispatch(Message.CartUpdated(it)) }, Timber::w)
            )
            // Cart requests to move to the next screen go to CartKeyReservationListener, which
            // gets this executor, on the main thread.
            val cartKeyReservationListener = CartKeyReservationListener(this)
            disposer.add(
                interactor.getCartRequestNextScreenSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ cartKeyReservationListener(it) }, Timber::w)
            )
        }

        /** Мастер загружен или обновлён. */
        internal fun onLoadMaster(queue: Queue) {
            // The SERVICES tab appears only when online booking is available. For example,
            // onlineBookingAvailable = false gives just [ABOUT].
            val tabs = if (queue.onlineBookingAvailable) listOf(TabType.ABOUT, TabType.SERVICES) else listOf(TabType.ABOUT)
            // The reservation button needs both conditions: isOrderAvailable = true with booking
            // unavailable still hides it.
            dispatch(
                Message.MasterLoaded(
                    master = queue,
                    tabs = tabs,
                    isReservationButtonVisible = params.isOrderAvailable && queue.onlineBookingAvailable
                )
            )
        }

        /** Мастер не получен: показать ошибку и закрыть карточку. */
        internal fun showErrorAndReturn(message: String = "") {
            // The error label goes out first and NavigateBack second, so the message is published
            // before the card closes.
            publish(Label.ShowLoadingError(message))
            publish(Label.NavigateBack)
        }

        /**
         * Tabs come from footer.first, which MasterLoaded fills. An out-of-range position returns
         * early and changes nothing. The previous position is read before the dispatch because the
         * reducer overwrites it. Example: with tabs [ABOUT, SERVICES] and current 0, selecting 1
         * dispatches TabSelected(1) and publishes tabPosition 1 with previousTabPosition 0, while
         * selecting 2 does nothing.
         */
        private fun onTabSelected(position: Int) {
            val tabs = state.footer.first
            val tabType = tabs.getOrNull(position) ?: return
            val previousPosition = state.currentTabPosition
            dispatch(Message.TabSelected(position))
            // Fragment data is built again on every selection from the master currently in state.
            publish(
                Label.NavigateToTab(
                    fragmentData = createFragmentsData(state.master),
                    tabType = tabType,
                    tabPosition = position,
                    previousTabPosition = previousPosition
                )
            )
        }

        /**
         * Builds the services-catalog params and the "about" params for the tab fragments. The
         * catalog type falls back to BEAUTY_SERVICES when the cart params hold none.
         * isReservationStage is true only for ReservationStage.RESERVATION.
         */
        private fun createFragmentsData(master: Queue): FragmentsData {
            val catalogType = initCartParams.catalogType ?: CatalogType.BEAUTY_SERVICES
            return FragmentsData(
                catalogParams = ChipsMenuParams(
                    companyUuid = params.companyUuid,
                    clientId = params.clientId,
                    salePointId = params.salePointId,
                    createOrderAvailable = params.isOrderAvailable,
                    orderFlowType = OrderFlowType.BEAUTY_SERVICE_BOOKING,
                    catalogType = catalogType,
                    priceType = CommonCatalogType.BOOKING,
                    initCartParams = initCartParams,
                    isReservationStage = params.reservationStage == ReservationStage.RESERVATION,
                    queueId = params.queueId,
                    companyMetricsText = params.companyMetricsText
                ),
                masterParams = BeautyMasterDetailsAboutFragment.Companion.BeautyMasterAboutParams(
                    note = master.note,
                    workTime = master.workTime,
                    rootFolder = master.rootFolder
                )
            )
        }

        /**
         * An unauthorised user only gets the authorisation panel request, and state stays
         * unchanged.
         */
        private fun onFavoriteClick() {
            if (!interactor.isAuthorized()) {
                publish(Label.RequestAuthorizationPanel(params.clientId))
                return
            }
            // The new value is computed from state before the optimistic dispatch. Example:
            // isFavorite false dispatches true and sends true to the server; if that fails, false
            // is dispatched back.
            val master = state.master
            val isFavorite = !state.isFavorite
            // The master's numeric ids are converted with toLong for the favourite request.
            val favoriteQueue = FavoriteQueue(
                id = master.id.toLong(),
                person = master.profileUuid,
                clientId = master.clientId.toLong(),
                pointId = master.pointId.toLong()
            )
            dispatch(Message.FavoriteChanged(isFavorite))
            disposer.add(
                interactor.toggleQueueIsFavorite(favoriteQueue, params.companyUuid, isFavorite)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, { error ->
                        Timber.w(error)
                        dispatch(Message.FavoriteChanged(!isFavorite))
                    })
            )
        }

        /**
         * A click while the progress bar shows is ignored, so only one request runs at a time.
         * State is captured once, so the resolver and navigator see the values from the moment of
         * the click.
         */
        private fun onReservationClick() {
            val currentState = state
            if (currentState.isReservationButtonProgressBarVisible) return
            dispatch(Message.ReservationProgress(true))
            val catalogTypeResolver = ReservationCatalogTypeResolver(currentState, this)
            val orderFlowNavigator = ReservationOrderFlowNavigator(this, currentState)
            val errorHandler = ReservationErrorHandler(this)
            // The catalog is loaded for the current order flow and passed through the resolver.
            // doFinally hides the progress after success, error or disposal. The result then goes
            // to the navigator, and any error to the error handler.
            disposer.add(
                interactor.loadCompanyCatalog(params.companyUuid, currentState.reservationButtonOrderFlow)
                    .flatMap { catalogTypeResolver(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dispatch(Message.ReservationProgress(false)) }
                    .subscribe({ orderFlowNavigator(it) }, { errorHandler(it) })
            )
        }

        /** Отправить событие ошибки в аналитику. */
        internal fun sendAnalyticsErrorEvent(error: Error, method: String, userMessage: UserMessage) {
            // The class name is always ExecutorImpl's, and companyUuid always comes from params,
            // whichever handler reports the error.
            ErrorEvent(
                error = error,
                className = ExecutorImpl::class.java.name,
                methodName = method,
                userMessage = userMessage,
                companyUuid = params.companyUuid
            ).sendAnalyticsErrorEvent()
        }

        /**
         * Disables the refresh subscription, cancels all Rx work, then drops the callbacks so that
         * late publish or dispatch calls do nothing.
         */
        override fun dispose() {
            refreshSubscription?.disable()
            refreshSubscription = null
            disposer.dispose()
            callbacks = null
        }
    }

    /**
     * The only action is the one-time Init sent by the bootstrapper.
     */
    sealed interface Action {
        object Init : Action
    }

    /**
     * Results the executor passes to ReducerImpl. Each maps to one branch of reduce.
     */
    sealed interface Message {
        data class MasterLoaded(
            val master: Queue,
            val tabs: List<TabType>,
            val isReservationButtonVisible: Boolean
        ) : Message

        data class TabSelected(val position: Int) : Message
        data class FavoriteChanged(val isFavorite: Boolean) : Message
        data class CartUpdated(val cart: ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart) : Message
        data class ReservationProgress(val isVisible: Boolean) : Message
    }

    /**
     * MasterLoaded clears loading, enables the favourite button and pairs the tabs with the rating
     * in footer. TabSelected moves the old current position into previousTabPosition. The other
     * messages each set one field.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.MasterLoaded -> copy(
                    master = msg.master,
                    isLoading = false,
                    isFavoriteEnabled = true,
                    isFavorite = msg.master.isFavorite,
                    masterName = msg.master.name,
                    masterImage = msg.master.photoLink,
                    specialization = msg.master.specialization,
                    footer = Pair(msg.tabs, msg.master.rating),
                    isReservatinButtonVisible = msg.isReservationButtonVisible
                )
                is Message.TabSelected -> copy(
                    previousTabPosition = currentTabPosition,
                    currentTabPosition = msg.position
                )
                is Message.FavoriteChanged -> copy(isFavorite = msg.isFavorite)
                is Message.CartUpdated -> copy(cart = msg.cart)
                is Message.ReservationProgress -> copy(isReservationButtonProgressBarVisible = msg.isVisible)
            }
    }
}

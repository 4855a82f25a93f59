/*
 * Drives one order checkout from its first screen to payment and the finish screen. flowScreens
 * fixes the screen order for the launch flow type, showCurrentScreen switches screens and records
 * screensHistory for going back, and requestShowNextScreen picks the next step or hands it to a
 * delegate. Order state lives in the shared hostViewModel, which this presenter, its delegates and
 * the screens read and write. updateSubtitleList rebuilds the header rows from that state whenever
 * it changes. All Rx subscriptions go into disposer and end in onDestroy. The flow starts only on
 * the first attachView, so a view can detach and reattach without restarting it.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDelegate
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.payment_settings.PaymentsSettingsParams
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateImpl
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.MultiPickerItem
import ru.obnera.models.model.MultiPickerListParams
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.company_courses.StudyGroupDetails
import ru.obnera.models.model.table_reserving.SabyClientsHallItem
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionResult
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartEmpty
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesDelegateImpl
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingParams
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.QueueListResultData
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowInteractor
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model.CartItemData
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model.DeliveryTime
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model.MasterData
import ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery.DeliveryOrderFlowDelegateImpl
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowSavedInstateStateParams
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.showcase.appcommon.helper.multipickerresult.MultiPickerResultData
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Координатор оформления заказа: ведёт пользователя по экранам потока [params] (выбор мастера,
 * стола, каталога, времени, сертификата, группы курса) до экрана оплаты и держит шапку экрана.
 *
 * @param addressProvider фильтр очередей, по которому проверяется выбранный мастер.
 */
internal class OrderFlowPresenter(
    private val params: OrderFlowParams,
    internal val hostViewModel: OrderFlowHostViewModel,
    private val clicksWrapper: AdapterClicksWrapper,
    internal val interactor: OrderFlowInteractor,
    override val routerProxy: RouterProxy<OrderFlowRouter>,
    internal val resourceProvider: ResourceProvider,
    private val paymentSettingsProvider: PaymentSettingsProvider,
    appNetworkService: AppNetworkService,
    private val addressProvider: QueuesListFilter,
) : OrderFlowViewContract.Presenter {

    /**
     * Set only between attachView and detachView; every use goes through ?., so calls that arrive
     * while no view is attached are dropped.
     */
    private var view: OrderFlowViewContract.View? = null

    /**
     * Owns every subscription this presenter makes, including the cart subscription slot. It is
     * disposed once in onDestroy; anything added after that is disposed at once.
     */
    internal val disposer = CompositeDisposable()

    /**
     * Holds only the current cart stream: set() disposes the previous subscription, so
     * resubscribing with new cartParams never leaves two streams writing hostViewModel.cart.
     */
    private val cartChangesDisposable = SerialDisposable().also { disposer.add(it) }

    /** Актуальные параметры заказа: меняются при смене точки продаж. */
    internal var updatedInitParams: OrderFlowParams = params

    /** Параметры корзины актуальной точки продаж. */
    internal var cartParams: SabyClientsInitCartParams = createCartParams()

    /** Точка продаж, из корзины которой копируется заказ при смене точки. */
    internal var oldCompanyUuid: UUID? = null

    /**
     * BehaviorSubject keeps the latest config, so loadAdditionalData's take(1) still receives it
     * when the config arrived before that subscriber.
     */
    internal val companyConfigSubject: Subject<CompanyConfig> = BehaviorSubject.create()

    internal var requestUpdateCatalog = false

    /**
     * checkCartIsCorrect stores a passing check result here before running its success action.
     */
    internal var checkCartResult: CartCheckResult? = null

    /**
     * Reads through to hostViewModel on each access, so it reflects the latest cart the cart
     * stream wrote.
     */
    internal val cart: Cart get() = hostViewModel.cart

    /**
     * Additional-field rows passed to getPaymentSettingsData on the payment screen; replaced by
     * updateSubtitlesByAdditionalFields.
     */
    private var additionalFieldsItems: List<BindingItem<*>> = emptyList()
    /**
     * Filled asynchronously by loadAdditionalData; the payment delegate copies whatever value this
     * holds at the moment it is first created.
     */
    private var orderSupportText = ""
    private var bookingInstructionText = ""
    /**
     * Guards the one-time start in attachView, so a reattached view neither restarts loading nor
     * duplicates the click subscriptions.
     */
    private var orderFlowStarted = false

    /** Пройденные экраны потока, последний - предыдущий текущему. */
    private val screensHistory = ArrayList<ScreenType>()

    /**
     * UNDEFINED until the first showCurrentScreen; showCurrentScreen never pushes UNDEFINED into
     * the history.
     */
    override var currentScreenType: ScreenType = ScreenType.UNDEFINED

    /**
     * Starts true and is refreshed from each cart emission or from restored state; the close
     * button decision and the cart header row depend on it.
     */
    override var isCartEmpty: Boolean = true

    /**
     * The flow-type checks read the launch params, not updatedInitParams, so a change of sale
     * point never switches the kind of flow.
     */
    override val isDeliveryFlow: Boolean
        get() = params.orderFlowType == OrderFlowType.FOOD_DELIVERY || params.orderFlowType == OrderFlowType.SHOP_DELIVERY
    override val isTableBookingWithPreOrderFlow: Boolean
        get() = params.orderFlowType == OrderFlowType.RESTAURANT_TABLE_RESERVING
    override val isTableBookingWithoutPreOrderFlow: Boolean
        get() = params.orderFlowType == OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER
    override val isTableBookingFlow: Boolean
        get() = isTableBookingWithPreOrderFlow || isTableBookingWithoutPreOrderFlow
    override val isBeautySalonFlow: Boolean
        get() = params.orderFlowType == OrderFlowType.BEAUTY_SERVICE_BOOKING
    /**
     * Three purchase types share the single certificate screen flow.
     */
    override val isCertificateOrderFlow: Boolean
        get() = params.orderFlowType == OrderFlowType.CERTIFICATE_PURCHASING ||
            params.orderFlowType == OrderFlowType.ABONNEMENT_PURCHASING ||
            params.orderFlowType == OrderFlowType.EVENT_PURCHASING
    override val isCourseOrderFlow: Boolean
        get() = params.orderFlowType == OrderFlowType.COURSE_PURCHASING
    /**
     * The payment screen state decides when the payment delegate is attached, which header rows
     * appear and whether teardown destroys the delegate.
     */
    override val isPaymentScreen: Boolean
        get() = currentScreenType == ScreenType.PAYMENT_SETTINGS

    /**
     * Built from the fragment class name, so it is the same for every instance. It is passed to
     * the cutlery delegate and also matched as a branch in onFragmentResult.
     */
    override val cutleryDetailsResultKey: String = OrderFlowFragment::class.java.name + "_CUTLERY_DETAILS_RESULT_KEY"

    /**
     * The history list is copied, so later navigation cannot change a snapshot already handed out;
     * restoreSavedInstanceState reads these four values back.
     */
    override val savedStateParams: OrderFlowSavedInstateStateParams
        get() = OrderFlowSavedInstateStateParams(currentScreenType, ArrayList(screensHistory), updatedInitParams, isCartEmpty)

    /** Экраны потока по порядку; экран оплаты - последний. */
    private val flowScreens: List<ScreenType>
        get() = when {
            // The when picks one screen list by flow kind, and the trailing plus appends
            // PAYMENT_SETTINGS to whichever list was chosen, so every flow ends at payment.
            isDeliveryFlow -> listOf(ScreenType.CATALOG_ITEM_LIST)
            // The beauty flow skips the master list when the launch params already name a queue.
            // Example: queueId null gives BEAUTY_MASTER_LIST, CATALOG_ITEM_LIST,
            // SPECIALIST_TIME_SELECTION, PAYMENT_SETTINGS; with a queueId the list starts at
            // CATALOG_ITEM_LIST.
            isBeautySalonFlow -> listOfNotNull(
                ScreenType.BEAUTY_MASTER_LIST.takeIf { params.queueId == null },
                ScreenType.CATALOG_ITEM_LIST,
                ScreenType.SPECIALIST_TIME_SELECTION
            )
            isTableBookingWithPreOrderFlow -> listOf(ScreenType.TABLE_BOOKING, ScreenType.CATALOG_ITEM_LIST)
            isTableBookingWithoutPreOrderFlow -> listOf(ScreenType.TABLE_BOOKING)
            isCertificateOrderFlow -> listOf(ScreenType.CERTIFICATE)
            isCourseOrderFlow -> listOf(ScreenType.COURSE_GROUPS_LIST)
            else -> listOf(ScreenType.CATALOG_ITEM_LIST)
        } + ScreenType.PAYMENT_SETTINGS

    /**
     * Created on first access and built only once. The params capture updatedInitParams, both
     * texts, cartParams and the cart id as they are at that moment, so a later sale point change
     * or a late text load does not reach this delegate.
     */
    internal val paymentSettingsDelegate: PaymentSettingsDelegate by lazy {
        paymentSettingsProvider.getDelegate(
            PaymentsSettingsParams(
                companyUuid = updatedInitParams.companyUuid,
                clientId = updatedInitParams.clientId,
                orderFlowType = params.orderFlowType,
                orderSupportText = orderSupportText,
                paymentSuccessResultKey = PAYMENT_SUCCESS_RESULT_KEY,
                closeContentResultKey = PAYMENT_CLOSE_CONTENT_RESULT_KEY,
                bookingInstructionText = bookingInstructionText,
                catalogType = params.catalogType,
                initCartParams = cartParams,
                cartKeyUuid = cart.id
            ),
            this,
            hostViewModel,
            routerProxy
        )
    }

    /**
     * Lazy, so it is built only when a delivery path first touches it; it shares this presenter's
     * disposer.
     */
    private val deliveryDelegate by lazy {
        DeliveryOrderFlowDelegateImpl(
            this, params.clientId, hostViewModel, interactor, routerProxy, resourceProvider, disposer, appNetworkService
        )
    }

    /**
     * Keyed by cutleryDetailsResultKey and the launch company; onDestroy releases it only when
     * isCutleryUsed, that is in the delivery flow.
     */
    private val cutleryDelegate: CutleryDelegateContract.Delegate by lazy {
        CutleryDelegateImpl(cutleryDetailsResultKey, params.companyUuid, interactor, this, params.clientId, resourceProvider)
    }

    private val checkingQueuesDelegate by lazy { CheckingDifferentQueuesDelegateImpl(this, interactor) }

    /**
     * The start branch runs once per presenter. Attaching the payment delegate and redrawing the
     * header run on every attach, because each new view needs them again.
     */
    override fun attachView(view: OrderFlowViewContract.View) {
        this.view = view
        if (!orderFlowStarted) {
            orderFlowStarted = true
            // Uses the launch company and the view's restore flag, which is passed on as
            // skipInitFlow.
            startOrderFlow(view, params.companyUuid, view.isRestoreStateLaunch)
            subscribeClicks()
            if (!isDeliveryFlow) subscribeOrderDataUpdates()
        }
        if (isPaymentScreen) paymentSettingsDelegate.attach()
        updateSubtitleList()
    }

    override fun detachView() {
        if (isPaymentScreen) paymentSettingsDelegate.detach()
        view = null
    }

    override fun onDestroy() {
        // Subscriptions are disposed first, so stream callbacks stop before the router proxy and
        // the delegates are torn down.
        disposer.dispose()
        routerProxy.onDestroy()
        // Both delegates are lazy, and reading the property would build one just to destroy it;
        // these guards therefore check flow state instead.
        if (isCutleryUsed) cutleryDelegate.onDestroy()
        if (isPaymentDelegateUsed) paymentSettingsDelegate.onDestroy()
    }

    private val isCutleryUsed get() = isDeliveryFlow
    /**
     * True once payment has been reached, now or earlier, which is when showCurrentScreen first
     * touched the lazy payment delegate.
     */
    private val isPaymentDelegateUsed get() = screensHistory.contains(ScreenType.PAYMENT_SETTINGS) || isPaymentScreen

    /**
     * Запуск потока для точки продаж [companyUuid]: корзина, данные точки и сама точка, первый экран.
     * При восстановлении состояния ([skipInitFlow]) экраны уже показаны.
     */
    internal fun startOrderFlow(view: OrderFlowViewContract.View, companyUuid: UUID, skipInitFlow: Boolean = false) {
        // The progress indicator stays on across the chained requests and is hidden on success and
        // on error alike.
        view.setLoadingProgressVisible(true)
        // Cart settings must complete before the flow start request runs (andThen). The company
        // load is zipped alongside, and only its first item is used, so an empty company stream
        // fails the whole chain.
        disposer += interactor.initCartSettings(cartParams)
            .andThen(interactor.startOrderFlow(companyUuid))
            .zipWith(interactor.loadCompany(companyUuid).firstOrError(), ::Pair)
            .subscribe({ (initialData, company) ->
                hostViewModel.orderInitialData = initialData
                hostViewModel.company = company
                params.certificateNomenclature?.let { hostViewModel.certificate = it }
                view.setLoadingProgressVisible(false)
                // The cart stream starts only after the initial data and company are stored, and
                // it replaces any earlier cart subscription.
                subscribeCartChanges()
                StartOrderFlowInitBlock(this, skipInitFlow).invoke()
            }, { error ->
                Timber.e(error)
                view.setLoadingProgressVisible(false)
                // onRefreshClick retries from here with the current sale point, not the one the
                // flow was opened with.
                view.showNetworkErrorStub()
            })
    }

    /** Первый экран потока (для доставки - после загрузки её данных). */
    internal fun initOrderFlow() {
        // The first entry of flowScreens; in the beauty flow with a preset queue this is
        // CATALOG_ITEM_LIST.
        val first = flowScreens.first()
        if (isDeliveryFlow) {
            deliveryDelegate.preloadDeliveryData(interactor.isAuthorized, params.isCartAlreadyHaveItems) {
                showCurrentScreen(first, ChangeScreenAnimationType.FORWARD)
            }
        } else if (isTableBookingFlow) {
            // Дни и время брони - расписание точки для брони (выбор на экране зала); зал показывается и без него.
            disposer += interactor.getDeliverySchedule(null, params.orderFlowType).subscribe({ schedule ->
                hostViewModel.scheduleForDayList = schedule.schedulesForDay
                showCurrentScreen(first, ChangeScreenAnimationType.FORWARD)
            }, { error ->
                Timber.w(error)
                // A failed schedule load is only logged as a warning; the first screen appears
                // either way, and scheduleForDayList keeps its previous value.
                showCurrentScreen(first, ChangeScreenAnimationType.FORWARD)
            })
        } else {
            showCurrentScreen(first, ChangeScreenAnimationType.FORWARD)
        }
        // These loads run alongside the first screen and refresh the header rows when their
        // results arrive.
        if (isBeautySalonFlow && params.queueId != null) loadBeautyMaster()
        if (isCourseOrderFlow) loadCourseDetails()
    }

    /** Тексты подсказок и конфиг точки; [onConfigLoaded] получает конфиг. */
    internal fun loadAdditionalData(onConfigLoaded: (CompanyConfig) -> Unit) {
        // take(1) runs onConfigLoaded at most once per call, with either the latest config the
        // subject already holds or the next one.
        disposer += companyConfigSubject.take(1).subscribe(onConfigLoaded, ErrorLoggingAction)
        disposer += interactor.loadCompanyConfig(updatedInitParams.companyUuid)
            .subscribe(CompanyConfigLoadedAction(this), ConfigLoadErrorLogger)
        disposer += interactor.orderSupportText.subscribe({ orderSupportText = it }, ErrorLoggingAction)
        if (isTableBookingFlow) {
            // Booking instructions are loaded only for table booking, matching the booking text
            // the payment delegate receives.
            disposer += interactor.bookingInstructionText.subscribe({ bookingInstructionText = it }, ErrorLoggingAction)
        }
        disposer += interactor.customerId.subscribe({ hostViewModel.customerId = it }, CustomerIdErrorLogger(Timber))
    }

    /** Подсказка точки продаж к заказу. */
    internal fun loadOrderHints(config: CompanyConfig) {
        // Table booking shows the booking hint and every other flow shows the order hint; a blank
        // hint shows no panel.
        val hint = if (isTableBookingFlow) config.bookingHint else config.orderHint
        if (hint.isNotBlank()) view?.createAndShowMenuTextPanel(hint, isCartEmpty, false)
        // With an empty cart the menu text is only stored in hostViewModel here, not shown.
        if (isCartEmpty) disposer += interactor.menuText.subscribe({ hostViewModel.menuText = it }, ErrorLoggingAction)
    }

    /** Описание меню точки продаж. */
    internal fun loadMenuText(config: CompanyConfig) {
        disposer += interactor.menuText.subscribe({ text ->
            hostViewModel.menuText = text
            // Falls back to the raw text when no converted rich text comes back.
            view?.createAndShowMenuTextPanel(view?.convertRichText(text) ?: text, isCartEmpty, false)
        }, ErrorLoggingAction)
    }

    internal fun loadAdditionalFields() {
        disposer += interactor.additionalFields.subscribe({ models ->
            hostViewModel.additionalFields = models
            // Stored twice: as the plain field for direct reads, and published through
            // additionalFieldsData for observers.
            hostViewModel.additionalFieldsData.value = models
        }, ErrorLoggingAction)
    }

    internal fun subscribeOrderFlowFinished() {
        disposer += interactor.subscribeOrderFlowFinished { closeOrderFlow() }.subscribe({ }, ErrorLoggingAction)
    }

    internal fun updateCartParams() {
        // Only the sale point identity changes, while orderFlowType and the other launch settings
        // stay; cartParams is rebuilt from the new values before the router is told.
        updatedInitParams = updatedInitParams.copy(
            companyUuid = hostViewModel.company.uuid,
            clientId = hostViewModel.company.clientId,
            salePointId = hostViewModel.company.salePointId
        )
        cartParams = createCartParams()
        // The cart stream is not resubscribed here; subscribeCartChanges reads cartParams only at
        // the moment it is called.
        routerProxy.execute { updateOrderFlowParams(updatedInitParams) }
    }

    /** Вне доставки заказ создаётся (затем обновляется) по данным потока, после чего оплата идёт дальше. */
    private fun subscribeOrderDataUpdates() {
        // Each emission carries the action to run once the cloud request succeeds. An emission
        // without order data is dropped. Example: with no creation result yet, the emission
        // creates the order and stores it in orderCreationResult; once hasOrderCreationResult
        // reports it, later emissions update that order.
        disposer += hostViewModel.updateOrderDataSubject.subscribe { actionOnSuccess ->
            val orderData = currentOrderData() ?: return@subscribe
            hostViewModel.orderData = orderData
            // The request is chosen anew for each emission, so the create-or-update decision
            // always follows the latest creation state.
            val request = if (hostViewModel.hasOrderCreationResult) interactor.updateOrder(orderData)
            else interactor.createOrder(orderData).doOnSuccess { hostViewModel.orderCreationResult = it }.ignoreElement()
            // A failure stops the proceed button progress and shows the error text;
            // actionOnSuccess is not run.
            disposer += request.subscribe(actionOnSuccess) { error ->
                setProceedButtonProgressBarVisible(false)
                view?.showAlert(error.localizedMessage.orEmpty())
            }
        }
    }

    /** Данные заказа потока: бронь стола - по выбранному в зале столу, в записи к мастеру - с текущим комментарием. */
    private fun currentOrderData(): OrderData? = when (val data = hostViewModel.orderData) {
        is OrderData.Saloon -> data.copy(comment = hostViewModel.orderComment, customerId = hostViewModel.customerId)
        else -> if (!isTableBookingFlow) data else {
            // A table counts only when a hall was chosen and the item is not the stub placeholder;
            // otherwise tableId and tableName stay null.
            val table = hostViewModel.chosenHallItem.takeIf { hostViewModel.hasChosenHall && it != SabyClientsHallItem.stub }
            // Зал стола и число гостей экран зала держит в брони потока.
            val booking = data as? OrderData.Booking
            // The booking is rebuilt from view model state on every call, keeping only hallId and
            // the visitor count from the previous booking. Without a previous booking, visitors
            // default to 0; a deposit is included only when hasDeposit is set.
            OrderData.Booking(
                companyUuid = updatedInitParams.companyUuid,
                hallId = booking?.hallId,
                tableId = table?.cloudId,
                tableName = table?.name,
                datetime = hostViewModel.selectedDate,
                numberOfVisitors = booking?.numberOfVisitors ?: 0,
                deposit = hostViewModel.depositAmount.takeIf { hostViewModel.hasDeposit },
                comment = hostViewModel.orderComment,
                customData = hostViewModel.customData
            )
        }
    }

    internal fun subscribeCartChanges() {
        // set() disposes the previous cart stream first, so a caller that changes cartParams only
        // needs to call this again.
        cartChangesDisposable.set(interactor.cartChanges(cartParams).subscribe({ newCart ->
            hostViewModel.cart = newCart
            isCartEmpty = newCart.isCartEmpty
            // The cutlery check runs only in the delivery flow, matching the guard in onDestroy.
            if (isCutleryUsed) cutleryDelegate.checkCutleryCartItem(newCart)
            updateCartInfo()
            // Кнопка продолжения каталога видна только с непустой корзиной.
            view?.changeNavigationButtonState(currentScreenType)
            updateSubtitleList()
        }, ErrorLoggingAction))
    }

    /** Выбранное время записи сбрасывается: у новой точки своё расписание. */
    internal fun updateBookingDateTimeData() {
        hostViewModel.updateBookingDateTimeDataSubject.onNext(true)
    }

    internal fun checkDeliveryPriceByNewCompany(shouldUpdateDeliveryPrice: Boolean) {
        // Cart info is refreshed whether or not a delivery price check was requested.
        if (shouldUpdateDeliveryPrice) hostViewModel.checkDeliveryPriceByNewCompanySubject.onNext(Unit)
        updateCartInfo()
    }

    /** Проверка корзины перед оплатой; [successAction] - если корзина верна. */
    internal fun checkCartIsCorrect(successAction: () -> Unit) {
        // There are three outcomes. A deleted master stops with an alert. Changed items or a
        // needed update save the check result and send the user back to the catalog. A clean
        // result is stored and successAction runs.
        setProceedButtonProgressBarVisible(true)
        disposer += interactor.checkCartIsCorrect(cartParams).subscribe({ result ->
            if (result.masterDeleted) {
                setProceedButtonProgressBarVisible(false)
                view?.showDeletedQueueAlert()
            } else if (result.items.isNotEmpty() || result.needUpdate) {
                SaveCartCheckResultAction(this, result).invoke()
                showCurrentScreen(ScreenType.CATALOG_ITEM_LIST, ChangeScreenAnimationType.BACKWARD)
            } else {
                checkCartResult = result
                successAction()
            }
        }, CartCheckErrorHandler { message ->
            setProceedButtonProgressBarVisible(false)
            view?.showAlert(message)
        })
    }

    internal fun setProceedButtonProgressBarVisible(visible: Boolean) {
        view?.setProceedButtonProgressBarVisible(visible)
    }

    internal fun showCourseUsersPanel() {
        // The group is read once before routing, so the panel shows the seat counts of the group
        // that is current at call time.
        val group = hostViewModel.courseStudyGroup
        routerProxy.execute {
            showCourseUsersPanel(
                CourseUsersPanelParams(
                    hostViewModel.courseDetails.registrationFields,
                    hostViewModel.coursePersonInfoList,
                    group.freeSeats,
                    group.isUnlimitedSeatsCount,
                    hostViewModel.loadedPersonInfoList,
                    hostViewModel.courseDetails.id,
                    updatedInitParams.companyUuid
                )
            )
        }
    }

    override fun updateCartInfo() {
        view?.setCartInfo(cart)
    }

    override fun updateSubtitleList() {
        // Rows are built fresh in a fixed order: master, date and course title, then on the
        // payment screen the cart, delivery time, course participants and the payment settings
        // rows. Example: the beauty flow on payment with a master, a date and a non-empty cart
        // gives master, date, cart, then the delegate's rows. The type ids are the same ones
        // SubtitleListAdapter maps to holders.
        val items = ArrayList<BaseItem<Any>>()
        hostViewModel.queue?.let { queue ->
            items += BaseItem<Any>(
                R.id.order_flow_master_subtitle, data = MasterData(
                    true, queue.fullName, queue.lastName, queue.firstName, queue.profileUuid,
                    queue.photoLink, null, queue.position
                )
            )
        }
        hostViewModel.dateTitle?.let { items += BaseItem<Any>(R.id.order_flow_date_subtitle, data = it) }
        // The course title row is left out while the course title is empty.
        if (isCourseOrderFlow && hostViewModel.courseDetails.title.isNotEmpty()) {
            items += BaseItem<Any>(
                R.id.order_flow_course_common_subtitle,
                data = hostViewModel.courseDetails.title to hostViewModel.courseStudyGroup.title
            )
        }
        if (isPaymentScreen) {
            // Course and certificate flows show no cart row, and neither does an empty cart.
            if (!isCartEmpty && !isCourseOrderFlow && !isCertificateOrderFlow) {
                items += BaseItem<Any>(R.id.order_flow_cart_subtitle, data = CartItemData(cart.nomenclaturesNames, ""))
            }
            val time = hostViewModel.selectedDate
            // The delivery time row needs a chosen time and a non-empty schedule; otherwise it is
            // left out.
            if (isDeliveryFlow && time != null && hostViewModel.scheduleForDayList.isNotEmpty()) {
                items += BaseItem<Any>(
                    R.id.order_flow_delivery_date_item,
                    data = DeliveryTime(time.format(DateFormatTemplate.STANDARD_DAY_MONTH_TIME), hostViewModel.fasterStringTime, hostViewModel.deliveryWorkMode)
                )
            }
            if (isCourseOrderFlow) {
                // The participant count is shown as at least 1. Example: an empty participant list
                // gives a count of 0, which displays as 1.
                items += BaseItem<Any>(
                    R.id.order_flow_users_count_subtitle,
                    data = hostViewModel.courseUsersCount.coerceAtLeast(1) to hostViewModel.courseStudyGroup
                )
                if (hostViewModel.courseUsersString.isNotEmpty()) {
                    items += BaseItem<Any>(R.id.order_flow_users_subtitle, data = hostViewModel.courseUsersString)
                }
            }
            // Reading paymentSettingsDelegate here builds it if needed; this happens only on the
            // payment screen.
            items += paymentSettingsDelegate.getPaymentSettingsData(additionalFieldsItems)
        }
        // && short-circuits off the payment screen, so the lazy delegate is not built just to
        // answer hasAdditionalInfo.
        view?.updateSubtitleList(items, isPaymentScreen && paymentSettingsDelegate.hasAdditionalInfo())
    }

    override fun showCurrentScreen(screenType: ScreenType, animType: ChangeScreenAnimationType, actionOnDone: () -> Unit) {
        // Read before anything changes, because the history update and the payment delegate detach
        // both depend on the screen being left.
        val previousScreenType = currentScreenType
        // Going back trims the history from the target onward. Example: history
        // [BEAUTY_MASTER_LIST, CATALOG_ITEM_LIST] and a step back to CATALOG_ITEM_LIST leaves
        // [BEAUTY_MASTER_LIST]; a target that is not in the history leaves it unchanged.
        if (animType == ChangeScreenAnimationType.BACKWARD) {
            val index = screensHistory.indexOf(screenType)
            if (index >= 0) screensHistory.subList(index, screensHistory.size).clear()
        } else if (previousScreenType != ScreenType.UNDEFINED && previousScreenType != screenType) {
            // Going forward pushes the screen being left, except the UNDEFINED start; showing the
            // current screen again adds nothing.
            screensHistory += previousScreenType
        }
        // The payment delegate is detached when payment is left and attached when it is entered,
        // even when payment is shown again over itself.
        if (previousScreenType == ScreenType.PAYMENT_SETTINGS) paymentSettingsDelegate.detach()
        currentScreenType = screenType
        val isPaymentSettings = screenType == ScreenType.PAYMENT_SETTINGS
        if (isPaymentSettings) paymentSettingsDelegate.attach()
        // Экран потока показывается всегда: текущий экран презентера уже сменён.
        routerProxy.executeWithoutThrottle(ShowCurrentScreenAction(isPaymentSettings, previousScreenType, this, screenType, animType))
        // The second argument is true while the history holds a screen to go back to.
        view?.changeHostScreenState(screenType, screensHistory.isNotEmpty())
        view?.changeNavigationButtonState(screenType)
        updateSubtitleList()
        // actionOnDone runs last, after the router call and the view updates.
        actionOnDone()
    }

    override fun closeOrderFlow(userMsgStringResId: Int) {
        // -1 means no message; any other string id is shown as an accent snackbar before the flow
        // closes.
        if (userMsgStringResId != -1) {
            hostViewModel.snackbar.value = InformerData(InformerType.ACCENT, resourceProvider.getString(userMsgStringResId))
        }
        routerProxy.execute(CloseOrderFlowAction)
    }

    override fun showDeliveryMinSumError(address: DeliveryAddress, priceAmountDiff: String, minimumDeliveryPrice: String) {
        view?.showDeliveryMinSumErrorAlertDialog(
            address,
            resourceProvider.getString(R.string.order_flow_delivery_alert_min_delivery_sum_title),
            resourceProvider.getString(R.string.order_flow_delivery_alert_min_delivery_sum_comment, priceAmountDiff, minimumDeliveryPrice),
            resourceProvider.getString(R.string.order_flow_delivery_alert_min_delivery_sum_catalog_action)
        )
    }

    override fun requestShowNextScreen() {
        // The next screen is the one after the current screen in flowScreens. indexOf gives -1 for
        // a screen outside the list, such as UNDEFINED, so the first screen comes next. Example:
        // table booking without pre-order is [TABLE_BOOKING, PAYMENT_SETTINGS]; at
        // PAYMENT_SETTINGS there is no next, so a created order opens the finish screen and
        // otherwise the flow closes.
        val screens = flowScreens
        val next = screens.getOrNull(screens.indexOf(currentScreenType) + 1)
        when {
            next == null -> if (hostViewModel.hasOrderCreationResult) requestShowPayedPurchase() else closeOrderFlow()
            // Delivery and course flows reach payment through their own steps instead of a direct
            // showCurrentScreen.
            next == ScreenType.PAYMENT_SETTINGS && isDeliveryFlow -> deliveryDelegate.toNextScreen { routerProxy.execute { backToHost() } }
            next == ScreenType.PAYMENT_SETTINGS && isCourseOrderFlow -> ShowCourseUsersAction(this).invoke()
            // Бронь и запись создаются в облаке до экрана оплаты.
            next == ScreenType.PAYMENT_SETTINGS && (isTableBookingFlow || isBeautySalonFlow) ->
                hostViewModel.updateOrderDataSubject.onNext(PaymentSettingsScreenAction { showCurrentScreen(it, ChangeScreenAnimationType.FORWARD) })
            else -> showCurrentScreen(next, ChangeScreenAnimationType.FORWARD)
        }
    }

    override fun requestShowPreviousScreen(fromDeliveryAddressEditor: Boolean) {
        // An empty history means the user is at the flow's start, so back asks whether to finish
        // the flow, except when coming back from the delivery address editor.
        val previous = screensHistory.lastOrNull()
        when {
            previous == null -> if (!fromDeliveryAddressEditor) view?.showOrderFlowFinishAlertDialog()
            // In delivery, going back is left to the delivery delegate, which gets the last
            // history entry.
            isDeliveryFlow -> deliveryDelegate.toPreviousScreen(previous)
            else -> showCurrentScreen(previous, ChangeScreenAnimationType.BACKWARD)
        }
    }

    override fun requestForceFinishFlow() {
        // Closes the flow whether the abort request succeeds or fails.
        disposer += interactor.onFlowAborted().subscribe({ closeOrderFlow() }, { closeOrderFlow() })
    }

    override fun requestShowSalePointPanel(salePointList: ArrayList<Company>) {
        // The close key given to the panel is the same literal that onFragmentResult matches to
        // force-finish the flow.
        routerProxy.execute {
            showSalePointsPanel(
                SalePointSelectionParams(
                    uuidSpp = updatedInitParams.companyUuid,
                    clientId = updatedInitParams.clientId,
                    list = salePointList,
                    closeSaleDataPanelResultKey = "SALE_POINT_CLOSE_RESULT_KEY",
                    flowType = params.orderFlowType
                )
            )
        }
    }

    override fun onPaymentSessionClosedDialogConfirmClick() {
        closeOrderFlow()
    }

    /**
     * Results are dispatched by request key; the fixed-string keys must match the ones used when
     * the matching panels were opened, as with the sale point key.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            // Список мастеров шлёт результат и при загрузке данных: выбор - только результат с мастером,
            // корзина потока с этого шага - корзина мастера.
            OrderFlowFragment.QUEUE_LIST_RESULT_KEY -> bundle.getParcelableCompat<QueueListResultData>(requestKey)?.queue?.let {
                // The chosen master's id now goes into cartParams, because createCartParams
                // prefers it over params.queueId; the cart stream is therefore resubscribed to
                // that master's cart before the flow moves on.
                hostViewModel.queue = it
                cartParams = createCartParams()
                subscribeCartChanges()
                requestShowNextScreen()
            }
            // Delivery first finishes authorisation in its delegate; other flows advance at once.
            OrderFlowFragment.FAST_AUTH_RESULT_KEY -> if (isDeliveryFlow) {
                deliveryDelegate.authorizeSuccess { requestShowNextScreen() }
            } else {
                requestShowNextScreen()
            }
            "COURSE_GROUPS_LIST_RESULT_KEY" -> {
                // The flow advances even when no group came back, keeping the previously stored
                // group.
                bundle.getParcelableCompat<StudyGroupDetails>(requestKey)?.let { hostViewModel.courseStudyGroup = it }
                requestShowNextScreen()
            }
            "COURSE_USERS_PANEL_RESULT_KEY" -> {
                bundle.getParcelableCompat<CourseUsersPanelParams>(requestKey)?.let { panel ->
                    hostViewModel.coursePersonInfoList = panel.coursePersonInfoList
                    hostViewModel.loadedPersonInfoList = panel.loadedPersonInfoList
                    // The count follows the returned list size and replaces any count set by the
                    // counter row.
                    hostViewModel.courseUsersCount = panel.coursePersonInfoList.size
                }
                updateSubtitleList()
            }
            "SALE_POINT_CLOSE_RESULT_KEY" -> requestForceFinishFlow()
            "specialist_time_selection_result_key" -> {
                bundle.getParcelableCompat<SpecialistTimeSelectionResult>("specialist_time_selection_bundle_key")?.let { time ->
                    val (start, end) = time.period.selectedStartTime to time.period.selectedEndTime
                    // Duration in whole minutes. Example: 10:00 to 10:45 is 2,700,000 ms, so the
                    // date row gets the 45-minute string.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(end.time - start.time).toInt()
                    hostViewModel.dateTitle = start to resourceProvider.getString(R.string.app_common_course_time_minutes, minutes)
                    // The master is the chosen one, or else the first queue of the result; first()
                    // throws if that list is empty. The flow advances even when no result came
                    // back.
                    hostViewModel.orderData = OrderData.Saloon(
                        updatedInitParams.companyUuid, hostViewModel.queue?.id ?: time.queueIds.first(), time.intervalId,
                        hostViewModel.orderComment, hostViewModel.customerId
                    )
                }
                requestShowNextScreen()
            }
            // Время заказа - выбранное в пикере время расписания; заказ обновляется с ним.
            OrderFlowFragment.MULTI_PICKER_RESULT_KEY -> bundle.getParcelableCompat<MultiPickerResultData>(requestKey)?.items?.firstOrNull()?.let { item ->
                val time = hostViewModel.scheduleForDayList.flatMap { it.times }.getOrNull(item.selectedIndex) ?: return@let
                // The picker index points into all schedule days flattened into one list, the same
                // list requestChooseDate showed. Example: with days of 3 and 2 times, index 4 is
                // the second day's second time; an index past the end is ignored.
                hostViewModel.selectedDate = time
                hostViewModel.selectedDateSubject.onNext(time)
                // Only delivery pushes an order data update here, with an empty success action.
                if (isDeliveryFlow) hostViewModel.updateOrderDataSubject.onNext { }
            }
            // Any key not matched here goes to the payment delegate, which builds the delegate if
            // it was never used.
            cutleryDetailsResultKey -> cutleryDelegate.onFragmentResult()
            else -> paymentSettingsDelegate.onFragmentResult(requestKey, bundle)
        }
    }

    override fun error(errorMessage: String, errorTitle: String) {
        setProceedButtonProgressBarVisible(false)
        // Title and message are joined by a newline; an empty title leaves the message on its own.
        view?.showAlert(if (errorTitle.isEmpty()) errorMessage else "$errorTitle\n$errorMessage")
    }

    override fun showDifferentQueuesErrorMessage(result: List<NomsByQueue>) {
        view?.showAlert(resourceProvider.getString(R.string.order_flow_cart_error))
    }

    override fun showCheckingErrorMessage(textRes: Int, throwable: Throwable) {
        Timber.e(throwable)
        view?.showAlert(resourceProvider.getString(textRes))
    }

    override fun onCheckingDifferentQueuesFinally() {
        setProceedButtonProgressBarVisible(false)
    }

    override fun showCutleryAddingDialog() {
        view?.showCutleryConfirmDialog()
    }

    override fun showErrorMessageInformer(message: String) {
        hostViewModel.snackbar.value = InformerData(InformerType.FAILURE, message)
    }

    /**
     * The cart opens for the current sale point; cutlery is offered only in the delivery flow, and
     * clientId is widened to Long.
     */
    override fun toDeliveryCart() {
        routerProxy.execute {
            toCart(
                CartParams(
                    keyUuid = cart.id,
                    companyUuid = updatedInitParams.companyUuid,
                    cutleryAvailable = isDeliveryFlow,
                    clientId = updatedInitParams.clientId.toLong(),
                    salePointId = updatedInitParams.salePointId,
                    initCartParams = cartParams,
                    companyMetricsText = updatedInitParams.companyMetricsText,
                    deliveryWorkMode = hostViewModel.deliveryWorkMode
                )
            )
        }
    }

    override fun showNetworkErrorInformer() {
        view?.showNetworkErrorStub()
    }

    override fun toCutleryItemDetails(paramBy: CatalogDetailsBy) {
        routerProxy.execute(CatalogItemDetailsAction(paramBy))
    }

    override fun onCloseButtonClick() {
        view?.hideKeyboard()
        // Closes without asking only when nothing would be lost: the cart is empty and no screen
        // lies behind the current one.
        if (isCartEmpty && screensHistory.isEmpty()) closeOrderFlow() else view?.showOrderFlowFinishAlertDialog()
    }

    override fun onPrepaymentDialogNextClick() {
        paymentSettingsDelegate.onPrepaymentDialogNextClick()
    }

    override fun onExitDialogConfirmClick() {
        requestForceFinishFlow()
    }

    override fun updateSubtitlesByAdditionalFields(items: List<BindingItem<*>>) {
        additionalFieldsItems = items
        updateSubtitleList()
    }

    /**
     * Every additional field event ends in a header rebuild; only a change of items also replaces
     * the stored rows.
     */
    override fun onAdditionalFieldsItemsChanged(items: List<BindingItem<*>>) {
        updateSubtitlesByAdditionalFields(items)
    }

    override fun onAdditionalFieldValueChanged(event: Unit) {
        updateSubtitleList()
    }

    override fun onAdditionalFieldAutoValidationFailed(fail: AutoValidationFail) {
        updateSubtitleList()
    }

    override fun onDeletedQueueDialogOkCLick() {
        hostViewModel.queue = null
        // Clearing the master does not change flowScreens, which reads params.queueId; with no
        // preset queue, the first screen is the master list.
        showCurrentScreen(flowScreens.first(), ChangeScreenAnimationType.BACKWARD)
    }

    override fun restoreSavedInstanceState(params: OrderFlowSavedInstateStateParams) {
        currentScreenType = params.currentScreenType
        screensHistory.clear()
        screensHistory += params.screensHistory
        updatedInitParams = params.updatedInitParams
        // cartParams is not part of the saved state, so it is rebuilt from the restored params and
        // the current master.
        cartParams = createCartParams()
        isCartEmpty = params.isCartEmpty
    }

    override fun toPhoneDialer(phone: String) {
        routerProxy.execute { toPhoneDialer(phone) }
    }

    override fun requestBindPhoneNumberAccepted() {
        routerProxy.execute { toBindPhoneNumber() }
    }

    override fun requestChangeDeliveryOrderDataSuccess(address: DeliveryAddress) {
        deliveryDelegate.toAddressEditor(address)
    }

    /**
     * Without a stored creation result nothing is opened.
     */
    override fun requestShowPayedPurchase() {
        val result = hostViewModel.orderCreationResult ?: return
        routerProxy.execute { toFinishScreen(PurchaseDetailsParamBy.Bill(result.saleUuid, result.clientId)) }
    }

    override fun onCertificateQuantityInCartChanged(newQuantity: Int) {
        hostViewModel.certificateQuantity = newQuantity
        // The sum is price times quantity. Example: a price of 1500 and a quantity of 3 give 4500.
        hostViewModel.certificateSum.value = hostViewModel.certificate.catalogPrice.multiply(newQuantity.toBigDecimal())
    }

    override fun onCutleryDialogButtonClick(addCutlery: Boolean) {
        // The company comes from cartParams, so it follows the latest rebuild of the cart params.
        cutleryDelegate.onCutleryDialogButtonClick(addCutlery, cartParams.companyUuid, updatedInitParams.salePointId, cart.id)
    }

    override fun onNavigationButtonClicked(models: AdditionalItemsModels?) {
        when (currentScreenType) {
            // When models are present, the additional fields are applied first and the delegate
            // then continues. A table booking with a sale is revalidated before payment; in every
            // other case the cart check and payment action runs directly.
            ScreenType.PAYMENT_SETTINGS -> if (models != null) {
                disposer += paymentSettingsDelegate.applyAdditionalFields(models)
                    .subscribe({ paymentSettingsDelegate.onNavigationButtonClick(true) }, ErrorLoggingAction)
            } else if (isTableBookingFlow && hostViewModel.saleUuid != null) {
                // Пока пользователь оформлял бронь, стол могли занять: бронь проверяется перед оплатой.
                disposer += interactor.validateReservation(updatedInitParams.companyUuid, hostViewModel.saleUuid!!).subscribe(
                    NavigationButtonClickHandler({ routerProxy.execute(CheckCartThenPaymentAction(this)) }, this), ErrorLoggingAction
                )
            } else {
                routerProxy.execute(CheckCartThenPaymentAction(this))
            }
            // These screens own their continue logic, so the click is handed to the content being
            // shown.
            ScreenType.BEAUTY_MASTER_LIST, ScreenType.SPECIALIST_TIME_SELECTION, ScreenType.TABLE_BOOKING,
            ScreenType.CERTIFICATE, ScreenType.COURSE_GROUPS_LIST ->
                view?.delegateNavigationButtonClickToContent(currentScreenType)
            ScreenType.CATALOG_ITEM_LIST -> if (isBeautySalonFlow) {
                // The beauty flow passes the cart's item ids (null ids dropped) to the
                // different-queues check, with requestShowNextScreen as the callback that
                // continues the flow.
                checkingQueuesDelegate.checkDifferentQueues(
                    CheckingParams(
                        cart.items.mapNotNullTo(ArrayList()) { it.id },
                        updatedInitParams.clientId,
                        updatedInitParams.salePointId,
                        ::requestShowNextScreen
                    )
                )
            } else {
                requestShowNextScreen()
            }
            ScreenType.UNDEFINED -> Unit
        }
    }

    override fun repeatCourseRegistration() {
        paymentSettingsDelegate.repeatCourseRegistration()
    }

    override fun onCartButtonClick() {
        // Delivery opens its cart through its delegate; other flows open the cart screen directly.
        if (isDeliveryFlow) deliveryDelegate.onCartButtonClick() else toDeliveryCart()
    }

    override fun onRefreshClick() {
        view?.hideStub()
        // Restarts with the current sale point and without the restore flag.
        view?.let { startOrderFlow(it, updatedInitParams.companyUuid) }
    }

    private fun subscribeClicks() {
        // Row clicks arrive as the row's type id; types not listed here are ignored.
        disposer += clicksWrapper.itemClicks.subscribe { type ->
            when (type) {
                // Master and certificate rows go back to their screens; the BACKWARD step trims
                // the history when the screen is in it.
                R.id.order_flow_master_subtitle -> showCurrentScreen(ScreenType.BEAUTY_MASTER_LIST, ChangeScreenAnimationType.BACKWARD)
                R.id.order_flow_date_subtitle, R.id.order_flow_delivery_date_item -> hostViewModel.requestChooseDate.onNext(Unit)
                R.id.order_flow_cart_subtitle -> onCartButtonClick()
                R.id.order_flow_delivery_address_subtitle -> deliveryDelegate.toAddressEditor(hostViewModel.deliveryAddress)
                R.id.order_flow_users_subtitle -> showCourseUsersPanel()
                R.id.order_flow_certificate_title_item -> showCurrentScreen(ScreenType.CERTIFICATE, ChangeScreenAnimationType.BACKWARD)
            }
        }
        // The counter value replaces the participant count, and the header is rebuilt at once.
        disposer += clicksWrapper.changeCountClicks.subscribe { count ->
            hostViewModel.courseUsersCount = count
            updateSubtitleList()
        }
        // The interactor's cart subject can also ask the flow to advance.
        disposer += interactor.cartRequestNextScreenSubject.subscribe({ requestShowNextScreen() }, ErrorLoggingAction)
        // Выбранный в схеме зала стол показывает или прячет кнопку продолжения.
        disposer += hostViewModel.chosenTableChanged.subscribe { view?.changeNavigationButtonState(currentScreenType) }
        // Выбор времени заказа; у брони стола он на экране зала.
        disposer += hostViewModel.requestChooseDate.subscribe {
            val times = hostViewModel.scheduleForDayList.flatMap { it.times }
            // The picker opens only outside table booking and with a non-empty schedule. The
            // preselected index is the position of the current time, or 0 when that time is not in
            // the list (indexOf gives -1).
            if (!isTableBookingFlow && times.isNotEmpty()) routerProxy.execute {
                toTimePicker(MultiPickerListParams(mutableListOf(MultiPickerItem(
                    TIME_PICKER_TAG, times.map { it.format(DateFormatTemplate.STANDARD_DAY_MONTH_TIME) }.toTypedArray(),
                    times.indexOf(hostViewModel.selectedDate).coerceAtLeast(0)
                ))))
            }
        }
        disposer += hostViewModel.selectedDateSubject.subscribe { updateSubtitleList() }
    }

    private fun loadBeautyMaster() {
        disposer += interactor.loadBeautyMaster().subscribe({ queue ->
            if (queue == null) view?.showDeletedQueueAlert() else {
                hostViewModel.queue = queue
                updateSubtitleList()
            }
        }, ErrorLoggingAction)
        // The filter ids are set right after subscribing, not in the callback, so they are in
        // place whatever the master result turns out to be.
        addressProvider.clientId = updatedInitParams.clientId
        addressProvider.salePointId = updatedInitParams.salePointId
    }

    private fun loadCourseDetails() {
        disposer += interactor.courseDetails.subscribe({ details ->
            hostViewModel.courseDetails = details
            // Only a group matching the launch group id is stored; with no match, the previous
            // group stays.
            details.groups.firstOrNull { it.uuid == params.courseGroupId }?.let { hostViewModel.courseStudyGroup = it }
            updateSubtitleList()
        }, ErrorLoggingAction)
    }

    /**
     * Runs from the cartParams property initializer, so it may read only what is set before it:
     * params, hostViewModel and updatedInitParams. The chosen master's id wins over the launch
     * queue id.
     */
    private fun createCartParams() = SabyClientsInitCartParams(
        companyUuid = updatedInitParams.companyUuid,
        orderFlowType = params.orderFlowType,
        catalogType = params.catalogType,
        queueId = hostViewModel.queue?.id ?: params.queueId,
        loadChainCatalog = params.loadChainCatalog
    )

    private inline fun <reified T : android.os.Parcelable> Bundle.getParcelableCompat(key: String): T? =
        getParcelableUniversally(key, T::class.java)

    private companion object {
        // These keys go into the payment delegate's params, so results sent under them fall
        // through to that delegate in onFragmentResult.
        const val PAYMENT_SUCCESS_RESULT_KEY = "ORDER_FLOW_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY"
        const val PAYMENT_CLOSE_CONTENT_RESULT_KEY = "ORDER_FLOW_LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY"
        const val TIME_PICKER_TAG = "TIME"
    }
}

/*
 * Runs the delivery side of an order flow. It loads the supported ways to receive an order and the
 * saved addresses, chooses courier delivery or self-pickup, checks a courier address's price and
 * minimum sum, loads and caches delivery schedules, and then creates or updates the order on the
 * server. Most shared state lives in the host view model: several properties here just read and
 * write it, and the init block subscribes to its subjects so that screens drive the delegate by
 * emitting events. A typical courier path runs: chosen address, nearest sale point search or price
 * check, processLoadedDeliveryPriceSuccess, updateDeliverySchedule, createOrUpdateOrder, then a
 * success action that may open payment settings. Every subscription is added to the shared
 * CompositeDisposable, and progress, snackbars and dialogs are shown through view model fields.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

import androidx.annotation.StringRes
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.math.BigDecimal
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.CurrentOrderExceptionStatusCode
import ru.evlaria.clients.common.generated.DifferentNomTaxesException
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliverySchedule
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.sale_point_info.NomenclatureInfo
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.viewmodel.ErrorDialog
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.saby.clients.cart.generated.ExceedingStopListLimitsException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.formatWithDotAndWholePartPriceIfHaveFraction
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import timber.log.Timber

/**
 * Реализация логики делегата, отвечающего за бизнес-логику процесса заказа при наличии доставки.
 *
 * @param presenter координатор процесса заказа
 * @param clientId идентификатор клиента
 * @param hostViewModel вью модель компонента процесса заказа
 * @param interactor бизнес-логика экрана
 * @param routerProxy роутер для исполнения навигационных функций
 * @param resourceProvider провайдер строковых ресурсов
 * @param disposer композит-диспоузер
 * @param appNetworkService проверка доступности сети
 */
internal class DeliveryOrderFlowDelegateImpl(
    private val presenter: OrderFlowCommonPresenter,
    private val clientId: Int,
    internal val hostViewModel: OrderFlowHostViewModel,
    private val interactor: DeliveryOrderFlowInteractor,
    private val routerProxy: RouterProxy<out DeliveryOrderFlowRouter>,
    private val resourceProvider: ResourceProvider,
    private val disposer: CompositeDisposable,
    private val appNetworkService: AppNetworkService
) : DeliveryOrderFlowDelegate {

    /**
     * Read from the presenter on each access, so the screen checks in event handlers see the
     * screen that is open when the event arrives.
     */
    private val currentScreenType: ScreenType get() = presenter.currentScreenType

    /**
     * Read from the view model on each access, so updateDeliveryOrderData always picks up the
     * latest comment.
     */
    private val orderComment: String get() = hostViewModel.orderComment

    /**
     * Cart snapshot taken after the last successful create or update. cartChanged compares it with
     * the view model's cart, so before the first success the cart counts as changed.
     */
    private var cart: Cart? = null

    /**
     * Order data last sent successfully. While it is null createOrUpdateOrder takes the create
     * path, and when a new snapshot equals it, the network call can be skipped.
     */
    private var deliveryOrderData: OrderData.Delivery? = null

    /**
     * Set by preloadDeliveryData and cleared after any successful create or update. The
     * address-list handler creates a stub order only while this is true.
     */
    private var createStubOrderNeeded = true

    // Признак того, что ближайший к адресу доставки комбинат уже найден
    private var isNearestCompanyToDeliveryFound = false

    /**
     * Copied from the view model once at construction and then kept locally.
     * processLoadedDeliveryTypeSuccess changes only this copy, and updateDeliveryData writes it
     * back, so until then it can differ from hostViewModel.deliveryType.
     */
    private var deliveryType: DeliveryType = hostViewModel.deliveryType

    /**
     * No backing field: reads and writes go straight to the view model, so other components of the
     * flow see the same current address.
     */
    private var deliveryAddress: DeliveryAddress?
        get() = hostViewModel.deliveryAddress
        set(value) {
            // The same pass-through pattern is used for the type list, price and address list
            // below.
            hostViewModel.deliveryAddress = value
        }

    /**
     * Список поддерживаемых платформой способов получения заказа
     */
    private var deliveryTypeList: ArrayList<DeliveryType>
        get() = hostViewModel.deliveryTypeList
        set(value) {
            hostViewModel.deliveryTypeList = value
        }

    /**
     * Цена доставки
     */
    private var deliveryPrice: DeliveryPrice
        get() = hostViewModel.deliveryPrice
        set(value) {
            hostViewModel.deliveryPrice = value
        }

    /**
     * Список адресов доставки
     */
    private var deliveryAddressList: List<DeliveryAddress>
        get() = hostViewModel.deliveryAddressList
        set(value) {
            hostViewModel.deliveryAddressList = value
        }

    /**
     * Флаг, сигнализирующий о том, что пользователь явно изменил данные заказа (выбор варианта доставки -
     * самовывоз/доставка, выбор адреса доставки).
     */
    private var updateOrderByUser = false

    /**
     * Switches the order to self-pickup with no address and a stub price, loads the schedule under
     * the null key, then creates or updates the order. Creation is forced only when the type
     * really changed, so choosing pickup twice lets the second call skip the request if nothing
     * else changed. Setting updateOrderByUser makes a successful order open payment settings.
     */
    private val selfPickBlock: () -> Unit = {
        updateOrderByUser = true
        val deliveryTypeChanged = deliveryType != DeliveryType.SELF_PICKED
        updateDeliveryData(
            address = null,
            type = DeliveryType.SELF_PICKED,
            price = DeliveryPrice.stub()
        )
        updateDeliverySchedule(null) { createOrUpdateOrder(forceCreate = deliveryTypeChanged) }
    }

    /**
     * Holds at most one subscription to checkDeliveryPriceByNewCompanySubject. Setting a new one
     * disposes the previous one, so repeated nearest-point results do not stack price checks. It
     * is added to disposer in init so it is disposed together with the rest.
     */
    private val checkDeliveryPriceByNewCompanyDisposer = SerialDisposable()

    /**
     * Мапа [клиентские координаты [Coordinates] == расписание доставки [DeliverySchedule] для этих координат]
     */
    private val scheduleMap = hashMapOf<Coordinates?, DeliverySchedule>()

    /**
     * The subscriptions call createOrUpdateOrderOnSuccessAction, which is declared after this
     * block; it is read only when an event is handled.
     */
    init {
        disposer += checkDeliveryPriceByNewCompanyDisposer
        // Other components request an order refresh and pass their own success action. With
        // forceCreate left false, unchanged data and an unchanged cart just run that action.
        disposer += hostViewModel.updateOrderDataSubject.subscribe { actionOnSuccess ->
            createOrUpdateOrder(actionOnSuccess = actionOnSuccess)
        }
        // Each emission pairs an address with a flag. A true flag means the user asked for it: it
        // shows progress and lets a successful price check go on to create the order and navigate.
        // When sale points exist, the nearest one is searched first; cart items without an id are
        // left out of the filter, and quantities are converted to Int.
        disposer += hostViewModel.chosenDeliveryAddress.subscribe { (address, preFetchCompanyNeeded) ->
            //если оформляем самовывоз - ничего делать не нужно
            if (hostViewModel.deliveryType == DeliveryType.SELF_PICKED) return@subscribe
            // The interactor's sale point list decides the branch, while the filter itself is
            // built from the view model's salePointList.
            if (interactor.getSalePointIds().isNotEmpty()) {
                // есть точки продаж - ищем ближайшую к выбранному адресу
                getNearestPoint(
                    SalePointFilter(
                        hostViewModel.company.uuid,
                        hostViewModel.salePointList.map { it.salePointId.toLong() }.asArrayList(),
                        hostViewModel.cart.items.mapNotNull { cartItem ->
                            cartItem.id?.let { NomenclatureInfo(it.toLong(), cartItem.quantityClick.toInt()) }
                        }.asArrayList(),
                        null,
                        address.addressWithCity,
                        true,
                        true,
                    ),
                    preFetchCompanyNeeded,
                    address
                )
            } else {
                // просто проверяем, доступна ли доставка в выбранное клиентом место
                setProgressBarVisible(preFetchCompanyNeeded)
                // Decides whether processLoadedDeliveryPriceSuccess goes on to the schedule, the
                // order and navigation, or only hides progress.
                updateOrderByUser = preFetchCompanyNeeded
                checkDeliveryPrice(address)
            }
        }

        // Acted on only while payment settings is open; other screens ignore the event.
        disposer += hostViewModel.selfPickedChosenSubject.subscribe {
            if (currentScreenType == ScreenType.PAYMENT_SETTINGS) {
                // Progress is shown only when the type is actually switching from courier to
                // pickup.
                setProgressBarVisible(deliveryType != DeliveryType.SELF_PICKED)
                selfPickBlock()
            }
        }
        // Reloads the pickup schedule (null key) and runs the success action without touching the
        // order. It navigates only if updateOrderByUser is already set.
        disposer += hostViewModel.updateSelfPickupDeliveryScheduleSubject
            .subscribe {
                // When the cart is unchanged, the schedule comes from scheduleMap.
                updateDeliverySchedule(null) { this.createOrUpdateOrderOnSuccessAction() }
            }
    }

    /**
     * One-shot navigation: the flag is cleared before showing payment settings, so a later success
     * with no new user action stays on the current screen.
     */
    private val createOrUpdateOrderOnSuccessAction: () -> Unit = {
        if (updateOrderByUser) {
            updateOrderByUser = false
            showCurrentScreen(ScreenType.PAYMENT_SETTINGS, ChangeScreenAnimationType.FORWARD)
        }
    }

    /**
     * Saved addresses matter only for courier delivery, so without COURIER in the list the next
     * step runs at once.
     */
    override fun authorizeSuccess(nextAction: () -> Unit) {
        if (deliveryTypeList.contains(DeliveryType.COURIER)) {
            loadAddressList(nextAction)
        } else {
            nextAction()
        }
    }

    override fun onCartButtonClick() {
        showCurrentScreen(ScreenType.CATALOG_ITEM_LIST, ChangeScreenAnimationType.FORWARD)
    }

    /**
     * Delivery types are loaded first so deliveryType is set before addresses and any stub order
     * are handled.
     */
    override fun preloadDeliveryData(
        authorized: Boolean,
        isCartAlreadyHaveItems: Boolean,
        nextAction: () -> Unit
    ) {
        // Example: authorized with an empty cart gives true, so the address handler creates an
        // order once the schedule arrives; a cart that already has items gives false.
        createStubOrderNeeded = !isCartAlreadyHaveItems && authorized
        loadDeliveryType {
            if (authorized) {
                loadAddressList(nextAction)
            } else {
                nextAction()
            }
        }
    }

    override fun toAddressEditor(deliveryAddress: DeliveryAddress?) {
        routerProxy.executeWithoutThrottle {
            // Passes the current company and sale points so the editor can work with the point
            // serving the order.
            toAddressEditor(hostViewModel.company, deliveryAddress, hostViewModel.salePointList)
        }
    }

    /**
     * Handles the proceed action. Progress is shown first; the branches below hide it on errors or
     * when they open the editor.
     */
    override fun toNextScreen(backToHost: () -> Unit) {
        setProgressBarVisible(true)
        // Uses the view model's delivery type, not the local copy.
        when (hostViewModel.deliveryType == DeliveryType.SELF_PICKED) {
            true -> {
                // Both branches switch to pickup; only the courier case returns to the host first.
                if (deliveryTypeList.contains(DeliveryType.COURIER)) {
                    // Pickup was chosen in the address editor (opened for the courier): back to the flow's host.
                    backToHost()
                    selfPickBlock()
                } else {
                    selfPickBlock()
                }
            }
            // Courier branches are tried in order: retry the nearest-point search, check the
            // current address, warn inside an open editor, or open the editor.
            false -> if (deliveryTypeList.contains(DeliveryType.COURIER)) {
                when {
                    // ближайший комбинат ещё не найден - повторно отправляем выбранный адрес на поиск
                    !isNearestCompanyToDeliveryFound
                        && hostViewModel.salePointList.isNotEmpty()
                        && hostViewModel.deliveryAddress != null -> {
                        // Re-emits the current address with a true flag, so the init subscriber
                        // searches again as if the user had just chosen it.
                        hostViewModel.chosenDeliveryAddress.onNext(
                            hostViewModel.deliveryAddress!! to true
                        )
                    }
                    deliveryAddress != null -> {
                        // у нас уже выбран адрес, надо проверить что он в зоне доставки
                        updateOrderByUser = true
                        // backToHost is called by processLoadedDeliveryPriceSuccess only when the
                        // cart total reaches the minimum delivery sum.
                        checkDeliveryPrice(deliveryAddress!!, backToHost)
                    }
                    hostViewModel.isDeliveryAddressEditorPanelOpened -> {
                        // Shown when the editor panel is open but no address was chosen.
                        showErrorSnackbar("Необходимо выбрать адрес")
                    }
                    else -> {
                        setProgressBarVisible(false)
                        // адрес не выбран - открываем редактор адреса
                        toAddressEditor(null)
                    }
                }
            } else {
                // Without courier support, proceeding always means self-pickup.
                selfPickBlock()
            }
        }
    }

    /**
     * Goes back to the given screen with the backward animation.
     */
    override fun toPreviousScreen(previousType: ScreenType) {
        showCurrentScreen(previousType, ChangeScreenAnimationType.BACKWARD)
    }

    /**
     * Builds the snapshot that createOrUpdateOrder sends and compares with deliveryOrderData.
     * Address, price and the clarified flag are filled only for courier delivery. The date is sent
     * only when the schedule has days. The fastest-time flag is true when the selected date equals
     * fasterTime. The payment type defaults to WEB_VIEW. Any change in any field therefore
     * triggers a network call.
     */
    override fun updateDeliveryOrderData(): OrderData.Delivery {
        return OrderData.Delivery(
            hostViewModel.company.uuid,
            if (deliveryType == DeliveryType.COURIER) {
                deliveryAddress
            } else {
                null
            },
            if (deliveryType == DeliveryType.COURIER) {
                deliveryPrice
            } else {
                null
            },
            hostViewModel.selectedDate.takeIf { hostViewModel.scheduleForDayList.isNotEmpty() },
            hostViewModel.fasterTime == hostViewModel.selectedDate,
            interactor.numberOfCutlery,
            deliveryType,
            hostViewModel.paymentOption?.type ?: PaymentType.WEB_VIEW,
            orderComment,
            if (deliveryAddress != null && deliveryType == DeliveryType.COURIER){
                deliveryAddress?.isClarified ?: false
            } else {
                false
            },
            hostViewModel.customerId
        )
    }

    /**
     * Загрузка доступных способов получения заказа.
     */
    private fun loadDeliveryType(action: () -> Unit) {
        // An empty type list is routed to the error handler, which closes the flow.
        disposer += interactor.loadDeliveryType().subscribe({ deliveryTypeList ->
            processLoadedDeliveryTypeSuccess(deliveryTypeList, action)
        }, this::processLoadedDeliveryTypeError)
    }

    /**
     * Создать заказ.
     */
    private fun createOrder(orderData: OrderData.Delivery): Completable {
        // The previous result is cleared when the request starts, so a stale result is not visible
        // while it runs. ignoreElement turns it into a Completable, so it can replace a failed
        // update in onErrorResumeNext.
        return interactor.createOrder(orderData)
            .doOnSubscribe { hostViewModel.orderCreationResult = null }
            .doOnSuccess {
                hostViewModel.orderCreationResult = it
            }
            .ignoreElement()
    }

    /**
     * Загрузка списка адресов доставки.
     */
    private fun loadAddressList(nextAction: () -> Unit = {}) {
        // On failure the error is only logged and nextAction is not run.
        disposer += interactor.addresses().subscribe(
            { addresses ->
                processLoadedAddressListSuccess(addresses, nextAction)
            },
            { Timber.w(it) }
        )
    }

    /**
     * Обновление информации о расписании доставки.
     */
    private fun updateDeliverySchedule(
        addressCoordinates: Coordinates?,
        action: () -> Unit = {}
    ) {
        //если расписание для этого адреса уже загружено и корзина не менялась, используем сохраненное
        if (scheduleMap.containsKey(addressCoordinates) && !cartChanged()) {
            // Cached schedule. The key is null for self-pickup. After any cart change the cache is
            // bypassed until an order succeeds, because the cart snapshot is refreshed only then.
            val deliverySchedule = scheduleMap[addressCoordinates]!!
            updateDeliveryScheduleOnSuccess(addressCoordinates, action, deliverySchedule)
        } else {
            // When the network is unreachable this emits the network error event; otherwise it
            // shows the error's message or a fallback title. Both paths clear the user flag and
            // hide progress, so no order is created.
            val updateDeliveryScheduleOnError = { error: Throwable ->
                updateOrderByUser = false
                if (!appNetworkService.isReachable) {
                    hostViewModel.networkError.onNext(Unit)
                    sendAnalyticsErrorEvent(
                        error,
                        "updateDeliverySchedule",
                        UserMessage.NetworkError
                    )
                } else {
                    val errorText = error.localizedMessage ?: resourceProvider.getString(
                        ru.gardetra.sbis.showcase.orderflow.R.string.order_flow_create_order_error_title
                    )
                    showErrorSnackbar(errorText)
                    sendAnalyticsErrorEvent(
                        error,
                        "updateDeliverySchedule",
                        UserMessage.Text(errorText)
                    )
                }
                setProgressBarVisible(false)
            }

            // The order type defaults to FOOD_DELIVERY when the view model has none.
            disposer += interactor.getDeliverySchedule(
                addressCoordinates = addressCoordinates,
                orderFlowType = hostViewModel.orderTypeOfDelivery ?: OrderFlowType.FOOD_DELIVERY
            ).subscribe(
                { onSuccessSchedule ->
                    updateDeliveryScheduleOnSuccess(
                        addressCoordinates,
                        action,
                        onSuccessSchedule
                    )
                },
                { updateDeliveryScheduleOnError(it) }
            )
        }
    }

    /**
     * Сохранение загруженного расписания доставки и передача его во вью модель.
     */
    private fun updateDeliveryScheduleOnSuccess(
        addressCoordinates: Coordinates?,
        action: () -> Unit,
        schedule: DeliverySchedule
    ) {
        // The schedule is cached before it is published, so a cache hit later takes this same
        // path.
        scheduleMap[addressCoordinates] = schedule
        hostViewModel.scheduleForDayList = schedule.schedulesForDay
        // The selected date is reset to the fastest time every time a schedule is applied, even
        // from the cache.
        hostViewModel.selectedDate = schedule.fasterTime
        hostViewModel.fasterStringTime = schedule.fasterStringTime
        hostViewModel.fasterTime = schedule.fasterTime
        hostViewModel.fasterDeliveryAvailable = schedule.fasterDeliveryAvailable
        // Runs after the view model is updated, so an order created here reads the new date and
        // day list.
        action()
    }

    /**
     * Обработчик подписки на спиок доступных адресов.
     */
    private fun processLoadedAddressListSuccess(dbAddressList: List<DeliveryAddress>, nextAction: () -> Unit) {
        //если первый адрес - самовывоз, оформляем самовывоз
        val pickupAddress = dbAddressList.firstOrNull()
        // A pickup entry in first position switches the flow to self-pickup. The address list is
        // not stored, and no schedule or stub order is requested.
        if (pickupAddress != null && pickupAddress.isPickup == true) {
            hostViewModel.deliveryType = DeliveryType.SELF_PICKED
            nextAction()
            return
        }
        // Stub entries are removed by equality with DeliveryAddress.stub().
        deliveryAddressList = dbAddressList.filter { it != DeliveryAddress.stub() }

        if (deliveryAddressList.isNotEmpty()) {
            // The first saved address replaces any current address in the view model.
            deliveryAddress = deliveryAddressList.first()
        }
        deliveryAddress?.let {
            // The stub order waits for this address's schedule, but nextAction runs right away
            // without waiting for either.
            updateDeliverySchedule(it.coordinates) {
                //создаём стаб-заказ, только если он ещё нужен
                if (createStubOrderNeeded) {
                    createOrUpdateOrder()
                }
            }
        }
        nextAction()
    }

    /**
     * Обработчик успешной проверки стоимости доставки по выбранному адресу.
     */
    internal fun processLoadedDeliveryPriceSuccess(
        address: DeliveryAddress,
        price: DeliveryPrice,
        backToHost: () -> Unit
    ) {
        // Example: total 900 and minimum 1000 give -100, so the dialog shows a difference of 100
        // and a minimum of 1000. A total of 1000 gives 0, which is enough, and backToHost is
        // called.
        val minSumStatus = hostViewModel.cart.totalPrice.subtract(price.minimumDeliveryPrice)
        if (minSumStatus >= BigDecimal.ZERO) {
            backToHost()
        } else {
            if (updateOrderByUser) {
                val difference = minSumStatus.negate()
                val minSumText = price.minimumDeliveryPrice
                presenter.showDeliveryMinSumError(
                    address = address,
                    priceAmountDiff = difference.formatWithDotAndWholePartPriceIfHaveFraction(),
                    minimumDeliveryPrice = minSumText.formatWithDotAndWholePartPriceIfHaveFraction()
                )
            }
            // Clearing the flag means that below the minimum the later branch only hides progress
            // and no order is created.
            updateOrderByUser = false
        }

        // Address, type and price are stored even below the minimum; the type follows the
        // address's isPickup flag.
        updateDeliveryData(
            address = address,
            type = if (address.isPickup == true) DeliveryType.SELF_PICKED else DeliveryType.COURIER,
            price = price
        )

        // Emitted for any priced address, including one below the minimum.
        hostViewModel.validDeliveryAddress.onNext(address)
        if (updateOrderByUser) {
            // Creation is forced. On success the address is assigned again before the navigation
            // action runs, so the view model ends up holding this address.
            val createOrUpdateOrder = {
                createOrUpdateOrder(forceCreate = true) {
                    deliveryAddress = address
                    createOrUpdateOrderOnSuccessAction()
                }
            }
            updateDeliverySchedule(address.coordinates) { createOrUpdateOrder() }
        } else {
            setProgressBarVisible(false)
        }
    }

    /**
     * Обработчик подписки на проверку доставки по выбранному адресу в случае ошибки ([address] - текущий адрес).
     */
    internal fun processLoadedDeliveryPriceError(address: DeliveryAddress, error: Throwable) {
        // Clearing the flag stops any navigation. A snackbar appears in the open editor or on
        // payment settings; from the catalog list the editor is opened; other screens get no
        // message.
        updateOrderByUser = false
        if (hostViewModel.isDeliveryAddressEditorPanelOpened
            || currentScreenType == ScreenType.PAYMENT_SETTINGS
        ) {
            showErrorSnackbar(resourceProvider.getString(R.string.order_flow_cant_delivery))
        } else {
            when (currentScreenType) {
                ScreenType.CATALOG_ITEM_LIST -> toAddressEditor(null)
                else -> Unit
            }
        }
        // Every price error emits the rejected address and hides progress.
        hostViewModel.nonValidDeliveryAddressChosen.onNext(address)
        setProgressBarVisible(false)
        Timber.w(error)
    }

    /**
     * Обработчик ошибки загрузки списка доступных типов доставки.
     */
    private fun processLoadedDeliveryTypeError(error: Throwable) {
        Timber.e(error)
        // A failure here closes the whole order flow with the cart error text.
        presenter.closeOrderFlow(R.string.order_flow_cart_error)
    }

    /**
     * Обработчик подписки на получение списка доступных типов доставки.
     */
    private fun processLoadedDeliveryTypeSuccess(
        typeList: ArrayList<DeliveryType>,
        action: () -> Unit
    ) {
        // The list is stored even when empty, before the check.
        deliveryTypeList = typeList
        if (typeList.isEmpty()) {
            val error = Throwable(
                message = "Пустой список типов доставки"
            )
            processLoadedDeliveryTypeError(error)
        } else {
            // Courier is preferred when offered; otherwise the first type is used. Only the local
            // copy changes here, not the view model's type.
            deliveryType = if (typeList.contains(DeliveryType.COURIER)) {
                DeliveryType.COURIER
            } else {
                typeList.first()
            }
            action()
        }
    }

    /**
     * Обновление заказа/корзины.
     *
     * @param forceCreate создать/обновить заказ, даже если его данные и корзина не изменились
     * @param actionOnSuccess действие при успешном завершении выполнения функции
     */
    private fun createOrUpdateOrder(forceCreate: Boolean = false, actionOnSuccess: () -> Unit = createOrUpdateOrderOnSuccessAction) {
        // The request is skipped only when the snapshot equals the last sent data, the cart is
        // unchanged and creation is not forced.
        val updatedOrderData = updateDeliveryOrderData()
        if (updatedOrderData == deliveryOrderData && !cartChanged() && !forceCreate) {
            actionOnSuccess()
        } else {
            val createOrUpdateOrderCompletable =
                if (deliveryOrderData != null && !hostViewModel.recreateOrderNeeded) {
                    // Update path: an order exists and no recreation was requested. Update errors
                    // other than the minimum sum and the stop list fall back to creating a new
                    // order.
                    interactor.updateOrder(updatedOrderData)
                        .doOnSubscribe { setProgressBarVisible(true) }
                        .doOnComplete { hostViewModel.orderCreationResultUpdated.onNext(Unit) }
                        .onErrorResumeNext { error ->
                            val errorStatusCode =
                                (error as? CurrentOrderException)?.errorStatus
                            val isMinimumDeliveryException =
                                errorStatusCode == CurrentOrderExceptionStatusCode.TOTAL_SUM_IS_LESS_THAN_MINIMUM
                            val isExceedingStopListLimitsException =
                                error is ExceedingStopListLimitsException
                            // При редактировании заказа была попытка добавить в заказ номенклатуру с недостаточными
                            // остатками. Или же заказ стал меньше минимального
                            if (isMinimumDeliveryException || isExceedingStopListLimitsException) {
                                // These two errors are passed on to processCreateOrderError rather
                                // than replaced by a new order.
                                Completable.error(error)
                            } else {
                                createOrder(updatedOrderData)
                            }
                        }
                } else {
                    // The recreate flag is cleared when the request is built, before it runs.
                    hostViewModel.recreateOrderNeeded = false
                    createOrder(updatedOrderData)
                }
            // doOnComplete runs before the subscriber's success callback, so actionOnSuccess
            // already sees the new baseline. That baseline is the snapshot, the cart and the
            // cleared stub flag, and it drives the next skip check and the schedule cache.
            disposer += createOrUpdateOrderCompletable
                .doOnComplete {
                    createStubOrderNeeded = false
                    setDeliveryOrderData(updatedOrderData)
                    cart = hostViewModel.cart
                }
                .subscribe(
                    { actionOnSuccess() },
                    { error -> processCreateOrderError(error, forceCreate, actionOnSuccess) }
                )
        }
    }

    /**
     * Высвечиваем подходящую ошибку
     */
    private fun processCreateOrderError(
        error: Throwable,
        forceCreate: Boolean,
        actionOnSuccess: () -> Unit
    ) {
        // Every error clears the user flag, so no failed attempt navigates.
        updateOrderByUser = false
        when (error) {
            is CurrentOrderException -> when (error.errorStatus) {
                // The minimum-sum dialog has an empty title and only the user message.
                CurrentOrderExceptionStatusCode.TOTAL_SUM_IS_LESS_THAN_MINIMUM -> {
                    showErrorDialog(
                        message = error.errorUserMessage,
                        title = ""
                    )
                }
                // The alcohol restriction uses the error's message as the dialog title.
                CurrentOrderExceptionStatusCode.ALCOHOL_RESTRICTED -> {
                    showErrorDialog(
                        message = error.errorUserMessage,
                        title = error.errorMessage
                    )
                }
                CurrentOrderExceptionStatusCode.NO_COORDINATES_IN_DELIVERY_ADDRESS -> {
                    // Looks up coordinates for the current address, reloads its schedule and
                    // retries with the same arguments. The early return leaves progress visible
                    // during the retry. A geocoding failure hides it.
                    enrichAddressWithCoordinates(deliveryAddress!!) {
                        updateDeliverySchedule(
                            addressCoordinates = deliveryAddress?.coordinates,
                            action = { createOrUpdateOrder(forceCreate, actionOnSuccess) }
                        )
                    }
                    return
                }
                CurrentOrderExceptionStatusCode.NETWORK_ERROR -> {
                    // A network failure emits the view model's network error event instead of
                    // showing a dialog.
                    hostViewModel.networkError.onNext(Unit)
                    sendAnalyticsErrorEvent(
                        error,
                        "processCreateOrderError",
                        UserMessage.NetworkError
                    )
                }
                else -> {
                    showErrorDialog(
                        message = error.errorUserMessage,
                        title = ""
                    )
                }
            }
            is ExceedingStopListLimitsException -> {
                // The unavailable cart items go to the view model for display.
                hostViewModel.stopListLimitsError.onNext(error.unavailableCartItems)
            }
            is DifferentNomTaxesException -> hostViewModel.differentNomTaxesError.onNext(error.nomenclatures)
            else -> {
                // Uses errorUserMessage from the exception type that carries it, otherwise the
                // localized message. An empty text shows no snackbar, but the analytics event is
                // still sent.
                val errorText = if (error is SbisException) {
                    error.errorUserMessage
                } else {
                    error.localizedMessage.orEmpty()
                }
                if (errorText.isNotEmpty()) showErrorSnackbar(errorText)
                sendAnalyticsErrorEvent(
                    error,
                    "processCreateOrderError",
                    UserMessage.Text(errorText)
                )
            }
        }
        // Reached by every branch except the coordinates retry.
        setProgressBarVisible(false)
    }

    /**
     * Обновление данных о доставке.
     */
    private fun updateDeliveryData(
        address: DeliveryAddress?,
        type: DeliveryType,
        price: DeliveryPrice
    ) {
        // Writes address, type (locally and to the view model) and price, then asks the presenter
        // to refresh the cart info shown for the new delivery data.
        deliveryAddress = address
        deliveryType = type
        hostViewModel.deliveryType = deliveryType
        deliveryPrice = price
        // Runs after all the values are written, so the refresh sees the new address, type and
        // price.
        presenter.updateCartInfo()
    }

    /**
     * Поиск ближайшего комбината.
     */
    private fun getNearestPoint(
        salePointFilter: SalePointFilter,
        updateOrderNeeded: Boolean,
        address: DeliveryAddress
    ) {
        // Success marks the search as done even when no point id comes back, so toNextScreen does
        // not retry it.
        disposer += interactor.getNearestPoint(
            salePointFilter
        ).subscribe({ nearestPointId ->
            isNearestCompanyToDeliveryFound = true
            // The returned id is matched against the interactor's sale points. Any match, even the
            // current company, goes through the replacement path.
            val maybeNewNearestCompany: Company? = if (nearestPointId == null) {
                null
            } else {
                // если все же нашли салейпоинт,
                interactor.getSalePointIds().firstOrNull { salePoint ->
                    // ищем точку продаж с полученным идентификатором
                    salePoint.salePointId.toLong() == nearestPointId
                }
            }

            when {
                // определили местоположение, и сейлпоинт сменился
                maybeNewNearestCompany != null -> {
                    // заменяем в заказе комбинат, обслуживающий пользователя
                    hostViewModel.company = maybeNewNearestCompany
                    // инициализируем лисенер для проверки доступности доставки по новому адресу
                    checkDeliveryPriceByNewCompanyDisposer.set(
                        hostViewModel.checkDeliveryPriceByNewCompanySubject
                            .subscribe {
                                // Deferred: the price check runs only when
                                // checkDeliveryPriceByNewCompanySubject fires after the company
                                // change, using the address and flag captured here.
                                setProgressBarVisible(updateOrderNeeded)
                                updateOrderByUser = updateOrderNeeded
                                checkDeliveryPrice(address)
                            }
                    )
                    // пушим в лисенер на источник, инициирующий смену сейлпоинта
                    hostViewModel.salePointChangeSubject.onNext(true to null)
                }
                else -> {
                    // Without a matching point, the address is checked right away with the current
                    // company.
                    setProgressBarVisible(updateOrderNeeded)
                    updateOrderByUser = updateOrderNeeded
                    checkDeliveryPrice(address)
                }
            }
        }, {
            // A network failure emits the network error event. Other failures show a snackbar only
            // when the text is not empty. Both send analytics and hide progress.
            if (it is CurrentOrderException && it.errorStatus == CurrentOrderExceptionStatusCode.NETWORK_ERROR) {
                hostViewModel.networkError.onNext(Unit)
                sendAnalyticsErrorEvent(
                    it,
                    "getNearestPoint",
                    UserMessage.NetworkError
                )
            } else {
                val errorText = if (it is SbisException) {
                    it.errorUserMessage
                } else {
                    it.localizedMessage.orEmpty()
                }

                if (errorText.isNotEmpty()) showErrorSnackbar(errorText)
                sendAnalyticsErrorEvent(
                    it,
                    "getNearestPoint",
                    UserMessage.Text(errorText)
                )
            }
            setProgressBarVisible(false)
        })
    }

    /**
     * Sends an analytics error event with this class name, the method label and the message shown
     * to the user.
     */
    private fun sendAnalyticsErrorEvent(throwable: Throwable, method: String, userMessage: UserMessage) {
        val error = Error.ExceptionType(throwable)
        val className = DeliveryOrderFlowDelegateImpl::class.java.name
        // The local clientId holds the company uuid, not the constructor's clientId.
        val clientId = hostViewModel.company.uuid

        ErrorEvent(
            error = error,
            userMessage = userMessage,
            methodName = method,
            className = className,
            companyUuid = clientId
        ).sendAnalyticsErrorEvent()
    }

    private fun showCurrentScreen(screenType: ScreenType, animType: ChangeScreenAnimationType) {
        presenter.showCurrentScreen(screenType, animType)
    }

    private fun showErrorSnackbar(errorText: String, @StringRes icon: Int? = null) {
        // Every error message here uses the ACCENT informer type; the icon is optional.
        hostViewModel.snackbar.value = InformerData(
            type = InformerType.ACCENT,
            message = errorText,
            iconRes = icon
        )
    }

    private fun showErrorDialog(title: String, message: String) {
        // Setting the value is what makes the view show the dialog.
        hostViewModel.errorDialog.value = ErrorDialog(title, message)
    }

    private fun setProgressBarVisible(enabled: Boolean) {
        // Controls the progress indicator on the proceed button.
        hostViewModel.setProceedButtonProgressBarVisibility(enabled)
    }

    private fun cartChanged(): Boolean {
        // Depends on Cart equality; it is true while no order has succeeded yet.
        return cart != hostViewModel.cart
    }

    /**
     * Keeps the local baseline and the view model's order data in step.
     */
    private fun setDeliveryOrderData(value: OrderData.Delivery) {
        deliveryOrderData = value
        hostViewModel.orderData = value
    }

    private fun checkDeliveryPrice(
        address: DeliveryAddress,
        backToHost: () -> Unit = {}
    ) {
        // Without coordinates the address is geocoded first. The price check then uses
        // deliveryAddress, which the geocoder has just replaced with a copy that has coordinates,
        // so the current address changes before the price is known.
        if (address.coordinates == null) {
            enrichAddressWithCoordinates(address) {
                loadDeliveryPrice(deliveryAddress!!, backToHost)
            }
        } else {
            loadDeliveryPrice(address, backToHost)
        }
    }

    private fun loadDeliveryPrice(address: DeliveryAddress, function: () -> Unit) {
        // Success and failure both go to the handlers above. The caller's callback is passed on as
        // backToHost.
        disposer += interactor.getDeliveryPrice(
            address = address.address,
            coordinates = address.coordinates,
            orderFlowType = hostViewModel.orderTypeOfDelivery
                ?: OrderFlowType.FOOD_DELIVERY
        ).subscribe(
            { price -> processLoadedDeliveryPriceSuccess(address, price, function) },
            { error -> processLoadedDeliveryPriceError(address, error) }
        )
    }

    /**
     * Получение координат по адресу
     */
    private fun enrichAddressWithCoordinates(address: DeliveryAddress, nextAction: () -> Unit) {
        // On success the current address is replaced by a copy with coordinates before nextAction
        // runs. On failure nextAction never runs; a snackbar and analytics appear only for a
        // non-empty user message, and progress is always hidden.
        disposer += interactor.getLatLon(address.addressWithCity).subscribe(
            { coordinates ->
                deliveryAddress = address.copy(coordinates = coordinates)
                nextAction()
            },
            { error ->
                val errorMessage = if (error is SbisException) error.errorUserMessage else ""
                if (errorMessage.isNotEmpty()) {
                    showErrorSnackbar(errorMessage)
                    sendAnalyticsErrorEvent(
                        error,
                        "enrichAddressWithCoordinates",
                        UserMessage.Text(errorMessage)
                    )
                }
                setProgressBarVisible(false)
                Timber.w(error)
            }
        )
    }
}

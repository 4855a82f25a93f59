/*
 * Implements the order-flow interactor. Most calls forward directly to domain command wrappers for
 * the cart, current order, company, queues, menu, user settings, hall booking and geolocation, and
 * return their Rx streams unchanged. A few methods add threading: account sync, feature checks,
 * company loading and contact-verification events go through the BaseInteractor background
 * scheduler transformers, while login events are delivered on the Android main thread. The
 * constructor's OrderFlowParams supply the company uuid, order flow type, course, client, sale
 * point and queue ids, so several members read these instead of taking arguments. Queue-difference
 * checks are delegated to CheckingDifferentQueuesInteractorDelegateImpl, built on
 * masterCommandWrapper.
 */
package ru.gardetra.sbis.showcase.orderflow.interactor

import androidx.annotation.MainThread

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.Subject

import java.util.UUID

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapper
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.filter.CourseDetailsFilter
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapper
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliverySchedule
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_courses.CourseDetails
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.feature_ctrl.SbisFeatureInfo
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegate
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesInteractorDelegateImpl
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

/**
 * Реализация интерактора
 */
internal class OrderFlowInteractorImpl(
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val cartCommandWrapper: CartCommandWrapper,
    private val masterCommandWrapper: QueueDomainCommandWrapper,
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper,
    private val userSettingsCommandWrapper: UserSettingsCommandWrapper,
    private val hallBookingCommandWrapper: HallBookingCommandWrapper,
    private val geoLocationService: GeoLocationServiceCommandWrapper,
    private val loginInterface: LoginInterface,
    private val verificationEventProvider: VerificationEventProvider,
    private val params: OrderFlowParams,
    private val courseDetailsFilter: CourseDetailsFilter,
    private val menuCommandWrapper: MenuCommandWrapper,
    private val queueDomainCommandWrapper: QueueDomainCommandWrapper
) : BaseInteractor(),
    OrderFlowInteractor,
    CheckingDifferentQueuesInteractorDelegate by CheckingDifferentQueuesInteractorDelegateImpl(
        masterCommandWrapper
    ) {

    /**
     * The callback receives a UUID for each finished flow, and the returned Observable carries the
     * Subscription handle that comes from the wrapper.
     */
    override fun subscribeOrderFlowFinished(onEvent: (UUID) -> Unit): Observable<Subscription> {
        return currentOrderCommandWrapper.subscribeOrderFlowFinished(onEvent = onEvent)
    }

    override fun getCutleryId(companyUuid: UUID): Single<PositionId> {
        return currentOrderCommandWrapper.getCutleryId(companyUuid)
    }

    /**
     * This getter, like the other get()-based properties below, calls the wrapper on every read
     * and builds a new Single each time. Nothing is cached in this class.
     */
    override val bookingInstructionText: Single<String>
        get() = currentOrderCommandWrapper.getBookingInstructionText()

    /**
     * Exposes the subject that the cart wrapper's property returns. Because a Subject is both an
     * Observer and an Observable, callers can emit into it as well as observe it.
     */
    override val cartRequestNextScreenSubject: Subject<ShowNextScreenParams>
        get() = cartCommandWrapper.showNextScreenSubject

    override val currentUserInfo: Single<PersonRegistrationInfo>
        get() =
        currentOrderCommandWrapper.getCurrentUserInfo()

    /**
     * Only the first emission is taken, so the stream completes after one result instead of
     * following later updates. Each emission is reduced to the first queue of its list, and an
     * empty list emits nothing.
     */
    override fun readQueue(queuesFilter: QueuesListFilter): Observable<Queue> =
        queueDomainCommandWrapper.getQueues(queuesFilter.queryBuilder().build()).take(1).filter { it.first.isNotEmpty() }.map {
            // first() cannot throw here because the filter above has already removed empty lists.
            // Only the first component of each emitted value is read. For example, a list [A, B]
            // yields A.
            with(it.first) { first() }
        }

    /**
     * fromCallable defers the sync until subscription and runs it on the scheduler from
     * getCompletableBackgroundSchedulers. Its return value is discarded, and a thrown exception
     * becomes onError.
     */
    override fun syncCurrentAccount(): Completable {
        return Completable.fromCallable { loginInterface.syncCurrentAccount() }
            .compose(getCompletableBackgroundSchedulers())
    }

    override fun onFlowAborted(): Completable {
        return currentOrderCommandWrapper.onFlowAborted()
    }

    /**
     * distinctUntilChanged drops an event that equals the previous one, so repeated identical
     * AuthEvents reach subscribers once. Downstream handlers then run on the Android main thread.
     */
    override val loginEventsObservable: Observable<AuthEvent>
        get() =
        (loginInterface.eventsObservable).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    override fun checkCartIsCorrect(params: InitCartParams): Single<CartCheckResult> {
        return cartCommandWrapper.checkCartIsCorrect(params)
    }

    override fun validateReservation(companyUuid: UUID, saleKey: UUID): Single<Boolean> {
        return hallBookingCommandWrapper.validateReservation(companyUuid, saleKey)
    }

    override fun updateOrder(orderData: OrderData): Completable {
        return currentOrderCommandWrapper.updateOrder(orderData)
    }

    override fun clearCart(cartParams: InitCartParams): Completable {
        return cartCommandWrapper.clear(cartParams)
    }

    override fun copyCartByCompany(uuid: UUID, params: InitCartParams): Completable {
        return cartCommandWrapper.copyCartByCompany(uuid, params)
    }

    override fun copyCartByAnyQueue(params: InitCartParams): Completable {
        return cartCommandWrapper.copyCartByAnyQueue(params)
    }

    /**
     * initCart yields a Single. ignoreElement keeps only completion or error and discards the
     * emitted value.
     */
    override fun initCartSettings(cartParams: InitCartParams): Completable {
        return cartCommandWrapper.initCart(cartParams).ignoreElement()
    }

    /**
     * A fresh random subscriptionKey is generated on each call, so two calls with the same
     * cartParams still get distinct keys.
     */
    override fun cartChanges(cartParams: InitCartParams): Observable<Cart> {
        return cartCommandWrapper.cartChanges(
            params = cartParams,
            subscriptionKey = UUID.randomUUID()
        )
    }

    override fun getLatLon(address: String): Single<Coordinates> {
        return geoLocationService.getLatLon(address)
    }

    /**
     * Runs synchronously on the caller's thread and returns nothing observable, so failures
     * surface only as exceptions from the wrapper call.
     */
    override fun createMenuController(clientId: Int, companyUuid: UUID): Unit {
        menuCommandWrapper.createMenuController(clientId, companyUuid)
    }

    override fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: (result: FrameAddItemResult) -> Unit,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable {
        return menuCommandWrapper.addItem(id, cartId, actionOnDone, actionOnError)
    }

    /**
     * A null salePointUUID falls back to params.companyUuid. For example, startOrderFlow(null)
     * starts the flow for the company from params. The flow type always comes from params.
     */
    override fun startOrderFlow(salePointUUID: UUID?): Single<OrderFlowInitialData> {
        return currentOrderCommandWrapper.startOrderFlow(salePointUUID ?: params.companyUuid, params.orderFlowType)
    }

    override val courseDetails: Single<CourseDetails>
        get() {
        // courseDetailsFilter is the single injected instance and is mutated by apply on every
        // read. It therefore keeps the last written ids, and overlapping reads write to the same
        // object.
        return currentOrderCommandWrapper.getCourseDetails(
            courseDetailsFilter.apply {
                entityId = params.courseModel.id.toString()
                // A null courseGroupId becomes an empty string rather than the text "null". For
                // example, 5 becomes "5".
                groupId = params.courseGroupId?.toString().orEmpty()
            })
    }

    override fun createOrder(orderData: OrderData): Single<OrderCreationResult> {
        return currentOrderCommandWrapper.createOrder(orderData)
    }

    override val customerId: Single<Long>
        get() {
        // The company uuid comes from params, not from the caller.
        return userSettingsCommandWrapper.getCustomerId(params.companyUuid)
    }

    override fun checkPhoneNumber(): Single<Boolean> =
        userSettingsCommandWrapper.checkPhoneNumber()

    override fun loadCompanyConfig(sppUuid: UUID): Single<CompanyConfig> {
        return companyCommandWrapper.loadCompanyConfig(sppUuid)
    }

    /**
     * No backing field exists in this class. Each read and write goes straight to
     * cartCommandWrapper.numberOfCutlery, so the wrapper owns the value.
     */
    override var numberOfCutlery: Int by object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            return cartCommandWrapper.numberOfCutlery
        }

        // The annotation marks the setter for main-thread callers only. It is checked by lint, not
        // enforced at runtime.
        @MainThread
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            cartCommandWrapper.numberOfCutlery = value
        }
    }

    /**
     * The feature service is resolved from the plugin's provider on each call, not at
     * construction.
     */
    override fun subscrbeNewCutleryFeatureAvailable(): Observable<SbisFeatureInfo> =
        OrderFlowPlugin.sbisFeatureServiceProvider.get()
            .sbisFeatureService.getFeatureInfoObservable(
                listOf("mobile_sg_cutlery")
            )
            .compose(getObservableBackgroundSchedulers())

    override fun isNewCutleryFeatureAvailable(clientId: Int): Single<Boolean> =
        Single.fromCallable {
            // fromCallable defers the isActive lookup until subscription, on the background
            // scheduler.
            OrderFlowPlugin.sbisFeatureServiceProvider.get()
                .sbisFeatureService.isActive(
                    "mobile_sg_cutlery",
                    if(clientId == -1) null else clientId.toLong()
                )
        }.compose(getSingleBackgroundSchedulers())


    override fun getDeliverySchedule(
        addressCoordinates: Coordinates?,
        orderFlowType: OrderFlowType
    ): Single<DeliverySchedule> {
        return currentOrderCommandWrapper.getDeliverySchedule(addressCoordinates, orderFlowType)
    }

    override fun getDeliveryPrice(
        address: String,
        coordinates: Coordinates?,
        orderFlowType: OrderFlowType
    ): Single<DeliveryPrice> {
        return currentOrderCommandWrapper.getDeliveryPrice(address, coordinates, orderFlowType)
    }

    override fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent> =
        verificationEventProvider.observeContactVerifiedEvent()
            .compose(getObservableBackgroundSchedulers())

    override val companyPickupTerms: Single<String>
        get() =
        currentOrderCommandWrapper.getPickupText()

    /**
     * Runs synchronously and reads the wrapper's properties at call time.
     */
    override fun getSalePointIds(checkList: Boolean): ArrayList<Company> {
        val isFoodOrderFlow =
            params.orderFlowType == OrderFlowType.FOOD_DELIVERY || params.orderFlowType == OrderFlowType.SHOP_DELIVERY
        val priceSettingsEqual = companyCommandWrapper.isPriceSettingsEqual
        // The static list is returned only when all three conditions hold. For example,
        // SHOP_DELIVERY with checkList true but unequal price settings returns salePointIds.
        return if (checkList && isFoodOrderFlow && priceSettingsEqual)
            companyCommandWrapper.staticSalePointIds
        else
            companyCommandWrapper.salePointIds
    }

    /**
     * Each listener value is cast by mapToCompany. A value that is not a Pair holding a Company
     * throws ClassCastException inside map, which the stream turns into onError.
     */
    override fun loadCompany(companyUuid: UUID): Observable<Company> =
        companyCommandWrapper.getCompanyDetailsValueEventListener(
            CompanyDetailsParamBy.CompanyUuid(companyUuid)
        ).map(::mapToCompany).compose(getObservableBackgroundSchedulers())

    /**
     * take(1) keeps only the first result. Unlike readQueue, an empty list here emits null instead
     * of being filtered out.
     */
    override fun loadBeautyMaster(): Observable<Queue?> =
        masterCommandWrapper.getQueues(
            QueuesListFilter().also {
                it.clientId = params.clientId
                it.salePointId = params.salePointId
                // The non-null assertion runs while the filter is built, so a null queueId throws
                // NullPointerException when loadBeautyMaster is called, before any subscription.
                it.queueIds = arrayListOf(params.queueId!!)
            }.queryBuilder().build()
        ).take(1).map { it.first.firstOrNull() }

    override fun loadDeliveryType(): Single<ArrayList<DeliveryType>> =
        currentOrderCommandWrapper.getDeliveryTypes()

    /**
     * The map widens the element type from Long to Long? to match the declared return type. Values
     * are not changed.
     */
    override fun getNearestPoint(salePointFilter: SalePointFilter): Observable<Long?> =
        currentOrderCommandWrapper.getNearestPoint(salePointFilter, false).map<Long?> { it }

    /**
     * The Single becomes an Observable that emits one list and then completes.
     */
    override fun addresses(): Observable<ArrayList<DeliveryAddress>> =
        currentOrderCommandWrapper.getLastAddresses().toObservable()

    override val menuText: Single<String>
        get() = currentOrderCommandWrapper.getMenuText()

    override val orderSupportText: Single<String>
        get() =
        currentOrderCommandWrapper.getOrderSupportText()

    /**
     * Evaluated synchronously on every read.
     */
    override val isAuthorized: Boolean
        get() = loginInterface.isAuthorized()

    override fun getWorkMode(companyUuid: UUID): Single<DeliveryWorkMode> {
        return cartCommandWrapper.getWorkMode(companyUuid)
    }

    override val additionalFields: Single<AdditionalItemsModels>
        get() {
        return currentOrderCommandWrapper.getAdditionalFields()
    }

    /**
     * Expects a Pair whose first element is a Company. The second element is ignored.
     */
    private fun mapToCompany(objectFromEventListener: Any): Company =
        with(objectFromEventListener) { (this as Pair<*, *>).first as Company }

    companion object {
        private const val DELIVERY_ADDRESS_MAP_FEATURE_KEY = "delivery_address_map"
    }
}

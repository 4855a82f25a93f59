/*
 * Adapts CurrentOrderManager, fetched from the controller provider on every call, to
 * CurrentOrderRepository for the order checkout flow. It covers starting and aborting a flow,
 * delivery queries, creating and updating orders, discounts, payment options and user data. It
 * keeps two pieces of state. One is a cached PaymentCardInfo, dropped by every call that changes
 * the order's contents or discounts. The other is the DeliveryManager chosen by startOrderFlow,
 * backed by a per-company cache. Delivery queries resolve the manager only when they run, so
 * calling startOrderFlow first makes them use that company's manager; before that they fall back
 * to the one the service returns.
 */
package ru.obnera.domain.current_order.command

import java.io.InvalidObjectException
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.clients.common.generated.AppliedDiscount
import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.CourseDetails
import ru.evlaria.clients.common.generated.CourseDetailsFilter
import ru.evlaria.clients.common.generated.CourseOrderData
import ru.evlaria.clients.common.generated.CurrentOrderManager
import ru.evlaria.clients.common.generated.DeliveryAddress
import ru.evlaria.clients.common.generated.DeliveryManager
import ru.evlaria.clients.common.generated.DeliveryPrice
import ru.evlaria.clients.common.generated.DeliverySchedule
import ru.evlaria.clients.common.generated.DeliveryType
import ru.evlaria.clients.common.generated.DeliveryWorkMode
import ru.evlaria.clients.common.generated.GiftAction
import ru.evlaria.clients.common.generated.GiftNomenclature
import ru.evlaria.clients.common.generated.OrderCompanyNomenclatures
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.evlaria.clients.common.generated.OrderFromTableData
import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.clients.common.generated.PaymentCardInfo
import ru.evlaria.clients.common.generated.PersonRegistrationInfo
import ru.evlaria.clients.common.generated.SalePointFilter
import ru.evlaria.clients.common.generated.SalePointInfo
import ru.evlaria.clients.common.generated.TableSale
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.isWithPayment
import ru.obnera.models.model.map
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/** Имплементация [CurrentOrderRepository].*/
class CurrentOrderRepositoryImpl(private val controller: DependencyProvider<CurrentOrderManager>) :
    CurrentOrderRepository {

    /**
     * Holds the last non-null result of getPaymentCardInfo, and null means the next call fetches
     * again. Flow start and abort, gift changes, order creation and update, certificate renewal,
     * promocodes, certificates, cancelAllDiscounts and applyBonuses reset it. recalculateOrder and
     * updateChangeSum leave it as is.
     */
    private var paymentCardInfoCache: PaymentCardInfo? = null

    /**
     * Менеджер методов для работы с процессом оформления заказа для конкретной компании.
     *
     * Устанавливается вызовом метода startOrderFlow.
     */
    private var deliveryManager: DeliveryManager? = null

    /**
     * Кэш [DeliveryManager] для различных компаний.
     */
    private val deliveryManagerCache = hashMapOf<UUID, DeliveryManager>()

    /**
     * apply runs only after the service call returns, so a thrown exception leaves the cache and
     * the current manager untouched. The initial data is returned unchanged.
     */
    override fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): OrderFlowInitialData =
        controller.get()
            .startOrderFlow(companyUuid = companyUuid, type = type).apply {
                paymentCardInfoCache = null
                deliveryManager = getDeliveryManagerForCompany(companyUuid)
            }

    /**
     * Unlike startOrderFlow, this leaves deliveryManager as it was, so delivery calls keep using
     * the manager from an earlier startOrderFlow, if any.
     */
    override fun startOrderFlowWithExistingSale(sale: ExistingSale) {
        controller.get()
            .startOrderFlowWithExistingSale(
                companyUuid = sale.companyUuid,
                companyName = sale.companyName,
                companyInn = sale.companyInn,
                clientId = sale.clientUuid,
                salePointId = sale.salePointUuid,
                saleKey = sale.orderUuid,
                saleId = sale.saleUuid,
                saleDateTime = sale.purchaseDate,
                saleTotalPrice = sale.sum,
                flowType = sale.flowType.map()
            )
        paymentCardInfoCache = null
    }

    /**
     * The callback is wrapped in OrderFlowFinishedListener. The caller owns the returned
     * Subscription.
     */
    override fun subscribeOrderFlowFinished(onEvent: (completedSaleId: UUID) -> Unit): Subscription =
        controller.get().orderFlowFinished()
            .subscribe(OrderFlowFinishedListener(onEvent))

    /**
     * The manager takes the flow type before the coordinates, so the arguments are reordered here.
     */
    override fun getDeliveryPrice(
        address: String,
        coordinates: Coordinates?,
        orderFlowType: OrderFlowType,
    ): DeliveryPrice =
        createDeliveryProvider().get().getDeliveryPrice(
            address,
            orderFlowType,
            coordinates
        )

    override fun getDeliverySchedule(
        addressCoordinates: Coordinates?,
        orderFlowType: OrderFlowType,
    ): DeliverySchedule =
        createDeliveryProvider().get().getDeliverySchedule(
            addressCoordinates,
            orderFlowType
        )

    /**
     * A null from the service is turned into -1L, so callers never get null.
     */
    override fun getNearestPoint(
        salePointFilter: SalePointFilter,
        isPickup: Boolean,
    ): Long = controller.get().getNearestPoint(salePointFilter, isPickup) ?: -1L

    override fun applyAdditionalFields(additionalFields: AdditionalFields) {
        controller.get().applyAdditionalFields(additionalFields)
    }

    override fun getLastAddresses(): ArrayList<DeliveryAddress> =
        createDeliveryProvider().get().getLastAddresses()

    override fun onFlowAborted() {
        controller.get().onFlowAborted()
        paymentCardInfoCache = null
    }

    override fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction> =
        controller.get().addGift(giftNomenclatures)
            .also { paymentCardInfoCache = null }

    override fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction> =
        controller.get().removeGifts(giftNomenclatures)
            .also { paymentCardInfoCache = null }

    /**
     * Every OrderData subtype is handled. A Course without payment and a Table throw
     * InvalidObjectException, and tables must go through createTableOrder. The cache is cleared in
     * also, so only after a successful creation.
     */
    override fun createOrder(orderData: OrderData): OrderCreationResult = controller.get().run {
        when (orderData) {
            is OrderData.Saloon -> createOrder(orderData.map())
            is OrderData.Delivery -> createOrder(orderData.map())
            is OrderData.Booking -> createOrder(orderData.map())
            is OrderData.Certificate -> createOrder(orderData.map())
            is OrderData.Course ->
                if (orderData.isWithPayment) createOrder(orderData.map()) else throw InvalidObjectException(
                    "Данный метод не используется для курса без оплаты"
                )

            is OrderData.Table ->
                throw InvalidObjectException(
                    "Данный метод не предназначен для использования при заказе " +
                            "за столиком, правильный метод createTableOrder(OrderFromTableData)"
                )
        }
    }.also { paymentCardInfoCache = null }

    /**
     * Unlike createOrder, a Table is silently ignored here. The cache is still cleared afterwards.
     */
    override fun updateOrder(orderData: OrderData) {
        controller.get().run {
            when (orderData) {
                is OrderData.Saloon -> updateOrder(orderData.map())
                is OrderData.Delivery -> updateOrder(orderData.map())
                is OrderData.Booking -> updateOrder(orderData.map())
                is OrderData.Certificate -> updateOrder(orderData.map())
                is OrderData.Course ->
                    if (orderData.isWithPayment)
                        // A Course without payment throws before the cache reset below runs.
                        updateOrder(orderData.map())
                    else
                        throw InvalidObjectException("Данный метод не используется для курса без оплаты")

                is OrderData.Table -> Unit
            }
        }
        paymentCardInfoCache = null
    }

    /**
     * Unlike createOrder, this leaves the payment card cache untouched.
     */
    override fun createTableOrder(orderData: OrderFromTableData): TableSale =
        controller.get().createOrder(orderData)

    override fun finishCourseOrder() = controller.get().finishCourseOrder()

    override fun renewCertificate(
        companyUuid: UUID,
        orderFlowType: OrderFlowType,
        certificateUuid: UUID,
        customNominal: BigDecimal?,
    ): OrderCreationResult =
        controller.get()
            .renewCertificate(companyUuid, orderFlowType, certificateUuid, customNominal)
            .also { paymentCardInfoCache = null }

    override fun getAdditionalFields(): AdditionalFields? = controller.get().getAdditionalFields()

    override fun recalculateOrder(
        type: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        holdOrder: Boolean,
        activateSale: Boolean,
    ): OrderRecalcResult = controller.get().recalcOrder(
        type,
        prepaymentPaymentType,
        holdOrder,
        activateSale
    )

    /**
     * Only the number of each promocode the manager returns is passed back.
     */
    override fun applyPromocodes(promocodeNumbers: ArrayList<String>): List<String> =
        controller.get().applyPromoCodes(promocodeNumbers)
            .map { it.number }
            .also { paymentCardInfoCache = null }


    override fun applyManuallyPromocode(promocodeNumber: String) {
        controller.get().applyPromocode(promocodeNumber, true)
        paymentCardInfoCache = null
    }

    override fun canApplyPromocodes(): Boolean = controller.get().canApplyPromocodes()

    override fun applyCertificates(certificates: List<UUID>): ApplyCertificatesResult =
        controller.get().applyCertificates(certificates.asArrayList())
            .also { paymentCardInfoCache = null }

    override fun cancelAllDiscounts(except: ArrayList<AppliedDiscount>) {
        controller.get().cancelAllDiscounts(except)
        paymentCardInfoCache = null
    }

    override fun applyBonuses(amount: Int) {
        controller.get().applyBonuses(amount)
        paymentCardInfoCache = null
    }

    override fun updateChangeSum(changeSum: BigDecimal) {
        controller.get().updateChangeSum(changeSum)
    }

    override fun getPaymentOptions(addDiscountsInfo: Boolean): ArrayList<PaymentOption> =
        controller.get().getPaymentOptions(addDiscountsInfo)

    /**
     * The cache is not keyed by the option types. Example: a first call with CARD and forceReload
     * false fetches and stores the info. A second call with another type then returns that same
     * info unless forceReload is true. A null fetch result keeps the cache empty, so the next call
     * fetches again.
     */
    override fun getPaymentCardInfo(
        paymentType: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        forceReload: Boolean,
    ): PaymentCardInfo? {
        val existingCardInfo = paymentCardInfoCache
        return if (existingCardInfo != null && !forceReload)
            existingCardInfo
        else
            controller.get().getPaymentCardInfo(paymentType, prepaymentPaymentType)
                .also { paymentCardInfoCache = it }
    }

    override fun buyCourseWithoutPayment(
        courseOrderData: CourseOrderData,
        ignoreParticipation: Boolean,
    ): java.util.ArrayList<String> = controller.get().buyCourseWithoutPayment(
        courseOrderData,
        ignoreParticipation
    )

    override fun getCutleryId(companyUuid: UUID): PositionId? =
        controller.get().getCutleryPositionId(companyUuid)

    override fun getCurrentUserInfo(): PersonRegistrationInfo? = controller.get().getCurrentUserInfo()

    override fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): PersonRegistrationInfo? =
        controller.get().upsertInfoAboutUser(personInfo)

    /**
     * Goes through the static DeliveryManager.getWorkMode for the given company, not through the
     * current or cached manager.
     */
    override fun getWorkMode(companyUuid: UUID): DeliveryWorkMode =
        DeliveryManager.getWorkMode(companyUuid)

    override fun getUserByCellPhone(phone: String): PersonRegistrationInfo? =
        controller.get().getUserByCellPhone(phone)

    /**
     * A null text from the service becomes an empty string.
     */
    override fun getBookingInstructionText(): String =
        controller.get().getBookingInstructionText().orEmpty()

    override fun getOrderSupportText(): String = controller.get().getOrderSupportText().orEmpty()

    override fun getCourseDetails(filter: CourseDetailsFilter): CourseDetails =
        controller.get().getCourseDetails(filter)

    /**
     * Both checks must pass, and checkEmail runs only when isEmail is true.
     */
    override fun validateEmail(email: String): Boolean =
        RegistrationService.isEmail(email) && RegistrationService.checkEmail(email).isValid

    override fun validatePhone(phone: String): Boolean = RegistrationService.isPhone(phone)

    override fun getCourseCompanies(
        courseUuid: UUID,
        text: String,
    ): List<String> = controller.get().findCompaniesByRequest(
        eventUuid = courseUuid,
        request = text
    )

    /**
     * A null text becomes an empty string.
     */
    override fun getPickupText(): String {
        return createDeliveryProvider().get().getPickupText()
            ?: ""
    }

    /**
     * A null text becomes an empty string.
     */
    override fun getMenuText(): String {
        return createDeliveryProvider().get().getMenuText()
            ?: ""
    }

    override fun getDeliveryTypes(): ArrayList<DeliveryType> {
        return createDeliveryProvider().get().getDeliveryTypes()
    }

    override fun getPickupPoints(
        salePointFilter: SalePointFilter,
        orderFlowType: OrderFlowType,
    ): ArrayList<SalePointInfo> {
        // The company UUID is taken from the filter itself and passed again as the third argument.
        return controller.get().getPickupPoints(
            salePointFilter,
            orderFlowType,
            salePointFilter.companyUuid
        )
    }

    override fun checkSplitNomenclature(): ArrayList<OrderCompanyNomenclatures> =
        controller.get().splitNomenclatures()

    /**
     * Получить актуальный менеджер методов для работы с процессом оформления заказа.
     *
     * Если метод startOrderFlow не был вызван, будет вызван сервис.
     */
    private val currentDeliveryManager: DeliveryManager
        get() = deliveryManager
            ?: controller.get().getDeliveryManager()

    /**
     * Получить менеджер методов для работы с процессом оформления заказа для конкретной компании.
     *
     * Не имеет отношения к полю deliveryManager, которое используется для того, чтобы получить
     * менеджер для уже начатого оформления.
     */
    private fun getDeliveryManagerForCompany(companyUuid: UUID): DeliveryManager {
        // Creates a manager only for a company not seen before. Later flows for the same company
        // reuse that instance for the life of this repository.
        if (deliveryManagerCache[companyUuid] == null) {
            deliveryManagerCache[companyUuid] = DeliveryManager.instance(companyUuid)
        }
        // Cannot be null, since the key was filled just above when absent.
        return deliveryManagerCache[companyUuid]!!
    }

    /**
     * The lambda reads currentDeliveryManager only when get() runs. Each delivery query therefore
     * uses whichever manager is current at that moment, falling back to
     * controller.get().getDeliveryManager() until startOrderFlow sets one.
     */
    private fun createDeliveryProvider() = DependencyProvider.create { currentDeliveryManager }
}

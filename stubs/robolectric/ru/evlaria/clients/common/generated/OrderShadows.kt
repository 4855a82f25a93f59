// Stand-ins for the native core's order flow managers of this package (CurrentOrderManager, DeliveryManager) and the
// cloud behind them, which can't be had here. What the cloud holds for each company's delivery (its ways to get an
// order, delivery areas with their prices and minimums, texts, payment options and cutlery position), the places
// that its geocoder knows and the client's saved addresses are kept in memory ([OrderCloud]); only a test's own call
// or the app's own writes put them there. The current order is the company's cart (CartCloud) as the flow shapes it:
// its total is computed from the cart's lines and the catalog, plus the delivery area's price; creating it places
// a purchase of the signed-in client in the cloud's purchases (PurchaseCloud), which the flow's end shows; its sale
// activated without payment ends the cart, as finishing the order does.
// The client's loyalty lowers the order's sum: the promocodes applied (each its percent, PromocodesCloud), the
// balances of the client's money certificates of the company applied (CertificatesCloud), then the bonuses of the
// client's card of the company (DiscountCardsCloud) applied, each up to what is left to pay; an unknown promocode and
// more bonuses than that are refused. A certificate's renewal is an order of its top-up sum (else its nominal); a
// certificate's purchase is an order of the company's certificate cart. Each company's gift actions ([OrderCloud.gifts])
// are offered with its orders; a gift chosen for the order goes into the order's purchase, free.
// A table's booking is an order of the company's (pre-order) cart that puts the booking into the cloud's table
// bookings (TableBookings); a salon's appointment is an order of the master's cart that takes the chosen slot of the
// master's calendar (QueueCalendars), refused when another appointment holds that time.
// CurrentOrderManager has no core proxy in the app, so its stand-in is a whole manager: what no job here calls
// (courses, abonnements) is not available and says so; its order from a table is TableOrders' manager.
package ru.evlaria.clients.common.generated

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.gardetra.saby.clients.cart.generated.CartCloud
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.certificates_core.generated.EnumUseType
import ru.gardetra.sbis.certificates_saby_get.generated.CertificatesCloud
import ru.gardetra.sbis.discount_cards.generated.DiscountCardsCloud
import ru.gardetra.sbis.discount_cards.generated.Promocode
import ru.gardetra.sbis.discount_cards.generated.PromocodesCloud
import ru.gardetra.electronic.queue.mobile.generated.QueueCalendars
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** What the cloud holds of the companies' orders and deliveries. */
object OrderCloud {

    /** A delivery area: the places within [radiusKm] of [center]; an order there costs [price] more and needs [minimum]. */
    class Area(
        val name: String,
        val center: Coordinates,
        val radiusKm: Double,
        val price: BigDecimal = BigDecimal.ZERO,
        val minimum: BigDecimal = BigDecimal.ZERO,
        val freeFrom: BigDecimal = BigDecimal.ZERO
    ) {
        fun holds(point: Coordinates): Boolean = distanceKm(center, point) <= radiusKm
    }

    /** A company's delivery settings. */
    class Delivery {
        val types: MutableList<DeliveryType> = mutableListOf(DeliveryType.COURIER, DeliveryType.SELF_PICKED)
        val areas: MutableList<Area> = mutableListOf()
        val payments: MutableList<PaymentOptionType> =
            mutableListOf(PaymentOptionType.ON_RECEIPT_CASH, PaymentOptionType.ON_RECEIPT_CARD, PaymentOptionType.WEB_VIEW)
        var pickupText: String? = null
        var menuText: String? = null
        var supportText: String? = null
        /** The catalog id of the company's cutlery, if it offers cutlery. */
        var cutlery: Long? = null
        /** How long an order takes to get ready, in minutes. */
        var leadMinutes: Int = 60
    }

    val deliveries: MutableMap<UUID, Delivery> = mutableMapOf()

    /** The places that the cloud's geocoder knows, by their address. */
    val places: MutableMap<String, Coordinates> = mutableMapOf()

    /** The addresses that each customer saved with each company. */
    val savedAddresses: MutableMap<Pair<UUID, Long?>, MutableList<DeliveryAddress>> = mutableMapOf()

    /** The orders placed, with what they were placed with. */
    val placed: MutableList<Pair<Purchase, DeliveryOrderData>> = mutableListOf()

    /** The certificates ordered, with what they were ordered with. */
    val certificateOrders: MutableList<Pair<Purchase, CertificateOrderData>> = mutableListOf()

    /** The gift actions that each company offers with its orders; their nomenclatures are the gifts. */
    val gifts: MutableMap<UUID, MutableList<GiftAction>> = mutableMapOf()

    internal val flowFinished = EventCallbacks<OrderFlowFinishedCallback>()

    private val saleIds = AtomicLong(1000)

    fun delivery(companyId: UUID): Delivery = deliveries.getOrPut(companyId) { Delivery() }

    internal fun nextSaleId(): Long = saleIds.incrementAndGet()

    fun reset() {
        deliveries.clear()
        places.clear()
        savedAddresses.clear()
        placed.clear()
        certificateOrders.clear()
        gifts.clear()
        manager = CurrentOrder()
    }

    /** The core's current order manager. */
    internal var manager = CurrentOrder()

    /** Great-circle distance between two points, in kilometres. */
    fun distanceKm(a: Coordinates, b: Coordinates): Double {
        val r = 6371.0
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLon = Math.toRadians(b.longitude - a.longitude)
        val h = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2).let { it * it }
        return 2 * r * Math.asin(Math.sqrt(h))
    }

    /** The company's area that holds [point], if any. */
    fun area(companyId: UUID, point: Coordinates?): Area? = point?.let { p -> delivery(companyId).areas.firstOrNull { it.holds(p) } }

    internal fun company(uuid: UUID): Company? = ShadowCompanyManager.companies.firstOrNull { it.uuid == uuid }

    internal fun refused(status: CurrentOrderExceptionStatusCode, message: String) =
        CurrentOrderException(status.value.toInt(), message, message, status)
}

/** The order that the flow shapes: of [company], by [flow], from the company's cart. */
internal class CurrentOrder : CurrentOrderManager() {
    var company: UUID? = null
    var flow: OrderFlowType? = null
    var data: DeliveryOrderData? = null
    var payment: PaymentOptionType? = null
    var changeSum: BigDecimal? = null
    var created: OrderCreationResult? = null
    /** The master whose cart a salon's appointment orders. */
    var queueId: Int? = null
    /** The client's loyalty applied to the order, and the certificate that the order renews with its sum. */
    var bonuses = 0
    val promocodes: MutableList<Promocode> = mutableListOf()
    val certificates: MutableList<UUID> = mutableListOf()
    var renewed: Pair<UUID, BigDecimal>? = null
    /** The gifts chosen for the order: ids of nomenclatures of the company's gift actions. */
    val chosenGifts: MutableSet<Int> = mutableSetOf()

    private val companyId: UUID get() = company ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_FLOW_IS_NOT_INITIALIZED, "Заказ не начат")

    private val cart get() = CartCloud.cart(companyId, flow, queueId)

    /** The order's total: the cart's, plus for a courier its area's price (none from the area's free delivery sum on). */
    private fun total(): BigDecimal {
        val goods = renewed?.second ?: cart?.total() ?: BigDecimal.ZERO
        val data = data?.takeIf { it.deliveryType == DeliveryType.COURIER } ?: return goods
        val area = OrderCloud.area(companyId, data.deliveryAddress?.coordinates) ?: return goods
        val free = area.freeFrom > BigDecimal.ZERO && goods >= area.freeFrom
        return if (free) goods else goods + area.price
    }

    override fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): OrderFlowInitialData {
        val company = OrderCloud.company(companyUuid)
        this.company = companyUuid
        flow = type
        queueId = null
        data = null
        payment = null
        changeSum = null
        created = null
        bonuses = 0
        promocodes.clear()
        certificates.clear()
        renewed = null
        chosenGifts.clear()
        return OrderFlowInitialData(
            showCatalog = true,
            cutlery = OrderCloud.delivery(companyUuid).cutlery != null,
            salePointId = company?.salePointId ?: 0,
            clientId = company?.clientId ?: 0,
            applicableBenefits = ApplicableBenefits(),
            prepaymentData = null
        )
    }

    override fun orderFlowFinished(): OrderFlowFinishedEvent = object : OrderFlowFinishedEvent() {
        override fun subscribe(cb: OrderFlowFinishedCallback?): Subscription = OrderCloud.flowFinished.subscribe(cb)
        override fun subscribeUnmanaged(cb: OrderFlowFinishedCallback?) = OrderCloud.flowFinished.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = OrderCloud.flowFinished.hasSubscriptions()
    }

    override fun onFlowAborted() {
        data = null
        created = null
    }

    override fun getDeliveryManager(): DeliveryManager = ShadowDeliveryManager.instance(companyId)

    override fun getAdditionalFields(queueId: Int?): AdditionalFields? = null

    override fun getOrderSupportText(): String? = company?.let { OrderCloud.delivery(it).supportText }

    override fun getBookingInstructionText(): String? = null

    override fun getCutleryId(companyUuid: UUID): String? = OrderCloud.delivery(companyUuid).cutlery?.toString()

    override fun getCutleryPositionId(companyUuid: UUID): PositionId? = OrderCloud.delivery(companyUuid).cutlery?.let { PositionId(it) }

    /** The company's sale points where an order can be picked up: the company and its chain, nearest to the filter's point first. */
    override fun getPickupPoints(filter: SalePointFilter, orderFlowType: OrderFlowType, companyUuid: UUID): ArrayList<SalePointInfo> {
        val company = OrderCloud.company(companyUuid) ?: return arrayListOf()
        val chain = ShadowCompanyManager.companies.filter {
            it.uuid == company.uuid || (filter.salePoints.contains(it.salePointId?.toLong()) && it.legalInfo.parentCompanyId == company.legalInfo.parentCompanyId)
        }
        val from = filter.coordinates
        return chain.sortedBy { from?.let { f -> OrderCloud.distanceKm(f, it.address.coordinates) } ?: 0.0 }
            .mapTo(ArrayList()) { SalePointInfo(id = it.salePointId?.toLong() ?: 0L, companyUuid = it.uuid, address = it.address.fullAddress.orEmpty(), company = it) }
    }

    override fun getPickupPoints(filter: SalePointFilter, orderFlowType: OrderFlowType): ArrayList<SalePointInfo> =
        getPickupPoints(filter, orderFlowType, filter.companyUuid)

    /** The sale point that serves the filter's address: for a pickup, the company's own; for a courier, the one whose area holds the address. */
    override fun getNearestPoint(filter: SalePointFilter, useSimpleLogic: Boolean): Long? {
        val company = OrderCloud.company(filter.companyUuid) ?: return null
        if (useSimpleLogic) return company.salePointId?.toLong()
        val point = filter.coordinates ?: filter.address?.let { OrderCloud.places[it] }
        return company.salePointId?.toLong()?.takeIf { OrderCloud.area(company.uuid, point) != null }
    }

    override fun getPaymentOptions(addDiscountsInfo: Boolean): ArrayList<PaymentOption> = paymentOptions()

    override fun getPaymentOptions(): ArrayList<PaymentOption> = paymentOptions()

    override fun getPaymentConfig(addDiscountsInfo: Boolean): PaymentConfig = PaymentConfig(paymentOptions())

    override fun addPaymentDiscounts(paymentOptions: ArrayList<PaymentOption>): ArrayList<PaymentOption> = paymentOptions

    /** The company's ways to pay for the order; none before an order is begun. */
    private fun paymentOptions(): ArrayList<PaymentOption> =
        company?.let { OrderCloud.delivery(it).payments }.orEmpty().mapIndexedTo(ArrayList()) { i, type -> PaymentOption(type = type, useByDefault = i == 0) }

    override fun getPaymentCardInfo(paymentType: PaymentOptionType, prepaymentPaymentType: PaymentOptionType?): PaymentCardInfo? =
        PaymentCardInfo(recalcResult = recalcOrder(paymentType, prepaymentPaymentType), appliedDiscounts = discounts(), paymentOptions = paymentOptions(), giftActions = giftActions())

    /**
     * The order's total, less the promocodes' percents, the certificates' balances and the bonuses, each up to what is left.
     * A placed order's sale activated (it needs no payment) ends its cart, as finishing the order does.
     */
    override fun recalcOrder(paymentType: PaymentOptionType, prepaymentPaymentType: PaymentOptionType?, pay: Boolean?, activateSale: Boolean?): OrderRecalcResult {
        payment = paymentType
        if (activateSale == true && created != null) cart?.clear()
        val total = total()
        val percent = promocodes.sumOf { PromocodesCloud.percents[it.uuid] ?: 0 }.coerceAtMost(100)
        val discount = total * percent.toBigDecimal() / BigDecimal(100)
        val certificate = certificates.mapNotNull { CertificatesCloud.certificate(it)?.balance }.fold(BigDecimal.ZERO, BigDecimal::add).min(total - discount)
        val balance = company?.let { DiscountCardsCloud.cardOf(it) }?.availableBalance?.toInt()
        val toApply = minOf(balance ?: 0, (total - discount - certificate).toInt())
        val applied = minOf(bonuses, toApply)
        return OrderRecalcResult(
            choosedPaymentOptionType = paymentType, totalPrice = total - discount - certificate - applied.toBigDecimal(),
            totalPriceWithoutDiscount = total, totalDiscount = discount + applied.toBigDecimal(), totalCertificate = certificate,
            bonusInfo = balance?.let { RecalcBonusInfo(bonusesBalance = it, bonusesToApply = toApply, bonusesApplied = applied > 0) }
        )
    }

    /** The client's promocodes of the company and its money certificates there with a balance (not the one renewed), the applied ones selected. */
    private fun discounts(): ArrayList<AppliedDiscount> {
        val codes = PromocodesCloud.clientPromocodes().filter { it.companyUuid == company }.map { code ->
            AppliedDiscount(code.uuid, code.id.toString(), AppliedDiscountType.PROMOCODE, code.header, code.number,
                selected = promocodes.any { it.uuid == code.uuid }, enabled = true)
        }
        val certificates = CertificatesCloud.certificates.filter {
            SignedInUser.user != null && it.estUuid == company && it.useType == EnumUseType.MONEY && it.uuid != renewed?.first &&
                (it.balance ?: BigDecimal.ZERO) > BigDecimal.ZERO
        }.map { AppliedDiscount(it.uuid!!, it.number.orEmpty(), AppliedDiscountType.CERTIFICATE, it.name, it.number,
            balance = it.balance, selected = it.uuid in certificates, enabled = true) }
        return ArrayList(codes + certificates)
    }

    private fun promocode(number: String): Promocode =
        PromocodesCloud.clientPromocodes().firstOrNull { it.companyUuid == company && it.number.equals(number, ignoreCase = true) }
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.APPLY_PROMOCODE_FAILED, "Промокод $number не найден")

    private fun appliedPromocodes(): ArrayList<AppliedPromoCode> = promocodes.mapTo(ArrayList()) { AppliedPromoCode(it.id, it.uuid, it.number, it.header.orEmpty()) }

    override fun applyPromocode(promocodeNumber: String, manuallyTyped: Boolean): ArrayList<AppliedPromoCode> {
        val code = promocode(promocodeNumber)
        if (promocodes.none { it.uuid == code.uuid }) promocodes += code
        return appliedPromocodes()
    }

    override fun applyPromocode(promocodeNumber: String): ArrayList<AppliedPromoCode> = applyPromocode(promocodeNumber, false)

    /** The promocodes applied become those of [promoCodeNumbers]; refused, with none changed, if one is unknown. */
    override fun applyPromoCodes(promoCodeNumbers: ArrayList<String>): ArrayList<AppliedPromoCode> {
        val codes = promoCodeNumbers.map { promocode(it) }
        promocodes.clear()
        promocodes += codes
        return appliedPromocodes()
    }

    override fun removePromocode(promocodeNumber: String): ArrayList<AppliedPromoCode> {
        promocodes.removeAll { it.number.equals(promocodeNumber, ignoreCase = true) }
        return appliedPromocodes()
    }

    /** The certificates applied become [certificates]; refused, with none changed, if one is not the client's to apply here. */
    override fun applyCertificates(certificates: ArrayList<UUID>): ApplyCertificatesResult {
        val usable = discounts().filter { it.type == AppliedDiscountType.CERTIFICATE }.map { it.uuid }
        if (!usable.containsAll(certificates)) throw OrderCloud.refused(CurrentOrderExceptionStatusCode.APPLY_CERTIFICATE_FAILED, "Сертификат не применить")
        this.certificates.clear()
        this.certificates += certificates
        val result = recalcOrder(payment ?: PaymentOptionType.WEB_VIEW, null)
        return ApplyCertificatesResult(ArrayList(certificates), result.totalPrice.signum() == 0, result.totalPrice, result.totalCertificate ?: BigDecimal.ZERO, result.totalDiscount ?: BigDecimal.ZERO)
    }

    /** [amount] bonuses pay for the order; refused beyond the card's balance or what is left to pay. */
    override fun applyBonuses(amount: Int) {
        val toApply = recalcOrder(payment ?: PaymentOptionType.WEB_VIEW, null).bonusInfo?.bonusesToApply ?: 0
        if (amount < 0 || amount > toApply) throw OrderCloud.refused(CurrentOrderExceptionStatusCode.APPLY_BONUSES_FAILED, "Столько бонусов не списать")
        bonuses = amount
    }

    /** An order of the client's certificate's top-up ([customNominal], else its nominal) at [companyUuid]. */
    override fun renewCertificate(companyUuid: UUID, orderFlowType: OrderFlowType, certificateUuid: UUID, customNominal: BigDecimal?): OrderCreationResult {
        val certificate = CertificatesCloud.certificate(certificateUuid)?.takeIf { SignedInUser.user != null }
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Сертификат не найден")
        val company = OrderCloud.company(companyUuid)
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Компания не найдена")
        startOrderFlow(companyUuid, orderFlowType)
        renewed = certificateUuid to (customNominal ?: certificate.sum ?: BigDecimal.ZERO)
        created = OrderCreationResult(
            companyUuid = company.uuid, salePointId = company.salePointId ?: 0, clientId = company.clientId ?: 0,
            saleUuid = UUID.randomUUID(), saleId = OrderCloud.nextSaleId(), recalcResult = recalcOrder(PaymentOptionType.WEB_VIEW, null)
        )
        return created!!
    }

    override fun updateChangeSum(changeSum: BigDecimal) {
        this.changeSum = changeSum
    }

    override fun applyAdditionalFields(additionalFields: AdditionalFields) = Unit

    override fun cancelAllDiscounts(exceptions: ArrayList<AppliedDiscount>) = Unit

    override fun splitNomenclatures(): ArrayList<OrderCompanyNomenclatures> = arrayListOf()

    override fun checkSplitNomenclatures() = Unit

    override fun canApplyPromocodes(): Boolean = SignedInUser.user != null && company != null

    override fun getGiftActions(isNeedRecalc: Boolean): ArrayList<GiftAction> = giftActions()

    /** The company's gift actions, the gifts chosen for the order (and their actions) selected. */
    private fun giftActions(): ArrayList<GiftAction> = OrderCloud.gifts[company].orEmpty().mapTo(ArrayList()) { action ->
        val gifts = action.nomenclatures.mapTo(ArrayList()) { it.copy(selected = it.id in chosenGifts) }
        action.copy(selected = gifts.any { it.selected }, nomenclatures = gifts)
    }

    /** The gifts [giftNomenclatures] go into the order (and its purchase, once placed); refused if the company offers one not. */
    override fun addGift(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction> {
        val offered = giftActions().flatMap { it.nomenclatures }.map { it.id }
        if (!offered.containsAll(giftNomenclatures.map { it.id })) throw OrderCloud.refused(CurrentOrderExceptionStatusCode.APPLY_GIFT_FAILED, "Подарок не найден")
        chosenGifts += giftNomenclatures.map { it.id }
        return giftActions().also { giftsToPurchase() }
    }

    override fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction> {
        chosenGifts -= giftNomenclatures.map { it.id }.toSet()
        return giftActions().also { giftsToPurchase() }
    }

    /** The placed purchase of the order lists the chosen gifts, free. */
    private fun giftsToPurchase() {
        val purchase = placedPurchase() ?: return
        purchase.items.removeAll { it.isGift }
        giftActions().flatMap { it.nomenclatures }.filter { it.selected }.forEach {
            purchase.items += PurchaseItem(UUID.randomUUID(), null, null, purchase.uuid, nomenclatureId = it.positionId.catalogId,
                title = it.name, quantity = 1.0, totalPrice = BigDecimal.ZERO, isGift = true)
        }
        PurchaseCloud.add(purchase)
    }

    private fun placedPurchase(): Purchase? = created?.let { c ->
        (OrderCloud.placed.map { it.first } + OrderCloud.certificateOrders.map { it.first }).lastOrNull { it.order?.uuid == c.saleUuid }
    }


    override fun getCurrentUserInfo(): PersonRegistrationInfo? = SignedInUser.user?.let {
        PersonRegistrationInfo(id = it.id?.toString(), firstName = it.name, phone = it.mobilePhone)
    }

    override fun checkPhoneNumber() = Unit

    override fun getResultPurchase(): Purchase? = placedPurchase()

    /** The order of the company's cart: refused with an empty cart, below an area's minimum or outside every area. */
    override fun createOrder(deliveryOrderData: DeliveryOrderData): OrderCreationResult {
        val company = OrderCloud.company(deliveryOrderData.companyUuid)
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Компания не найдена")
        val cart = CartCloud.cart(company.uuid, flow)?.takeIf { it.lines.isNotEmpty() }
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.EMPTY_CART, "Корзина пуста")
        if (deliveryOrderData.deliveryType == DeliveryType.COURIER) {
            val area = OrderCloud.area(company.uuid, deliveryOrderData.deliveryAddress?.coordinates)
                ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.NO_DELIVERY_PRICE, "Доставка по этому адресу невозможна")
            if (cart.total() < area.minimum) throw OrderCloud.refused(CurrentOrderExceptionStatusCode.TOTAL_SUM_IS_LESS_THAN_MINIMUM, "Сумма заказа меньше минимальной")
        }
        data = deliveryOrderData
        val purchase = place(company, cart, deliveryOrderData.paymentOptionType, deliveryOrderData.deliveryAddress?.address)
        OrderCloud.placed.removeAll { it.first.uuid == purchase.uuid }
        OrderCloud.placed += purchase to deliveryOrderData
        return created!!
    }

    /** The order of the company's certificate cart (the certificate at its chosen nominal); refused with an empty cart. */
    override fun createOrder(certificateOrderData: CertificateOrderData): OrderCreationResult {
        val company = OrderCloud.company(companyId)
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Компания не найдена")
        val cart = cart?.takeIf { it.lines.isNotEmpty() } ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.EMPTY_CART, "Корзина пуста")
        val purchase = place(company, cart, PaymentOptionType.WEB_VIEW, null)
        OrderCloud.certificateOrders.removeAll { it.first.uuid == purchase.uuid }
        OrderCloud.certificateOrders += purchase to certificateOrderData
        return created!!
    }

    override fun updateOrder(certificateOrderData: CertificateOrderData) {
        createOrder(certificateOrderData)
    }

    override fun updateOrder(deliveryOrderData: DeliveryOrderData) {
        createOrder(deliveryOrderData)
    }

    /** The order (made or renewed) and the client's purchase of it: the cart's lines at their prices, not yet confirmed. */
    private fun place(company: Company, cart: CartCloud.Cart, payment: PaymentOptionType, address: String?): Purchase {
        val saleUuid = created?.saleUuid ?: UUID.randomUUID()
        val saleId = created?.saleId ?: OrderCloud.nextSaleId()
        created = OrderCreationResult(
            companyUuid = company.uuid, salePointId = company.salePointId ?: 0, clientId = company.clientId ?: 0,
            saleUuid = saleUuid, saleId = saleId, recalcResult = recalcOrder(payment, null)
        )
        val purchaseUuid = placedPurchase()?.uuid ?: UUID.randomUUID()
        val items = cart.lines.mapNotNull { line ->
            val item = cart.item(line)
            PurchaseItem(
                UUID.randomUUID(), null, null, purchaseUuid, nomenclatureUuid = item?.uuid, nomenclatureId = line.positionId.catalogId,
                title = line.name ?: item?.name ?: return@mapNotNull null, quantity = line.quantity, price = cart.unitPrice(line),
                totalPrice = cart.price(line)
            )
        }
        val total = total()
        val purchase = Purchase(
            uuid = purchaseUuid, date = Date(), combinedId = "sale-$saleId", companyUuid = company.uuid, uuidSpp = company.uuidSpp,
            companyName = company.name, fullCompanyAddress = company.address.fullAddress, legalInfo = company.legalInfo,
            socialGroupUuid = company.socialGroupUuid, clientId = company.clientId, salePointId = company.salePointId,
            accountId = company.clientId, sum = total, toPay = total, items = ArrayList(items), itemNames = ArrayList(items.map { it.title }),
            order = Order(saleId = saleId, uuid = saleUuid, companyUuid = company.uuid, purchaseUuid = purchaseUuid,
                orderStatus = OrderStatus(OrderStatusType.NOT_CONFIRMED)),
            deliveryAddress = address, isFullyDetailed = true, canShowSum = true, isCompanyPublished = true,
            isBill = true
        )
        PurchaseCloud.add(purchase)
        return purchase
    }

    override fun finishOrder(deliveryOrderData: DeliveryOrderData) = finishOrder()

    /** The order is done with: the company's cart is emptied and the flow's end reported. */
    override fun finishOrder() {
        val created = created ?: return
        cart?.clear()
        OrderCloud.flowFinished.fire { it.onEvent(created.saleUuid) }
    }

    private fun notAvailable(): Nothing =
        throw OrderCloud.refused(CurrentOrderExceptionStatusCode.SERVICE_UNAVALIABLE, "Недоступно")

    override fun getUserByCellPhone(phone: String): PersonRegistrationInfo? = null
    override fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): PersonRegistrationInfo? = notAvailable()
    override fun startOrderFlowWithExistingSale(
        companyUuid: UUID, companyName: String, companyInn: String, clientId: Int, salePointId: Int, saleKey: UUID,
        saleId: Long, saleDateTime: Date, saleTotalPrice: BigDecimal, flowType: OrderFlowType
    ) = notAvailable()
    /** A table's booking (at its time, else now) of the company's cart; refused without a table. */
    override fun createOrder(bookingOrderData: BookingOrderData): OrderCreationResult {
        val company = OrderCloud.company(bookingOrderData.companyUuid)
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Компания не найдена")
        val table = bookingOrderData.tableId ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Стол не выбран")
        place(company, CartCloud.open(company.uuid, flow!!), payment ?: PaymentOptionType.WEB_VIEW, null)
        val sale = created!!.saleUuid
        TableBookings.bookings.removeAll { it.saleKey == sale }
        TableBookings.bookings += TableBookings.Booking(
            sale, company.uuid, bookingOrderData.hallId, table, bookingOrderData.datetime ?: Date(), bookingOrderData.numberOfVisitors
        )
        return created!!
    }

    /** An appointment with the master in the chosen slot, of the master's cart; refused when another appointment holds that time. */
    override fun createOrder(saloonOrderData: SaloonOrderData): OrderCreationResult {
        val company = OrderCloud.company(saloonOrderData.companyUuid)
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Компания не найдена")
        val (start, end) = QueueCalendars.slot(saloonOrderData.timeSlotId)
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Время не выбрано")
        val master = saloonOrderData.beautyMasterId.toLong()
        val sale = created?.saleUuid
        if (QueueCalendars.appointments.any { it.saleKey != sale && it.queueId == master && it.start.before(end) && start.before(it.end) }) {
            throw OrderCloud.refused(CurrentOrderExceptionStatusCode.ORDER_CREATION_FAILED, "Это время уже занято")
        }
        queueId = saloonOrderData.beautyMasterId.takeIf { CartCloud.cart(company.uuid, flow, it) != null }
        place(company, cart ?: CartCloud.open(company.uuid, flow!!), payment ?: PaymentOptionType.WEB_VIEW, null)
        QueueCalendars.appointments.removeAll { it.saleKey == created!!.saleUuid }
        QueueCalendars.appointments += QueueCalendars.Appointment(created!!.saleUuid, master, start, end)
        return created!!
    }

    override fun createOrder(abonnementOrderData: AbonnementOrderData): OrderCreationResult = notAvailable()
    override fun createOrder(orderFromTableData: OrderFromTableData): TableSale = notAvailable()
    override fun createOrder(courseOrderData: CourseOrderData): OrderCreationResult = notAvailable()
    override fun finishOrder(saloonOrderData: SaloonOrderData) = finishOrder()
    override fun finishOrder(bookingOrderData: BookingOrderData) = finishOrder()
    override fun updateOrder(saloonOrderData: SaloonOrderData) {
        createOrder(saloonOrderData)
    }
    override fun updateOrder(bookingOrderData: BookingOrderData) {
        createOrder(bookingOrderData)
    }
    override fun updateOrder(abonnementOrderData: AbonnementOrderData) = notAvailable()
    override fun updateOrder(courseOrderData: CourseOrderData) = notAvailable()
    override fun getOrderFromTableManager(): OrderFromTableManager = TableOrders.manager
    override fun findCompaniesByRequest(eventUuid: UUID, request: String): ArrayList<String> = notAvailable()
    override fun finishCourseOrder() = notAvailable()
    override fun sendCourseToEmail(ticketsIds: ArrayList<String>, email: String) = notAvailable()
    override fun getCourseDetails(filter: CourseDetailsFilter): CourseDetails = notAvailable()
    override fun buyCourseWithoutPayment(courseOrderData: CourseOrderData, ignoreParticipation: Boolean): ArrayList<String> = notAvailable()
    override fun upsertInfoAboutUserPlaceholderGuard() = notAvailable()
}

@Implements(CurrentOrderManager::class)
class ShadowCurrentOrderManager {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): CurrentOrderManager = OrderCloud.manager
    }
}

@Implements(DeliveryManager::class)
class ShadowDeliveryManager {

    companion object {
        private val handles = AtomicLong(0)
        internal val companies: MutableMap<Long, UUID> = mutableMapOf()

        /** The delivery manager of [companyId]. */
        @JvmStatic
        @Implementation
        fun instance(companyId: UUID): DeliveryManager {
            val ref = handles.incrementAndGet()
            companies[ref] = companyId
            return DeliveryManager.CppProxy(ref)
        }

        /** The company's delivery runs as usual. */
        @JvmStatic
        @Implementation
        fun getWorkMode(companyId: UUID): DeliveryWorkMode = DeliveryWorkMode()
    }
}

@Implements(DeliveryManager.CppProxy::class)
class ShadowDeliveryManagerProxy {

    private fun company(ref: Long): UUID = ShadowDeliveryManager.companies.getValue(ref)

    private fun customer(ref: Long): Long? = SignedInUser.user?.let { user -> Customers.ids[user.userId to company(ref)] }

    @Implementation
    protected fun native_getDeliveryTypes(_nativeRef: Long): ArrayList<DeliveryType> = ArrayList(OrderCloud.delivery(company(_nativeRef)).types)

    @Implementation
    protected fun native_getMenuText(_nativeRef: Long): String? = OrderCloud.delivery(company(_nativeRef)).menuText

    @Implementation
    protected fun native_getPickupText(_nativeRef: Long): String? = OrderCloud.delivery(company(_nativeRef)).pickupText

    /** The addresses that the signed-in customer saved with the company, latest first. */
    @Implementation
    protected fun native_getLastAddresses(_nativeRef: Long, customerId: Long?): ArrayList<DeliveryAddress> =
        ArrayList(OrderCloud.savedAddresses[company(_nativeRef) to (customerId ?: customer(_nativeRef))].orEmpty().asReversed())

    @Implementation
    protected fun native_saveAddress(_nativeRef: Long, address: DeliveryAddress) {
        val saved = OrderCloud.savedAddresses.getOrPut(company(_nativeRef) to customer(_nativeRef)) { mutableListOf() }
        saved.removeAll { it.address == address.address }
        saved += address
    }

    /** The price of delivering to [address]: that of the company's area that holds it; refused outside every area. */
    @Implementation
    protected fun native_getDeliveryPrice(_nativeRef: Long, address: String, flowType: OrderFlowType, coordinates: Coordinates?): DeliveryPrice {
        val area = OrderCloud.area(company(_nativeRef), coordinates ?: OrderCloud.places[address])
            ?: throw OrderCloud.refused(CurrentOrderExceptionStatusCode.NO_DELIVERY_PRICE, "Доставка по этому адресу невозможна")
        return DeliveryPrice(price = area.price, priceForFreeDelivery = area.freeFrom, minimumDeliveryPrice = area.minimum)
    }

    /** Today's and tomorrow's hours from the company's lead time on, by the hour, the first as the fastest. */
    @Implementation
    protected fun native_getDeliverySchedule(_nativeRef: Long, coordinatesTo: Coordinates?, flowType: OrderFlowType): DeliverySchedule {
        val lead = OrderCloud.delivery(company(_nativeRef)).leadMinutes
        val first = Calendar.getInstance().apply { add(Calendar.MINUTE, lead) }.time
        val days = (0..1).map { day ->
            val start = Calendar.getInstance().apply {
                time = first
                add(Calendar.DAY_OF_YEAR, day)
                if (day > 0) { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
            }
            val intervals = generateSequence(start.time) { Date(it.time + 3_600_000L) }
                .takeWhile { Calendar.getInstance().apply { time = it }.get(Calendar.DAY_OF_YEAR) == start.get(Calendar.DAY_OF_YEAR) }
                .mapTo(ArrayList()) { TimeInterval(it, Date(it.time + 3_600_000L)) }
            DeliveryScheduleForDay(start.time, intervals)
        }.filter { it.availableIntervals.isNotEmpty() }
        return DeliverySchedule(ArrayList(days), fasterStringTime = "${lead} мин", fasterDeliveryAvailable = true, fasterTime = first)
    }
}

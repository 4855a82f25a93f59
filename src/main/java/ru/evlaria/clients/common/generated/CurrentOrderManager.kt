/*
 * Declares the Kotlin-side contract for an order manager whose concrete object comes from native
 * code: the companion's instance() is an external JNI function, and every other method is
 * abstract. Callers get the object from instance() and invoke methods on it. Kotlin keeps no
 * shared state and enforces no call order. The methods exchange types from this package and from
 * the payment, cart and regulation packages. Most declare SbisException, and usually
 * CurrentOrderException, through @Throws, so Java callers must treat them as checked.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.gardetra.saby.clients.cart.generated.ExceedingStopListLimitsException
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.regulation.generated.AdditionalFields

@Keep
abstract class CurrentOrderManager {
    /**
     * instance() has no Kotlin body. Calling it before the native library that supplies it is
     * loaded fails with UnsatisfiedLinkError.
     */
    companion object {
        @JvmStatic
        external fun instance(): CurrentOrderManager
    }
    /**
     * The two getPickupPoints overloads differ only by the trailing companyUuid, and the compiler
     * picks one by argument count.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getPickupPoints(filter: SalePointFilter, orderFlowType: OrderFlowType) : ArrayList<SalePointInfo>

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getPickupPoints(filter: SalePointFilter, orderFlowType: OrderFlowType, companyUuid: UUID) : ArrayList<SalePointInfo>

    /**
     * The nullable Long result means callers must check for null before using the value.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getNearestPoint(filter: SalePointFilter, useSimpleLogic: Boolean) : Long?

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getDeliveryManager() : DeliveryManager

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getCurrentUserInfo() : PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getUserByCellPhone(phone: String) : PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo) : PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun applyCertificates(certificates: ArrayList<UUID>) : ApplyCertificatesResult

    /**
     * Overload resolution is static: applyPromocode("X", true) binds here, while
     * applyPromocode("X") binds to the one-argument form below.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun applyPromocode(promocodeNumber: String, manuallyTyped: Boolean) : ArrayList<AppliedPromoCode>

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun applyPromocode(promocodeNumber: String) : ArrayList<AppliedPromoCode>

    /**
     * This returns nothing, so a caller learns of failure only through the declared exceptions.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun applyAdditionalFields(additionalFields: AdditionalFields)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun startOrderFlow(companyUuid: UUID, type: OrderFlowType) : OrderFlowInitialData

    abstract fun startOrderFlowWithExistingSale(companyUuid: UUID, companyName: String, companyInn: String, clientId: Int, salePointId: Int, saleKey: UUID, saleId: Long, saleDateTime: Date, saleTotalPrice: BigDecimal, flowType: OrderFlowType)

    /**
     * The createOrder overloads are chosen at compile time by the static type of the order data
     * argument, not by its runtime class.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun createOrder(saloonOrderData: SaloonOrderData) : OrderCreationResult

    /**
     * The delivery, booking and table-order variants also declare ExceedingStopListLimitsException
     * and DifferentNomTaxesException, which Java callers of those three must handle as well.
     */
    @Throws(ExceedingStopListLimitsException::class, CurrentOrderException::class, DifferentNomTaxesException::class, SbisException::class)
    abstract fun createOrder(deliveryOrderData: DeliveryOrderData) : OrderCreationResult

    @Throws(ExceedingStopListLimitsException::class, CurrentOrderException::class, DifferentNomTaxesException::class, SbisException::class)
    abstract fun createOrder(bookingOrderData: BookingOrderData) : OrderCreationResult

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun finishOrder(saloonOrderData: SaloonOrderData)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun finishOrder(deliveryOrderData: DeliveryOrderData)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun finishOrder(bookingOrderData: BookingOrderData)

    /**
     * This finishOrder takes no order data, unlike the three typed overloads above it.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun finishOrder()

    /**
     * This declares no exceptions and returns an OrderFlowFinishedEvent object directly.
     */
    abstract fun orderFlowFinished() : OrderFlowFinishedEvent

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getAdditionalFields(queueId: Int? = null) : AdditionalFields?

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun createOrder(certificateOrderData: CertificateOrderData) : OrderCreationResult

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun updateOrder(saloonOrderData: SaloonOrderData)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun updateOrder(deliveryOrderData: DeliveryOrderData)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun updateOrder(bookingOrderData: BookingOrderData)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun updateOrder(certificateOrderData: CertificateOrderData)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun createOrder(abonnementOrderData: AbonnementOrderData) : OrderCreationResult

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun updateOrder(abonnementOrderData: AbonnementOrderData)

    /**
     * Unlike the other createOrder overloads, this one returns a TableSale rather than an
     * OrderCreationResult.
     */
    @Throws(ExceedingStopListLimitsException::class, CurrentOrderException::class, DifferentNomTaxesException::class, SbisException::class)
    abstract fun createOrder(orderFromTableData: OrderFromTableData) : TableSale

    abstract fun getOrderFromTableManager() : OrderFromTableManager

    /**
     * getPaymentOptions is the only pair here declaring PaymentException besides getPaymentConfig.
     * Both overloads expose it, so a Java caller must catch it with either form.
     */
    @Throws(CurrentOrderException::class, PaymentException::class, SbisException::class)
    abstract fun getPaymentOptions(addDiscountsInfo: Boolean) : ArrayList<PaymentOption>

    @Throws(CurrentOrderException::class, PaymentException::class, SbisException::class)
    abstract fun getPaymentOptions() : ArrayList<PaymentOption>

    /**
     * The prepayment type is nullable, while the main payment type is required. The result is also
     * nullable.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getPaymentCardInfo(paymentType: PaymentOptionType, prepaymentPaymentType: PaymentOptionType?) : PaymentCardInfo?

    abstract fun getCutleryId(companyUuid: UUID) : String?

    abstract fun getCutleryPositionId(companyUuid: UUID) : PositionId?

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun canApplyPromocodes() : Boolean

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun removePromocode(promocodeNumber: String) : ArrayList<AppliedPromoCode>

    abstract fun onFlowAborted()

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun splitNomenclatures() : ArrayList<OrderCompanyNomenclatures>

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun checkSplitNomenclatures()

    /**
     * With no argument, Kotlin callers get isNeedRecalc = true. Passing false must be explicit.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getGiftActions(isNeedRecalc: Boolean = true) : ArrayList<GiftAction>

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>) : ArrayList<GiftAction>

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun addGift(giftNomenclatures: ArrayList<GiftNomenclature>) : ArrayList<GiftAction>

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun checkPhoneNumber()

    /**
     * pay and activateSale default to null, which is distinct from false. A Kotlin call
     * recalcOrder(a, b) therefore sends null for both.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun recalcOrder(paymentType: PaymentOptionType, prepaymentPaymentType: PaymentOptionType?, pay: Boolean? = null, activateSale: Boolean? = null) : OrderRecalcResult

    /**
     * The amount is an Int, so fractional values cannot be expressed through this method.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun applyBonuses(amount: Int)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun findCompaniesByRequest(eventUuid: UUID, request: String) : ArrayList<String>

    abstract fun finishCourseOrder()

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun updateOrder(courseOrderData: CourseOrderData)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun createOrder(courseOrderData: CourseOrderData) : OrderCreationResult

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun sendCourseToEmail(ticketsIds: ArrayList<String>, email: String)

    /**
     * This declares CourseDetailsException instead of CurrentOrderException, so catch blocks
     * written for the other methods will not cover it.
     */
    @Throws(CourseDetailsException::class, SbisException::class)
    abstract fun getCourseDetails(filter: CourseDetailsFilter) : CourseDetails

    /**
     * Both text getters return nullable Strings and declare no exceptions.
     */
    abstract fun getBookingInstructionText() : String?

    abstract fun getOrderSupportText() : String?

    @Throws(CurrentOrderException::class, PaymentException::class, SbisException::class)
    abstract fun getPaymentConfig(addDiscountsInfo: Boolean = true) : PaymentConfig

    /**
     * The nullable result means a caller must check for null before reading the purchase.
     */
    abstract fun getResultPurchase() : Purchase?

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun addPaymentDiscounts(paymentOptions: ArrayList<PaymentOption>) : ArrayList<PaymentOption>

    /**
     * This takes a BigDecimal, keeping the sum in decimal form instead of binary floating point,
     * and declares no exceptions.
     */
    abstract fun updateChangeSum(changeSum: BigDecimal)

    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun applyPromoCodes(promoCodeNumbers: ArrayList<String>) : ArrayList<AppliedPromoCode>

    /**
     * The list names the applied discounts that the method is given as exceptions. An empty list
     * passes no exceptions.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun cancelAllDiscounts(exceptions: ArrayList<AppliedDiscount>)

    /**
     * ignoreParticipation defaults to false for Kotlin callers. The result is a list of strings.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun buyCourseWithoutPayment(courseOrderData: CourseOrderData, ignoreParticipation: Boolean = false) : ArrayList<String>

    /**
     * customNominal is nullable, so callers may pass null instead of an amount.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun renewCertificate(companyUuid: UUID, orderFlowType: OrderFlowType, certificateUuid: UUID, customNominal: BigDecimal?) : OrderCreationResult

    /**
     * The explicit Unit return type is equivalent to leaving the return type out.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun upsertInfoAboutUserPlaceholderGuard() : Unit
}

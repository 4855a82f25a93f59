/*
 * Declares the blocking contract beneath the reactive wrapper: every method runs synchronously and
 * either returns generated client types or throws. Exceptions are declared per method with
 * @Throws, mostly CurrentOrderException and SbisException, with InvalidObjectException added for
 * updateOrder and createOrder. Several lookups return nullable values: the current user, the phone
 * lookup, the upserted user, the cutlery id, the card info and the additional fields. Callers must
 * therefore handle null. The interface is internal, so only code in the same module can implement
 * or call it.
 */
package ru.obnera.domain.current_order.command

import java.io.InvalidObjectException
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID

import ru.evlaria.clients.common.generated.AppliedDiscount
import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.CourseDetails
import ru.evlaria.clients.common.generated.CourseDetailsFilter
import ru.evlaria.clients.common.generated.CourseOrderData
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.DeliveryAddress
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
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Order payloads differ by method: updateOrder and createOrder take OrderData from
 * ru.obnera.models, while table and course orders use the generated OrderFromTableData and
 * CourseOrderData. getWorkMode exists here with no wrapper counterpart.
 */
internal interface CurrentOrderRepository {

    /**
     * Nullable here, while the wrapper exposes Single<PersonRegistrationInfo>. An RxJava Single
     * cannot emit null, so the null case must become a value or an error before it reaches that
     * stream.
     */
    @Throws(SbisException::class)
    fun getCurrentUserInfo(): PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getPickupText(): String

    @Throws(SbisException::class)
    fun getPaymentOptions(addDiscountsInfo: Boolean): ArrayList<PaymentOption>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getNearestPoint(salePointFilter: SalePointFilter, isPickup: Boolean): Long

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getMenuText(): String

    /**
     * Declares no exceptions, unlike getPickupText and getMenuText.
     */
    fun getOrderSupportText(): String

    @Throws(CurrentOrderException::class, SbisException::class)
    fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): OrderFlowInitialData

    /**
     * Takes the domain ExistingSale directly and returns nothing, so the only failure signal is an
     * undeclared throw.
     */
    fun startOrderFlowWithExistingSale(sale: ExistingSale)

    /**
     * Returns the Subscription synchronously; the wrapper delivers it inside an Observable
     * instead.
     */
    fun subscribeOrderFlowFinished(onEvent: (UUID) -> Unit): Subscription

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getPickupPoints(salePointFilter: SalePointFilter, orderFlowType: OrderFlowType): ArrayList<SalePointInfo>

    /**
     * A null return is possible in addition to the declared exceptions, so the caller must treat
     * null separately from a failure.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getUserByCellPhone(phone: String): PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class)
    fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class, InvalidObjectException::class)
    fun updateOrder(orderData: OrderData)

    @Throws(SbisException::class)
    fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction>

    @Throws(SbisException::class)
    fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction>

    /**
     * Requires an ArrayList, while the wrapper accepts any List.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyPromocodes(promocodeNumbers: ArrayList<String>): List<String>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyManuallyPromocode(promocodeNumber: String)

    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyCertificates(certificates: List<UUID>): ApplyCertificatesResult

    @Throws(CurrentOrderException::class, SbisException::class)
    fun renewCertificate(
        companyUuid: UUID,
        orderFlowType: OrderFlowType,
        certificateUuid: UUID,
        customNominal: BigDecimal?,
    ): OrderCreationResult

    /**
     * Declares no exceptions and returns a non-null list.
     */
    fun getLastAddresses(): ArrayList<DeliveryAddress>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getDeliveryPrice(
        address: String, coordinates: Coordinates?, orderFlowType: OrderFlowType
    ): DeliveryPrice

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getDeliverySchedule(
        addressCoordinates: Coordinates?,
        orderFlowType: OrderFlowType
    ): DeliverySchedule

    fun getBookingInstructionText(): String

    @Throws(CurrentOrderException::class, SbisException::class)
    fun checkSplitNomenclature(): ArrayList<OrderCompanyNomenclatures>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getDeliveryTypes(): ArrayList<DeliveryType>

    /**
     * No defaults here; every argument, including the nullable prepayment type, must be passed
     * explicitly.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun recalculateOrder(
        type: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        holdOrder: Boolean,
        activateSale: Boolean,
    ): OrderRecalcResult

    /**
     * Returns nothing; the wrapper maps this to Single<Unit>.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyBonuses(amount: Int)

    /**
     * Nullable, with no exceptions declared, unlike most lookups here.
     */
    fun getCutleryId(companyUuid: UUID): PositionId?

    @Throws(CurrentOrderException::class, SbisException::class, InvalidObjectException::class)
    fun createOrder(orderData: OrderData): OrderCreationResult

    /**
     * forceReload has no default here, while the wrapper defaults it to true.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getPaymentCardInfo(
        paymentType: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        forceReload: Boolean,
    ): PaymentCardInfo?

    @Throws(SbisException::class)
    fun createTableOrder(orderData: OrderFromTableData): TableSale

    fun updateChangeSum(changeSum: BigDecimal)

    /**
     * Uses the generated AdditionalFields type, while the wrapper works with
     * AdditionalItemsModels.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyAdditionalFields(additionalFields: AdditionalFields)

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getAdditionalFields(): AdditionalFields?

    fun onFlowAborted()

    @Throws(CurrentOrderException::class, SbisException::class)
    fun canApplyPromocodes(): Boolean

    /**
     * Plain blocking call here, while the wrapper declares it as suspend.
     */
    fun getCourseCompanies(courseUuid: UUID, text: String): List<String>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun buyCourseWithoutPayment(courseOrderData: CourseOrderData, ignoreParticipation: Boolean): ArrayList<String>

    /**
     * Declares only SbisException, not CurrentOrderException.
     */
    @Throws(SbisException::class)
    fun getCourseDetails(filter: CourseDetailsFilter): CourseDetails

    fun finishCourseOrder()

    /**
     * Returns the delivery work mode for one company; the wrapper has no matching member.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getWorkMode(companyUuid: UUID): DeliveryWorkMode

    /**
     * Takes generated AppliedDiscount values, while the wrapper takes OrderDiscount.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun cancelAllDiscounts(except: ArrayList<AppliedDiscount>)

    /**
     * Returns a plain Boolean with no declared exceptions; the wrapper exposes it as
     * Single<Boolean>.
     */
    fun validatePhone(phone: String): Boolean

    fun validateEmail(email: String): Boolean
}

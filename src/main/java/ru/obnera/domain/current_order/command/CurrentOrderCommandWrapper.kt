/*
 * Declares the asynchronous contract for working with the current order: starting and finishing a
 * flow, finding the customer, gifts, promocodes and certificates, delivery, recalculation, payment
 * and order creation. Almost every call returns an RxJava Single, Observable or Completable, so
 * the work is described now and runs when subscribed. getPickupPoints is an ordinary blocking
 * call, and getCourseCompanies is a suspend function. Parameters use ru.obnera.models types and
 * the payment module's PaymentOption and PaymentType. Several results, such as
 * OrderFlowInitialData, OrderRecalcResult and ApplyCertificatesResult, stay the generated client
 * types.
 */
package ru.obnera.domain.current_order.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport

import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID

import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.domain.current_order.filter.CourseDetailsFilter
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliverySchedule
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderCompanyNomenclatures
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.company_courses.CourseDetails
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.obnera.models.model.order_from_table.TableSale
import ru.obnera.models.model.payment_info.PaymentCardInfo
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Reactive and coroutine face of the current order. Member names mirror CurrentOrderRepository,
 * which is blocking and uses generated types, while this interface uses ru.obnera.models
 * types.
 */
interface CurrentOrderCommandWrapper {

    fun getCurrentUserInfo(): Single<PersonRegistrationInfo>

    fun getPickupText(): Single<String>

    /**
     * This is an Observable, while the blocking counterpart yields a single Long per call.
     */
    fun getNearestPoint(salePointFilter: SalePointFilter, isPickup: Boolean): Observable<Long>

    fun getMenuText(): Single<String>

    fun getPaymentOptions(addDiscountsInfo: Boolean): Single<List<PaymentOption>>

    fun getOrderSupportText(): Single<String>

    fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): Single<OrderFlowInitialData>

    fun startOrderFlowWithExistingSale(saleData: ExistingSale): Completable

    /**
     * onEvent receives a UUID for each finished-flow event. The Subscription handle is delivered
     * inside the Observable rather than returned directly.
     */
    fun subscribeOrderFlowFinished(onEvent: (UUID) -> Unit): Observable<Subscription>

    /**
     * Unlike its neighbours, this method is synchronous: it returns the list directly and reports
     * failure by throwing, not through a stream.
     */
    @Throws(SbisException::class)
    fun getPickupPoints(salePointFilter: SalePointFilter, orderFlowType: OrderFlowType): ArrayList<SalePointInfo>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getUserByCellPhone(phone: String): Single<PersonRegistrationInfo>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): Single<PersonRegistrationInfo>

    fun updateOrder(orderData: OrderData): Completable

    fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>>

    fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>>

    /**
     * Takes a List, while the blocking counterpart requires an ArrayList.
     */
    fun applyPromocodes(promocodes: List<String>): Single<List<String>>

    fun applyCertificates(certificates: List<UUID>): Single<ApplyCertificatesResult>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyManuallyPromocode(promocodeNumber: String): Completable

    /**
     * customNominal is nullable, so a renewal can be requested without a custom amount.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun renewCertificate(
        companyUuid: UUID,
        orderFlowType: OrderFlowType,
        certificateUuid: UUID,
        customNominal: BigDecimal?,
    ): Single<OrderCreationResult>

    fun getLastAddresses(): Single<ArrayList<DeliveryAddress>>

    fun getDeliveryPrice(
        address: String, coordinates: Coordinates?, orderFlowType: OrderFlowType
    ): Single<DeliveryPrice>

    fun getDeliverySchedule(
        addressCoordinates: Coordinates?,
        orderFlowType: OrderFlowType
    ): Single<DeliverySchedule>

    fun getBookingInstructionText(): Single<String>

    fun checkSplitNomenclature(): Single<ArrayList<OrderCompanyNomenclatures>>

    fun getDeliveryTypes(): Single<ArrayList<DeliveryType>>

    /**
     * Defaults are no prepayment type, holdOrder false and activateSale false, so
     * recalculateOrder(type) is the plain call. The blocking version has no defaults and takes
     * PaymentOptionType.
     */
    fun recalculateOrder(
        type: PaymentType,
        prepaymentPaymentType: PaymentType? = null,
        holdOrder: Boolean = false,
        activateSale: Boolean = false,
    ): Single<OrderRecalcResult>

    fun applyBonuses(amount: Int): Single<Unit>

    fun getCutleryId(companyUuid: UUID): Single<PositionId>

    fun createOrder(orderData: OrderData): Single<OrderCreationResult>

    /**
     * forceReload defaults to true, so a call that omits it passes true unless the caller sets
     * false.
     */
    fun getPaymentCardInfo(
        paymentType: PaymentType,
        prepaymentPaymentType: PaymentType? = null,
        forceReload: Boolean = true,
    ): Single<PaymentCardInfo>

    /**
     * By RxJava's convention, this annotation means the Single has no scheduler of its own: it
     * runs on the subscribing thread unless the caller adds subscribeOn.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    fun createTableOrder(orderData: OrderData.Table): Single<TableSale>

    fun updateChangeSum(changeSum: BigDecimal): Completable

    fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable

    fun getAdditionalFields(): Single<AdditionalItemsModels>

    fun onFlowAborted(): Completable

    fun canApplyPromocodes(): Single<Boolean>

    /**
     * The only suspend member; callers must be inside a coroutine.
     */
    suspend fun getCourseCompanies(courseUuid: UUID, text: String): List<String>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun buyCourseWithoutPayment(
        orderData: OrderData.Course,
        ignoreParticipation: Boolean
    ): Single<List<String>>

    fun getCourseDetails(filter: CourseDetailsFilter): Single<CourseDetails>

    fun finishCourseOrder(): Single<Unit>

    /**
     * Discounts listed in except are passed as exclusions from the cancellation.
     */
    fun cancelAllDiscounts(except: ArrayList<OrderDiscount>): Completable

    fun validatePhone(phone: String): Single<Boolean>

    fun validateEmail(email: String): Single<Boolean>
}

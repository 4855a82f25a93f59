/*
 * Wraps each blocking repository call so that callers get it as an RxJava source, or in one case
 * as a coroutine. Most methods follow one pattern. The repository call sits inside fromCallable,
 * so it runs only when something subscribes. Domain arguments are converted to repository types
 * with map() extensions, and results go back through a mapper object or map(). Finally the
 * BaseInteractor scheduler transformer is composed in. Anything the repository throws inside a
 * callable reaches subscribers as onError. The class keeps no state besides the repository, so any
 * call order comes from the repository.
 */
package ru.obnera.domain.current_order.command

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.model.map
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
import ru.obnera.models.model.map
import ru.obnera.models.model.company_courses.CourseDetails
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.company_courses.map
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.obnera.models.model.gifts.map
import ru.obnera.models.model.order_from_table.TableSale
import ru.obnera.models.model.order_from_table.map
import ru.obnera.models.model.payment_info.PaymentCardInfo
import ru.obnera.models.model.payment_info.map
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.obnera.models.model.sale_point_info.map
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Holds only the repository, and every method calls it. This class adds argument and result
 * conversion and scheduler handling, with no caching or retries.
 */
internal class CurrentOrderCommandWrapperImpl(
    private val repository: CurrentOrderRepository
) : BaseInteractor(), CurrentOrderCommandWrapper {

    /**
     * The listener is registered only when subscribed, and a second subscription registers it
     * again. The Observable emits the repository's Subscription once and then completes.
     */
    override fun subscribeOrderFlowFinished(
        onEvent: (UUID) -> Unit
    ): Observable<Subscription> {
        return Observable.fromCallable {
            repository.subscribeOrderFlowFinished(onEvent)
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * The return type is inferred from DeliveryTypesMapper's output, which turns the repository
     * result into domain types after the callable runs.
     */
    override fun getDeliveryTypes() =
        Single.fromCallable { repository.getDeliveryTypes() }
            .map(DeliveryTypesMapper)
            .compose(getSingleBackgroundSchedulers())

    override fun getDeliveryPrice(
        address: String,
        coordinates: Coordinates?,
        orderFlowType: OrderFlowType
    ): Single<DeliveryPrice> {
        return Single.fromCallable {
            // Coordinates are optional: null is passed through as null rather than mapped, while
            // the flow type is always converted. The raw price is then converted by
            // DeliveryPriceMapper.
            repository.getDeliveryPrice(
                address,
                coordinates?.map(),
                orderFlowType.map()
            )
        }.map(DeliveryPriceMapper)
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getDeliverySchedule(
        addressCoordinates: Coordinates?,
        orderFlowType: OrderFlowType
    ): Single<DeliverySchedule> {
        return Single.fromCallable {
            // Named arguments pin each converted value to its parameter. A null addressCoordinates
            // reaches the repository as null.
            repository.getDeliverySchedule(
                addressCoordinates = addressCoordinates?.map(),
                orderFlowType = orderFlowType.map()
            )
        }.map(DeliveryScheduleMapper)
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * DeliveryAddressMapper converts the whole list after the callable returns, so an empty
     * history gives an empty ArrayList.
     */
    override fun getLastAddresses(): Single<ArrayList<DeliveryAddress>> =
        Single.fromCallable { repository.getLastAddresses() }
            .map(DeliveryAddressMapper)
            .compose(getSingleBackgroundSchedulers())

    override fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): Single<OrderFlowInitialData> {
        // The returned OrderFlowInitialData is the repository's own type and is passed on
        // unmapped. Only the flow type argument is converted.
        return Single.fromCallable {
            repository.startOrderFlow(companyUuid = companyUuid, type = type.map())
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun startOrderFlowWithExistingSale(saleData: ExistingSale): Completable {
        // Completable.fromCallable ignores whatever the repository returns and signals only
        // completion or error. The ExistingSale is handed over without conversion.
        return Completable.fromCallable {
            repository.startOrderFlowWithExistingSale(saleData)
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun getMenuText(): Single<String> = Single.fromCallable {
        repository.getMenuText()
    }.compose(getSingleBackgroundSchedulers())

    /**
     * Single<Unit> lets callers chain on completion while still using Single operators.
     */
    override fun finishCourseOrder(): Single<Unit> {
        return Single.fromCallable { repository.finishCourseOrder() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getPaymentOptions(addDiscountsInfo: Boolean): Single<List<PaymentOption>> {
        return Single.fromCallable {
            // The addDiscountsInfo flag goes straight to the repository, and PaymentOptionsMapper
            // converts the options it returns.
            repository.getPaymentOptions(addDiscountsInfo)
        }.map(PaymentOptionsMapper)
            .compose(getSingleBackgroundSchedulers())
    }

    override fun validatePhone(phone: String): Single<Boolean> {
        return Single.fromCallable {
            // The check is done by the repository, and its Boolean is emitted unchanged.
            repository.validatePhone(phone)
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun validateEmail(email: String): Single<Boolean> {
        return Single.fromCallable {
            repository.validateEmail(email)
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun applyPromocodes(promocodes: List<String>): Single<List<String>> {
        return Single.fromCallable {
            // The list is copied into an ArrayList with asArrayList before the call. The returned
            // strings are passed on as they are.
            repository.applyPromocodes(promocodes.asArrayList())
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun applyManuallyPromocode(promocodeNumber: String): Completable =
        Completable.fromCallable {
            repository.applyManuallyPromocode(promocodeNumber)
        }.compose(getCompletableBackgroundSchedulers())

    override fun getPickupPoints(salePointFilter: SalePointFilter, orderFlowType: OrderFlowType): ArrayList<SalePointInfo> {
        // Unlike most methods here, this one is synchronous. The repository call and the per-item
        // mapping run on the caller's thread, and exceptions reach the caller directly.
        return repository.getPickupPoints(
            salePointFilter.map(),
            orderFlowType = orderFlowType.map()
        ).map { it.map() }
            .asArrayList()
    }

    override fun getNearestPoint(salePointFilter: SalePointFilter, isPickup: Boolean): Observable<Long> {
        // Observable.fromCallable emits the repository's single Long and then completes. isPickup
        // is passed unchanged alongside the converted filter.
        return Observable.fromCallable { repository.getNearestPoint(salePointFilter.map(), isPickup) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun updateOrder(orderData: OrderData): Completable =
        Completable.fromCallable {
            repository.updateOrder(orderData)
        }.compose(getCompletableBackgroundSchedulers())

    override fun onFlowAborted(): Completable =
        Completable.fromCallable {
            repository.onFlowAborted()
        }.compose(getCompletableBackgroundSchedulers())

    override fun cancelAllDiscounts(except: ArrayList<OrderDiscount>): Completable =
        Completable.fromCallable {
            // Each discount to keep is converted one by one, so an empty except list reaches the
            // repository as an empty ArrayList.
            repository.cancelAllDiscounts(except.map { it.map() }.asArrayList())
        }.compose(getCompletableBackgroundSchedulers())

    override fun applyBonuses(amount: Int): Single<Unit> =
        Single.fromCallable {
            // The amount is forwarded as is; any range rules are up to the repository.
            repository.applyBonuses(amount)
        }.compose(getSingleBackgroundSchedulers())

    override fun updateChangeSum(changeSum: BigDecimal): Completable =
        Completable.fromCallable {
            // The BigDecimal is passed unchanged, so scale and precision are kept.
            repository.updateChangeSum(changeSum)
        }.compose(getCompletableBackgroundSchedulers())

    override fun checkSplitNomenclature():
            Single<ArrayList<OrderCompanyNomenclatures>> =
        Single.fromCallable {
            // CheckSplitMapper converts the repository's grouping into OrderCompanyNomenclatures.
            repository.checkSplitNomenclature()
        }.map(CheckSplitMapper)
            .compose(getSingleBackgroundSchedulers())

    override fun getOrderSupportText(): Single<String> {
        return Single.fromCallable { repository.getOrderSupportText() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getCutleryId(companyUuid: UUID): Single<PositionId> {
        // If the repository returns null, PositionId.stub() is emitted instead. Subscribers
        // therefore get a value rather than an error for a missing id.
        return Single.fromCallable { repository.getCutleryId(companyUuid)?.map() ?: PositionId.stub() }
            .compose(getSingleBackgroundSchedulers())
    }

    override suspend fun getCourseCompanies(companyUuid: UUID, query: String): List<String> {
        // This is the only coroutine-based method. It suspends the caller, runs the repository
        // call on Dispatchers.IO and resumes with its result.
        return withContext(Dispatchers.IO) {
            repository.getCourseCompanies(companyUuid, query)
        }
    }

    override fun getCourseDetails(filter: CourseDetailsFilter): Single<CourseDetails> {
        return Single.fromCallable {
            // The filter is converted and the result mapped back inside the callable, so a failure
            // in either conversion also arrives as onError.
            repository.getCourseDetails(filter.map()).map()
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun buyCourseWithoutPayment(
        orderData: OrderData.Course,
        ignoreParticipation: Boolean
    ): Single<List<String>> {
        return Single.fromCallable {
            // Only the order data is converted; ignoreParticipation is forwarded as is.
            repository.buyCourseWithoutPayment(
                orderData.map(),
                ignoreParticipation
            )
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>> {
        return Observable.fromCallable {
            // The repository's answer goes through RemovedGiftsMapper, not GiftActionsMapper as in
            // addGifts.
            repository.removeGifts(
                giftNomenclatures.map { it.map() }.asArrayList()
            )
        }
            .map(RemovedGiftsMapper)
            .compose(getObservableBackgroundSchedulers())
    }

    override fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>> {
        return Observable.fromCallable {
            // The answer is converted by GiftActionsMapper. Input gifts are converted one by one,
            // in list order.
            repository.addGifts(
                giftNomenclatures.map { it.map() }.asArrayList()
            )
        }
            .map(GiftActionsMapper)
            .compose(getObservableBackgroundSchedulers())
    }

    override fun getCurrentUserInfo(): Single<PersonRegistrationInfo> {
        // A null user from the repository becomes PersonRegistrationInfo.stub(), so the Single
        // still emits a value.
        return Single.fromCallable { repository.getCurrentUserInfo()?.map() ?: PersonRegistrationInfo.stub() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getUserByCellPhone(phone: String): Single<PersonRegistrationInfo> {
        // Same stub fallback as getCurrentUserInfo when no user matches the phone.
        return Single.fromCallable { repository.getUserByCellPhone(phone)?.map() ?: PersonRegistrationInfo.stub() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun upsertInfoAboutUser(
        personInfo: PersonRegistrationInfo
    ): Single<PersonRegistrationInfo> {
        return Single.fromCallable {
            // The person is converted both ways, and a null repository result falls back to
            // PersonRegistrationInfo.stub().
            repository.upsertInfoAboutUser(personInfo = personInfo.map())?.map() ?: PersonRegistrationInfo.stub()
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun recalculateOrder(
        type: PaymentType,
        prepaymentPaymentType: PaymentType?,
        holdOrder: Boolean,
        activateSale: Boolean
    ): Single<OrderRecalcResult> {
        return Single.fromCallable {
            // The prepayment type is optional and reaches the repository as null when absent. The
            // flags are forwarded unchanged.
            repository.recalculateOrder(
                type.map(),
                prepaymentPaymentType?.map(),
                holdOrder,
                activateSale
            )
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getPickupText(): Single<String> {
        return Single.fromCallable { repository.getPickupText() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getBookingInstructionText(): Single<String> {
        return Single.fromCallable { repository.getBookingInstructionText() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun applyCertificates(certificates: List<UUID>): Single<ApplyCertificatesResult> {
        // The certificate UUIDs and the result go through without conversion.
        return Single.fromCallable { repository.applyCertificates(certificates) }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun renewCertificate(
        companyUuid: UUID,
        orderFlowType: OrderFlowType,
        certificateUuid: UUID,
        customNominal: BigDecimal?
    ): Single<OrderCreationResult> {
        return Single.fromCallable {
            // customNominal may be null and is forwarded unchanged. Only the flow type is
            // converted.
            repository.renewCertificate(
                companyUuid,
                orderFlowType.map(),
                certificateUuid,
                customNominal
            )
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getPaymentCardInfo(
        paymentType: PaymentType,
        prepaymentPaymentType: PaymentType?,
        forceReload: Boolean
    ): Single<PaymentCardInfo> {
        // Maybe.fromCallable treats a null mapped result as empty, and toSingle() turns that empty
        // case into a NoSuchElementException. Missing card info therefore reaches subscribers as
        // onError.
        return Maybe.fromCallable {
            repository.getPaymentCardInfo(
                paymentType.map(),
                prepaymentPaymentType?.map(),
                forceReload
            )?.map()
        }.toSingle().compose(getSingleBackgroundSchedulers())
    }

    override fun canApplyPromocodes(): Single<Boolean> {
        return Single.fromCallable { repository.canApplyPromocodes() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getAdditionalFields(): Single<AdditionalItemsModels> {
        return Single
            .fromCallable {
                // The repository's controller model is converted with toUIModel(), the reverse of
                // the conversion in applyAdditionalFields.
                repository.getAdditionalFields()?.toUIModel()
            }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable {
        return Completable
            .fromCallable {
                // The UI model is converted back with toControllerModel() before the repository
                // applies it.
                repository.applyAdditionalFields(additionalFields.toControllerModel())
            }
            .compose(getCompletableBackgroundSchedulers())
    }

    override fun createOrder(orderData: OrderData): Single<OrderCreationResult> {
        // Unlike createTableOrder, the OrderData is passed unmapped, and the result is emitted
        // unconverted.
        return Single
            .fromCallable { repository.createOrder(orderData) }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun createTableOrder(orderData: OrderData.Table): Single<TableSale> {
        // No scheduler transformer is composed here, so the repository call and both conversions
        // run on whichever thread subscribes.
        return Single
            .fromCallable { repository.createTableOrder(orderData.map()).map() }
    }
}

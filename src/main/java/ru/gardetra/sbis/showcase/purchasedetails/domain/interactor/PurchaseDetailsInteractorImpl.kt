/*
 * Implements the screen's interactor by handing each call to one of the injected command wrappers
 * or to the login interface, mostly passing arguments and results through unchanged. A few calls
 * first build a filter object (certificates, promocodes, reviews) or map the result (cancel status
 * into CancelOrderResult, repeat info through map(), payment options into a catalog type and a
 * flag). The courier tracking methods return sources that never emit, and their abort does
 * nothing. The class keeps no state of its own, and both property getters read through to their
 * source on each access.
 */
package ru.gardetra.sbis.showcase.purchasedetails.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.review.domain.command.ReviewListFilter
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.model.TipsData
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.CancelOrderResult
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeListFilter
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.syroria_certificate.command.CertificateNomenclatureListFilter
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_purchase.model.CheckPurchaseSumParams
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.OrderRepeatInfo
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.obnera.models.model.map
import ru.obnera.models.model.toCatalogType

/**
 * Интерактор экрана деталей покупки: каждый запрос идёт через команду своего доменного модуля.
 */
internal class PurchaseDetailsInteractorImpl(
    private val purchaseCommandWrapper: PurchaseCommandWrapper,
    private val reviewCommandWrapper: ReviewCommandWrapper,
    private val orderCommandWrapper: OrderCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val paymentCommandWrapper: PaymentCommandWrapper,
    private val orderFromTableCommandWrapper: OrderFromTableCommandWrapper,
    private val geoLocationAddressCommandWrapper: GeoLocationServiceCommandWrapper,
    private val loginInterface: LoginInterface,
    private val referralCommandWrapper: ReferralCommandWrapper,
    private val promocodeCommandProvider: PromocodeCommandWrapper,
    private val currentOrderCommandWrapperProvider: CurrentOrderCommandWrapper,
    private val certificateCommandWrapperProvider: CertificateCommandWrapper,
    private val advertisingCommandWrapperProvider: AdvertisingCommandWrapper
) : PurchaseDetailsInteractor {

    /**
     * This is a custom getter, so each read asks the login interface again instead of caching the
     * observable at construction.
     */
    override val authEventObservable: Observable<AuthEvent>
        get() = loginInterface.eventsObservable

    /**
     * Reads the wrapper's subject on every access. Button state changes therefore come from the
     * order-from-table module, not from this class.
     */
    override val callWaiterButtonStateSubject: Observable<Boolean>
        get() = orderFromTableCommandWrapper.callWaiterButtonStateSubject

    /**
     * Returns the login state at the moment of the call. It does not follow later changes; those
     * come through authEventObservable.
     */
    override fun isAuthorized(): Boolean = loginInterface.isAuthorized

    /**
     * Passes paramBy through untouched. Each pair, including its Boolean flag, is emitted exactly
     * as the purchase wrapper produces it.
     */
    override fun getPurchaseWithDetailsEventListener(paramBy: PurchaseDetailsParamBy): Observable<Pair<Purchase, Boolean>> =
        purchaseCommandWrapper.getPurchaseWithDetailsEventListener(paramBy)

    /**
     * Geocodes the address text through the geolocation wrapper. No error handling is added here,
     * so a failure of the wrapper's Single reaches the caller.
     */
    override fun getInitCoordinates(address: String): Single<Coordinates> =
        geoLocationAddressCommandWrapper.getLatLon(address)

    /** Слежения за курьером в проекте нет: подписка не приходит. */
    override fun subscribeCourierMovement(combinedId: String, sppUuid: UUID): Single<Subscription> = Single.never()

    /** Слежения за курьером в проекте нет: время доставки не приходит. */
    override fun getDeliveryDurationSubject(combinedId: String): Observable<Int> = Observable.never()

    /**
     * A no-op that matches the two never-emitting courier sources above. No subscription exists
     * here that would need cancelling.
     */
    override fun abortCourierSubscription(combinedId: String) = Unit

    override fun getCompanyDetailsValueEventListener(paramBy: CompanyDetailsParamBy): Observable<Pair<Company, Boolean>> =
        companyCommandWrapper.getCompanyDetailsValueEventListener(paramBy)

    /**
     * byReferee is forwarded as it is; its effect on the bonus info is decided by the company
     * wrapper.
     */
    override fun getCompanyBonusInfo(companyUuid: UUID, byReferee: Boolean): Observable<CompanyBonusInfo> =
        companyCommandWrapper.getCompanyBonusInfo(companyUuid, byReferee)

    /**
     * Synchronous call that returns a UUID directly, so it runs on the caller's thread.
     */
    override fun getRefereeUuid(companyUuid: UUID): UUID = referralCommandWrapper.getRefereeUuid(companyUuid)

    /**
     * Also synchronous, like getRefereeUuid, and keyed by the same companyUuid. Whatever the
     * referral wrapper returns is passed back.
     */
    override fun removeRefereeUuid(companyUuid: UUID) = referralCommandWrapper.removeRefereeUuid(companyUuid)

    override fun getAdvertisingWithRefreshed(companyUuid: UUID): Observable<List<Advertising>> =
        advertisingCommandWrapperProvider.getAdvertisingWithRefreshed(companyUuid)

    /**
     * Wraps companyUuid into a CertificateNomenclatureListFilter, which is the form the
     * certificate wrapper accepts.
     */
    override fun getNomenclatureListChanges(companyUuid: UUID): Observable<List<CertificateNomenclature>> =
        certificateCommandWrapperProvider.getNomenclatureListChanges(CertificateNomenclatureListFilter(companyUuid))

    /**
     * Builds a fresh PromocodeListFilter on each call, so no filter is shared between requests.
     * The Boolean in the pair comes from the wrapper.
     */
    override fun getCompanyPromocodeList(costumerId: Int, salesPoint: Int): Observable<Pair<List<Promocode>, Boolean>> =
        promocodeCommandProvider.getList(
            PromocodeListFilter().apply {
                // costumerId becomes the filter's clientId and salesPoint becomes its salePointId.
                // For example, getCompanyPromocodeList(5, 7) asks for clientId 5 at salePointId 7.
                clientId = costumerId
                salePointId = salesPoint
            }
        )

    /**
     * A property read on each call, so every call gets whatever Single the promocode wrapper holds
     * at that moment.
     */
    override fun getPromocodeUuidForReview(): Single<UUID> = promocodeCommandProvider.promocodeUuidForReview

    /**
     * socialGroupUuid is placed into the filter's companyGroupUuid field, and a new filter is made
     * for every request.
     */
    override fun getReviews(socialGroupUuid: UUID): Observable<Pair<List<ReviewViewModel>, Boolean>> =
        reviewCommandWrapper.getReviews(ReviewListFilter().apply { companyGroupUuid = socialGroupUuid })

    override fun setLike(uuid: UUID, reaction: UserReactionReview): Completable = reviewCommandWrapper.setLike(uuid, reaction)

    /**
     * orderSum is forwarded as a BigDecimal without rounding or scaling.
     */
    override fun getTipsData(orderSum: BigDecimal): Single<TipsData> = paymentCommandWrapper.getTipsData(orderSum)

    override fun getTipsFundHolder(companyUuid: UUID): Single<UUID> = purchaseCommandWrapper.getTipsFundHolder(companyUuid)

    override fun attachSale(saleId: Long, companyUuid: UUID): Completable = purchaseCommandWrapper.attachSale(saleId, companyUuid)

    /**
     * Pushes orderUuid into the wrapper's callWaiterSubject synchronously on the caller's thread.
     * The subscribers of that subject do the actual call.
     */
    override fun onCallWaiterClick(orderUuid: UUID) = orderFromTableCommandWrapper.callWaiterSubject.onNext(orderUuid)

    /**
     * The wrapper's result is destructured by component order: the first component becomes status
     * and the second becomes companyPhoneNumber.
     */
    override fun cancelOrder(companyUuid: UUID, saleId: Long): Single<CancelOrderResult> =
        purchaseCommandWrapper.cancel(companyUuid, saleId)
            .map { (status, phone) -> CancelOrderResult(status, phone) }

    /**
     * Converts the wrapper's repeat result with the map() extension imported from the models
     * package.
     */
    override fun repeatOrder(purchaseUuid: UUID): Single<OrderRepeatInfo> =
        orderCommandWrapper.repeatOrder(purchaseUuid).map { it.map() }

    /** Каталог - по умолчанию для потока [orderFlowType]; способ оплаты есть, когда в заказе есть варианты оплаты. */
    @Suppress("UNUSED_PARAMETER")
    override fun loadSettings(companyUuid: UUID, orderFlowType: OrderFlowType): Single<Pair<CatalogType, Boolean>> =
        currentOrderCommandWrapperProvider.getPaymentOptions(false)
            .map { options -> orderFlowType.toCatalogType() to options.isNotEmpty() }

    /**
     * Forwards the sum-check parameters; the Boolean answer comes entirely from the purchase
     * wrapper.
     */
    override fun purchaseSumChanged(params: CheckPurchaseSumParams): Single<Boolean> =
        purchaseCommandWrapper.purchaseSumChanged(params)

    /**
     * Completes when the current-order wrapper's Completable does. Errors from it reach the caller
     * unchanged.
     */
    override fun startOrderFlowWithExistingSale(sale: ExistingSale): Completable =
        currentOrderCommandWrapperProvider.startOrderFlowWithExistingSale(sale)
}

package ru.gardetra.sbis.showcase.purchasedetails.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.user_payment.model.TipsData
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.CancelOrderResult
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.domain.syroria_purchase.model.CheckPurchaseSumParams
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.OrderRepeatInfo
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.referral.CompanyBonusInfo

/**
 * Интерактор экрана деталей покупки.
 */
interface PurchaseDetailsInteractor {

    /** События авторизации. */
    val authEventObservable: Observable<AuthEvent>

    /** Обрабатывается ли вызов официанта. */
    val callWaiterButtonStateSubject: Observable<Boolean>

    /** Авторизован ли пользователь. */
    fun isAuthorized(): Boolean

    /** Покупка по [paramBy] и флаг полной загрузки её деталей. */
    fun getPurchaseWithDetailsEventListener(paramBy: PurchaseDetailsParamBy): Observable<Pair<Purchase, Boolean>>

    /** Координаты адреса доставки [address]. */
    fun getInitCoordinates(address: String): Single<Coordinates>

    /** Подписка на движение курьера по заказу [combinedId] покупки [sppUuid]. */
    fun subscribeCourierMovement(combinedId: String, sppUuid: UUID): Single<Subscription>

    /** Время до доставки заказа [combinedId] в минутах. */
    fun getDeliveryDurationSubject(combinedId: String): Observable<Int>

    /** Отписка от движения курьера по заказу [combinedId]. */
    fun abortCourierSubscription(combinedId: String)

    /** Компания по [paramBy] и флаг полной загрузки. */
    fun getCompanyDetailsValueEventListener(paramBy: CompanyDetailsParamBy): Observable<Pair<Company, Boolean>>

    /** Бонусы компании [companyUuid]; [byReferee] - для приглашённого. */
    fun getCompanyBonusInfo(companyUuid: UUID, byReferee: Boolean): Observable<CompanyBonusInfo>

    /** ИД пригласившего в компанию [companyUuid]. */
    fun getRefereeUuid(companyUuid: UUID): UUID

    /** Забыть пригласившего в компанию [companyUuid]. */
    fun removeRefereeUuid(companyUuid: UUID)

    /** Реклама компании [companyUuid] с обновлением. */
    fun getAdvertisingWithRefreshed(companyUuid: UUID): Observable<List<Advertising>>

    /** Сертификаты компании [companyUuid]. */
    fun getNomenclatureListChanges(companyUuid: UUID): Observable<List<CertificateNomenclature>>

    /** Промокоды клиента [costumerId] в точке продаж [salesPoint] и флаг наличия ещё. */
    fun getCompanyPromocodeList(costumerId: Int, salesPoint: Int): Observable<Pair<List<Promocode>, Boolean>>

    /** ИД промокода за отзыв. */
    fun getPromocodeUuidForReview(): Single<UUID>

    /** Отзывы группы [socialGroupUuid] и флаг наличия ещё. */
    fun getReviews(socialGroupUuid: UUID): Observable<Pair<List<ReviewViewModel>, Boolean>>

    /** Оценка [reaction] отзыва [uuid]. */
    fun setLike(uuid: UUID, reaction: UserReactionReview): Completable

    /** Варианты чаевых для суммы [orderSum]. */
    fun getTipsData(orderSum: BigDecimal): Single<TipsData>

    /** Держатель фонда чаевых компании [companyUuid]. */
    fun getTipsFundHolder(companyUuid: UUID): Single<UUID>

    /** Привязать продажу [saleId] компании [companyUuid] к пользователю. */
    fun attachSale(saleId: Long, companyUuid: UUID): Completable

    /** Вызвать официанта к заказу [orderUuid]. */
    fun onCallWaiterClick(orderUuid: UUID)

    /** Отменить продажу [saleId] компании [companyUuid]. */
    fun cancelOrder(companyUuid: UUID, saleId: Long): Single<CancelOrderResult>

    /** Повторить заказ покупки [purchaseUuid]. */
    fun repeatOrder(purchaseUuid: UUID): Single<OrderRepeatInfo>

    /** Тип каталога компании [companyUuid] для [orderFlowType] и наличие способа оплаты. */
    fun loadSettings(companyUuid: UUID, orderFlowType: OrderFlowType): Single<Pair<CatalogType, Boolean>>

    /** Изменилась ли сумма покупки относительно [params]. */
    fun purchaseSumChanged(params: CheckPurchaseSumParams): Single<Boolean>

    /** Начать оформление с существующей продажей [sale]. */
    fun startOrderFlowWithExistingSale(sale: ExistingSale): Completable
}

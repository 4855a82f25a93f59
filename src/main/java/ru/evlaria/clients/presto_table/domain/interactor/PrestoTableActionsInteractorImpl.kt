/*
 * Serves the table-ordering screen by forwarding almost every call to one of the injected command
 * wrappers and returning the wrapper's Rx type. The constructor `params` supplies the company uuid
 * and table code uuid for the methods that take no ids, so one instance is bound to one table.
 * Only a few methods add logic: createOrder hooks sale-acceptance subscription onto the order's
 * lifetime, loadCompany reduces a listener stream to one value, syncCurrentAccount defers a
 * blocking call, and some streams are composed with transformers from BaseInteractor or moved to
 * the Android main thread. The methods after updateTableSaleResponseUuid delegate to
 * paymentCommandWrapper.
 */
package ru.evlaria.clients.presto_table.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.Subject

import java.util.UUID

import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapper
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsInteractor
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.user_payment.decl.PaymentInteractor
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.obnera.models.model.order_from_table.TableSale
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

/**
 * Inside add, cartChanges, clearCart and remove, the name `params` refers to the InitCartParams
 * argument, not this constructor property, because the argument shadows it.
 */
class PrestoTableActionsInteractorImpl(
    private val params: PrestoTableActionsParams,
    private val loginInterface: LoginInterface,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val orderFromTableCommandProvider: OrderFromTableCommandWrapper,
    private val cartCommandWrapper: CartCommandWrapper,
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper,
    private val reviewCommandWrapper: ReviewCommandWrapper,
    private val purchaseCommandWrapper: PurchaseCommandWrapper,
    private val paymentCommandWrapper: PaymentCommandWrapper,
    private val userSettingsCommandWrapper: UserSettingsCommandWrapper,
    private val verificationEventProvider: VerificationEventProvider,
    private val promocodeCommandWrapper: PromocodeCommandWrapper,
) : BaseInteractor(), PaymentInteractor, PrestoTableActionsInteractor {

    /**
     * `params` here is the argument and is passed through unchanged.
     */
    override fun add(uuid: UUID, params: InitCartParams): Completable {
        return cartCommandWrapper.add(uuid, params)
    }

    override fun attachSale(saleId: Long, companyUuid: UUID): Completable {
        return purchaseCommandWrapper.attachSale(saleId, companyUuid)
    }

    @Throws(SbisException::class)
    override fun callWaiter(callWaiterUuid: UUID): Completable {
        return orderFromTableCommandProvider.callWaiter(params.tableCodeUuid, callWaiterUuid)
    }

    override fun cartChanges(params: InitCartParams): Observable<Cart> {
        // A new random UUID is created on every call, so two subscriptions for the same cart
        // params pass different ids.
        return cartCommandWrapper.cartChanges(params, UUID.randomUUID())
    }

    override fun checkPhoneNumber(): Single<Boolean> {
        return userSettingsCommandWrapper.checkPhoneNumber()
    }

    override fun clearCart(params: InitCartParams): Completable {
        return cartCommandWrapper.clear(params)
    }

    override fun createOrder(): Single<TableSale> {
        // The order data is built once and captured, so the acceptance subscription receives the
        // same table data that created the order.
        val table = params.toOrderData()
        return currentOrderCommandWrapper.createTableOrder(table)
            .doOnSuccess { sale ->
                orderFromTableCommandProvider.subscribeTableSaleAccepted(table, sale.uuid)
            }
            .doOnDispose {
                // Tied to disposal of the returned Single, so a caller that cancels the request
                // also removes the acceptance subscription.
                orderFromTableCommandProvider.unsubscribeTableSaleAccepted()
            }
            .compose(getSingleBackgroundSchedulers())
    }

    override val callWaiterButtonStateSubject: Observable<Boolean> get() {
        // Only this stream is switched to the Android main thread here; callWaiterSubject and the
        // other getters are returned without a scheduler change.
        return orderFromTableCommandProvider
            .callWaiterButtonStateSubject
            .observeOn(AndroidSchedulers.mainThread())
    }

    override val callWaiterSubject: Subject<UUID> get() {
        // Returns the wrapper's own Subject, so values a caller pushes into it reach the same
        // subject the wrapper holds.
        return orderFromTableCommandProvider.callWaiterSubject
    }

    override val orderSupportText: Single<String> get() {
        // A getter, so each access asks the wrapper for a new Single.
        return currentOrderCommandWrapper.getOrderSupportText()
    }

    /**
     * Overload that identifies a card by uuid; the overload below takes a saveCard flag instead.
     */
    override fun getPaymentLinkToPayByQr(
        paymentData: PaymentData,
        cardUuid: UUID
    ): Single<String> {
        return paymentCommandWrapper.getPaymentLinkToPayByQr(paymentData, cardUuid)
    }

    override val promocodeUuidForReview: Single<UUID> get() {
        return promocodeCommandWrapper.promocodeUuidForReview
    }

    override fun getReviewValueEventListener(
        reviewUuid: UUID,
        ido: String,
    ): Observable<Pair<ReviewViewModel, Boolean>> {
        return reviewCommandWrapper.getReviewValueEventListener(reviewUuid, ido)
            .compose(getObservableBackgroundSchedulers())
    }

    override val tableMetadata: Observable<TableMetadata> get() {
        // Passes true as the third argument; PrestoTableOrderHostInteractorImpl passes false for
        // the same call. Each access builds a new Observable.
        return orderFromTableCommandProvider.getTableMetadata(
            params.companyUuid, params.tableCodeUuid, true
        )
    }

    override fun getTipsFundHolder(companyUuid: UUID): Single<UUID> {
        return purchaseCommandWrapper.getTipsFundHolder(companyUuid)
    }

    override val isAuthorized: Boolean get() {
        // Read from loginInterface on every access, not cached.
        return loginInterface.isAuthorized()
    }

    override fun loadCompany(): Observable<Company> {
        return companyCommandWrapper
            .getCompanyDetailsValueEventListener(
                CompanyDetailsParamBy.CompanyUuid(params.companyUuid)
            )
            .map { it.first }
            .take(1)
            .compose(getObservableBackgroundSchedulers())
    }

    override fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent> {
        // Composed with the BaseInteractor observable transformer, unlike the cart streams, which
        // are returned as the wrapper gives them.
        return verificationEventProvider.observeContactVerifiedEvent()
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * `params` is the argument, shadowing the constructor property.
     */
    override fun remove(uuid: UUID, params: InitCartParams): Completable {
        return cartCommandWrapper.remove(uuid, params)
    }

    override fun startOrderFlow(): Single<OrderFlowInitialData> {
        // The flow type is fixed to ORDER_FROM_TABLE; only the company comes from constructor
        // params.
        return currentOrderCommandWrapper.startOrderFlow(params.companyUuid, OrderFlowType.ORDER_FROM_TABLE)
    }

    override fun startTableMetadataSync(): Completable {
        return orderFromTableCommandProvider.startTableMetadataSync(params.companyUuid, params.tableCodeUuid)
    }

    override fun subscribeWaiterAcceptedEvent(onEvent: () -> Unit): Single<Subscription> {
        // The Subscription comes back inside a Single; the caller holds it to keep or drop the
        // waiter-accepted listener.
        return orderFromTableCommandProvider.subscribeWaiterAcceptedEvent(onEvent)
    }

    override fun syncCurrentAccount(): Completable {
        // fromCallable defers syncCurrentAccount until subscription, runs it once per subscriber,
        // discards its return value and turns a thrown exception into onError.
        return Completable.fromCallable { loginInterface.syncCurrentAccount() }
            .compose(getCompletableBackgroundSchedulers())
    }

    override fun updateTableSale(
        tableQrUuid: UUID,
        saleId: Long,
        paymentEnabled: Boolean,
        syncWithCloud: Boolean
    ): Single<TableSale> {
        // All four flags and ids pass through unchanged; nothing here validates saleId or the
        // table uuid.
        return orderFromTableCommandProvider.updateTableSale(
            tableQrUuid, saleId, paymentEnabled, syncWithCloud,
        )
    }

    override fun updateTableSaleResponseUuid(
        tableQrUuid: UUID,
        saleId: Long,
        responseUuid: UUID?
    ): Single<Boolean> {
        // A null responseUuid is forwarded as is to the wrapper.
        return orderFromTableCommandProvider.updateTableSaleResponseUuid(
            tableQrUuid, saleId, responseUuid
        )
    }

    override fun getPaymentLinkToPayByQr(
        paymentData: PaymentData,
        saveCard: Boolean
    ): Single<String> {
        // saveCard overload of the card-uuid variant above.
        return paymentCommandWrapper.getPaymentLinkToPayByQr(paymentData, saveCard)
    }

    override fun approvePayment(uuid: UUID, token: String): Completable {
        return paymentCommandWrapper.approvePayment(uuid, token)
    }

    override fun getGooglePayCredentials(paymentData: PaymentData): Single<Credentials> {
        return paymentCommandWrapper.getGooglePayCredentials(paymentData)
    }

    override fun getGooglePayCredentialsForTips(paymentData: TipsPaymentData): Single<Credentials> {
        return paymentCommandWrapper.getGooglePayCredentialsForTips(paymentData)
    }

    override fun getParametersForSberPayWidget(paymentData: PaymentData): Single<SberPayParameters> {
        return paymentCommandWrapper.getParametersForSberPayWidget(paymentData)
    }

    override fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): Single<String> {
        return paymentCommandWrapper.getPaymentLink(paymentData, saveCard)
    }

    override fun getPaymentLinkByCard(paymentData: PaymentData, cardUuid: UUID): Single<String> {
        return paymentCommandWrapper.getPaymentLinkByCard(paymentData, cardUuid)
    }

    override fun getPaymentLinkForTips(paymentData: TipsPaymentData): Single<String> {
        return paymentCommandWrapper.getPaymentLinkForTips(paymentData)
    }

    @Throws(SbisException::class)
    override fun getQrForTips(paymentData: TipsPaymentData): Single<String> {
        return paymentCommandWrapper.getQrForTips(paymentData)
    }

    override fun payFromSalary(paymentData: PaymentData): Completable {
        return paymentCommandWrapper.payFromSalary(paymentData)
    }

    override fun savePaymentOptionForStatistics(paymentOption: PaymentOption): Completable {
        return paymentCommandWrapper.savePaymentOptionForStatistics(paymentOption)
    }

    override fun setPaymentSuccessCallback(action: () -> Unit): Observable<Subscription> {
        // The returned Observable carries the Subscription for the callback, which the caller
        // keeps for as long as it wants success notifications.
        return paymentCommandWrapper.setPaymentSuccessCallback(action)
    }
}

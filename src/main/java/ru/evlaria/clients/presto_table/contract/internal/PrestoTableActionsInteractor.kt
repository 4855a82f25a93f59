/*
 * Declares the table operations the actions screen relies on, on top of the payment operations
 * inherited from PaymentInteractor. Results use RxJava types. Completable signals only completion
 * or error, for cart edits, syncs and attaching a sale. Single yields one value, such as a created
 * TableSale or a tips fund holder UUID. Observable streams values, such as table metadata, company
 * data, cart changes and review updates. isAuthorized is the only plain synchronous value.
 */
package ru.evlaria.clients.presto_table.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

import java.util.UUID

import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.common.generated.OrderFromTableException
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.user_payment.decl.PaymentInteractor
import ru.obnera.models.model.Company
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.obnera.models.model.order_from_table.TableSale
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

/**
 * Интерактор работы со столиком, включающий методы оплаты из [PaymentInteractor]
 *
 */
interface PrestoTableActionsInteractor: PaymentInteractor {

    /**
     * Typed as a Subject, so holders of the interface can both emit waiter-call UUIDs into it and
     * subscribe to them.
     */
    val callWaiterSubject: Subject<UUID>
    val tableMetadata: Observable<TableMetadata>
    val callWaiterButtonStateSubject: Observable<Boolean>
    val promocodeUuidForReview: Single<UUID>
    val orderSupportText: Single<String>
    val isAuthorized: Boolean

    @Throws(OrderFromTableException::class, SbisException::class)
    fun callWaiter(callWaiterUuid: UUID): Completable
    fun add(uuid: UUID, params: InitCartParams): Completable
    fun remove(uuid: UUID, params: InitCartParams): Completable
    fun loadCompany(): Observable<Company>
    fun createOrder(): Single<TableSale>
    fun startTableMetadataSync(): Completable
    fun clearCart(initCartParams: InitCartParams): Completable
    fun getReviewValueEventListener(reviewUuid: UUID, ido: String): Observable<Pair<ReviewViewModel, Boolean>>
    fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent>
    fun startOrderFlow(): Single<OrderFlowInitialData>
    fun getTipsFundHolder(companyUuid: UUID): Single<UUID>
    fun cartChanges(initCartParams: InitCartParams): Observable<Cart>
    fun attachSale(saleId: Long, companyUuid: UUID): Completable
    fun syncCurrentAccount(): Completable
    /**
     * Payment enabling and cloud syncing are separate flags, and the updated TableSale comes back
     * through the Single.
     */
    fun updateTableSale(
        tableQrUuid: UUID,
        saleId: Long,
        paymentEnabled: Boolean,
        syncWithCloud: Boolean
    ): Single<TableSale>
    fun subscribeWaiterAcceptedEvent(onEvent: () -> Unit): Single<Subscription>
    /**
     * responseUuid is nullable, so callers may pass null here; the Boolean result arrives through
     * the Single.
     */
    fun updateTableSaleResponseUuid(tableQrUuid: UUID, saleId: Long, responseUuid: UUID?): Single<Boolean>
    fun checkPhoneNumber(): Single<Boolean>
}

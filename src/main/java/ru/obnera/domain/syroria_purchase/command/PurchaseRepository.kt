/*
 * Declares the blocking calls that PurchaseCommandWrapperImpl turns into streams, on top of the
 * paged list and refresh reads inherited from BaseListRepository. Methods return the RPC Purchase
 * type, which the wrapper converts with map(). The wrapper reports nullable returns as not found,
 * and @Throws lists the exceptions that Java callers must handle.
 */
package ru.obnera.domain.syroria_purchase.command

import io.reactivex.subjects.Subject
import java.util.UUID
import ru.evlaria.clients.common.generated.AddReceiptException
import ru.evlaria.clients.common.generated.CancellationResult
import ru.evlaria.clients.common.generated.CheckPurcahseSumParams
import ru.evlaria.clients.common.generated.DataDetailsRefreshedPurchaseListManagerPurchaseCallback
import ru.evlaria.clients.common.generated.DataRefreshedPurchaseListManagerCallback
import ru.evlaria.clients.common.generated.DataRefreshedPurchaseManagerCallback
import ru.evlaria.clients.common.generated.ListResultOfPurchaseListManager
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseDetailsRefreshCallback
import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.evlaria.clients.common.generated.PurchaseForFeedbackRefreshEvent
import ru.evlaria.clients.common.generated.PurchaseResult
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.evlaria.clients.common.generated.PurchaseListFilter as RpcPurchaseListFilter

/**
 * Репозиторий покупок поверх PurchaseManager (покупки с деталями) и PurchaseListManager (простой список).
 */
interface PurchaseRepository : BaseListRepository<
    ListResult<Purchase, HashMap<String, String>>,
    PurchaseFilter,
    DataRefreshedPurchaseManagerCallback
    > {

    // The wrapper exposes this and the success subject unchanged as its receipt observers.
    fun getFailureAddReceiptObserver(): Subject<Exception>

    fun getSuccessAddReceiptObserver(): Subject<String>

    // Non-null: the wrapper maps the result directly with no not-found check.
    fun getPurchaseByQr(barcode: String): Purchase

    fun setPurchaseWithDetailsRefreshCallback(callback: PurchaseDetailsRefreshCallback): Subscription

    // A null here makes the CombineId stream skip the cached item and go straight to the refreshed
    // one.
    fun getPurchaseWithDetails(combinedId: String): Purchase?

    fun getPurchaseWithDetailsRefresh(combinedId: String): Purchase?

    fun getPurchaseBySaleUuid(saleUuid: UUID, companyUuid: UUID): Purchase?

    @Throws(SbisException::class)
    fun getPurchaseDetailsByCourse(companyUuid: UUID, ticketsIds: ArrayList<String>, saleKey: UUID?, entityId: UUID?): Purchase?

    fun setPurchaseWithDetailsByClientIdRefreshCallback(callback: DataDetailsRefreshedPurchaseListManagerPurchaseCallback): Subscription

    fun getPurchasesByCombinedId(ids: ArrayList<String>): ArrayList<Purchase>

    fun getPurchaseByCombineIdSimple(combineId: String): Purchase?

    fun waitForPurchase(saleUuid: UUID)

    fun purchaseForFeedbackRefresh(): PurchaseForFeedbackRefreshEvent

    // Used by loadList for first pages; the returned Subscription is disabled when that stream is
    // disposed.
    fun subscribeDataRefreshedEventSimple(callback: DataRefreshedPurchaseListManagerCallback): Subscription

    fun listForFeedback(filter: PurchaseFilter): PurchaseResult

    // Called by loadList on each refresh event, while listSimple supplies the initial page.
    fun refreshSimple(filter: RpcPurchaseListFilter): ListResultOfPurchaseListManager

    fun listSimple(filter: RpcPurchaseListFilter): ListResultOfPurchaseListManager

    // Declared exceptions thrown inside the wrapper's fromCallable blocks arrive at subscribers as
    // onError.
    @Throws(SbisException::class)
    fun purchaseSumChanged(params: CheckPurcahseSumParams): Boolean

    @Throws(SbisException::class)
    fun getPurchaseByReceipt(kkmRegNumber: String, date: String, fiscalSign: Long): Purchase

    @Throws(SbisException::class)
    fun getPurchaseByBill(saleUuid: UUID, accountId: Int): Purchase

    // A null result becomes NoSuchElementException in the wrapper's Single.
    fun getTipsFundHolder(companyUuid: UUID): UUID?

    @Throws(AddReceiptException::class, SbisException::class)
    fun addByReceipt(receipt: String)

    fun attachSale(saleId: Long, companyUuid: UUID)

    // The wrapper passes this Boolean through unchanged as the result of delete.
    fun delete(purchaseUuid: UUID): Boolean

    // The wrapper maps result and falls back to a Phone with empty fields when companyPhoneNumber
    // is null.
    @Throws(SbisException::class)
    fun cancel(companyUuid: UUID, saleId: Long): CancellationResult
}

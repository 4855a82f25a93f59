/*
 * Adapts a purchase manager and a purchase list manager, each resolved from its provider on every
 * call rather than cached, to the PurchaseRepository interface. Most methods pass their arguments
 * straight to one manager and return its result unchanged. Subscription methods attach the given
 * callback to a manager event and return the Subscription that manager creates. Adding a receipt
 * is the only path with its own state: addByReceipt reports each outcome on one of two in-memory
 * subjects, which callers reach through the two observer getters.
 */
package ru.obnera.domain.syroria_purchase.command

import io.reactivex.subjects.PublishSubject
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
import ru.evlaria.clients.common.generated.PurchaseListManager
import ru.evlaria.clients.common.generated.PurchaseManager
import ru.evlaria.clients.common.generated.PurchaseResult
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**@SelfDocumented*/
class PurchaseRepositoryImpl(private val purchaseManagerProvider: DependencyProvider<PurchaseManager>,
                             private val purchaseListManagerProvider: DependencyProvider<PurchaseListManager>) : PurchaseRepository {

    /**
     * A PublishSubject delivers only to observers subscribed at the moment onNext is called and
     * replays nothing, so an observer must subscribe before addByReceipt runs to learn its
     * outcome.
     */
    private val failureAddReceiptSubject: Subject<Exception> = PublishSubject.create()
    /**
     * Carries the receipt string exactly as passed to addByReceipt, and only after the manager
     * accepted it; this class never completes or errors either subject, so both stay open across
     * many receipts.
     */
    private val successAddReceiptSubject: Subject<String> = PublishSubject.create()

    /**
     * Observer notified when adding a receipt fails
     * @return Failure add receipt observer
     */
    override fun getFailureAddReceiptObserver(): Subject<Exception> {
        // The Subject itself is returned rather than an Observable view, so whoever holds it can
        // emit into it as well as observe it.
        return failureAddReceiptSubject
    }

    override fun getSuccessAddReceiptObserver(): Subject<String> {
        return successAddReceiptSubject
    }

    override fun getPurchaseByQr(barcode: String): Purchase {
        return purchaseManagerProvider.get().getPurchaseByQr(barcode)
    }

    override fun setPurchaseWithDetailsRefreshCallback(callback: PurchaseDetailsRefreshCallback): Subscription {
        // Registers the callback on the purchase manager's details-refresh event; the returned
        // Subscription is the handle for that one registration.
        return purchaseManagerProvider.get().purchaseDetailsRefresh().subscribe(callback)
    }

    override fun getPurchaseWithDetails(combinedId: String): Purchase? {
        // Reads through the purchase manager's readAsync, and a null from the manager passes
        // through as null.
        return purchaseManagerProvider.get().readAsync(combinedId)
    }

    override fun getPurchaseWithDetailsRefresh(combinedId: String): Purchase? {
        // Same lookup as getPurchaseWithDetails, but through the manager's read instead of
        // readAsync.
        return purchaseManagerProvider.get().read(combinedId)
    }

    override fun getPurchaseBySaleUuid(saleUuid: UUID, companyUuid: UUID): Purchase? {
        return purchaseManagerProvider.get().getPurchaseDetailsBySale(saleUuid, companyUuid)
    }

    @Throws(SbisException::class)
    override fun getPurchaseDetailsByCourse(companyUuid: UUID,
                                            ticketsIds: ArrayList<String>,
                                            saleKey: UUID?,
                                            entityId: UUID?): Purchase? {
        return purchaseManagerProvider.get()
                .getPurchaseDetailsByCourse(companyUuid, ticketsIds, saleKey, entityId)
    }

    override fun setPurchaseWithDetailsByClientIdRefreshCallback(callback: DataDetailsRefreshedPurchaseListManagerPurchaseCallback): Subscription {
        // Subscribes on the list manager, not the purchase manager, unlike the other
        // details-refresh subscription above.
        return purchaseListManagerProvider.get().dataDetailsRefreshedPurchaseListManagerPurchase().subscribe(callback)
    }

    override fun getPurchasesByCombinedId(ids: ArrayList<String>): ArrayList<Purchase> {
        return purchaseManagerProvider.get().getPurchasesByCombinedId(ids)
    }

    override fun getPurchaseByCombineIdSimple(combineId: String): Purchase? {
        // Goes through the list manager's readAsync, while getPurchaseWithDetails uses the
        // purchase manager for the same kind of id.
        return purchaseListManagerProvider.get().readAsync(combineId)
    }

    override fun waitForPurchase(saleUuid: UUID) {
        purchaseManagerProvider.get().waitForPurchase(saleUuid)
    }

    override fun purchaseForFeedbackRefresh(): PurchaseForFeedbackRefreshEvent {
        return purchaseManagerProvider.get().purchaseForFeedbackRefresh()
    }

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedPurchaseManagerCallback): Subscription {
        return purchaseManagerProvider.get().dataRefreshed().subscribe(callback)
    }

    override fun subscribeDataRefreshedEventSimple(callback: DataRefreshedPurchaseListManagerCallback): Subscription {
        return purchaseListManagerProvider.get().dataRefreshed().subscribe(callback)
    }

    @Throws(SbisException::class)
    override fun list(filter: PurchaseFilter): ListResult<Purchase, HashMap<String, String>> {
        // @Throws only declares SbisException to Java callers; Kotlin does not check it, so other
        // methods here without the annotation can still let the manager's exceptions through.
        return purchaseManagerProvider.get().list(filter)
    }

    override fun listForFeedback(filter: PurchaseFilter): PurchaseResult {
        return purchaseManagerProvider.get().listForFeedback(filter)
    }

    override fun refresh(filter: PurchaseFilter): ListResult<Purchase, HashMap<String, String>> {
        return purchaseManagerProvider.get().refresh(filter)
    }

    override fun refreshSimple(filter: ru.evlaria.clients.common.generated.PurchaseListFilter): ListResultOfPurchaseListManager {
        // The simple variants take the generated PurchaseListFilter, which
        // PurchaseSimpleListFilterBuilder.build produces, and they use the list manager instead of
        // the purchase manager.
        return purchaseListManagerProvider.get().refresh(filter)
    }

    override fun listSimple(filter: ru.evlaria.clients.common.generated.PurchaseListFilter): ListResultOfPurchaseListManager {
        return purchaseListManagerProvider.get().list(filter)
    }

    @Throws(SbisException::class)
    override fun purchaseSumChanged(params: CheckPurcahseSumParams): Boolean {
        return purchaseManagerProvider.get().purchaseSumChanged(params)
    }

    @Throws(SbisException::class)
    override fun getPurchaseByReceipt(kkmRegNumber: String, date: String, fiscalSign: Long): Purchase {
        return purchaseManagerProvider.get().getPurchaseByReceipt(kkmRegNumber, date, fiscalSign)
    }

    @Throws(SbisException::class)
    override fun getPurchaseByBill(saleUuid: UUID, accountId: Int): Purchase {
        return purchaseManagerProvider.get().getPurchaseByBill(saleUuid, accountId)
    }

    override fun getTipsFundHolder(companyUuid: UUID): UUID? {
        return purchaseManagerProvider.get().getTipsFundHolder(companyUuid)
    }

    @Throws(AddReceiptException::class, SbisException::class)
    override fun addByReceipt(receipt: String) {
        try {
            // The success subject fires only when this call returns without throwing, so one
            // receipt never produces both a success and a failure from the manager.
            purchaseManagerProvider.get().addByReceipt(receipt)
            getSuccessAddReceiptObserver().onNext(receipt)
        } catch (err: Exception) {
            // The failure is published before it is rethrown, so observers hear of it and the
            // caller still gets the same exception object and type.
            getFailureAddReceiptObserver().onNext(err)
            throw err
        }
    }

    override fun attachSale(saleId: Long, companyUuid: UUID) {
        // setSalePerson takes companyUuid first and saleId second, the reverse of this method's
        // parameters.
        val result = purchaseManagerProvider.get().setSalePerson(companyUuid, saleId)

        // A false result is turned into a plain Exception, while exceptions thrown by
        // setSalePerson itself propagate unchanged.
        if (!result) {
            throw Exception("Заказ не удалось привязать к текущему пользователю")
        }
    }

    override fun delete(purchaseUuid: UUID): Boolean {
        // The manager's boolean is returned as is, so unlike attachSale a false result here is not
        // turned into an exception.
        return purchaseManagerProvider.get().delete(purchaseUuid)
    }

    @Throws(SbisException::class)
    override fun cancel(companyUuid: UUID, saleId: Long): CancellationResult {
        return purchaseManagerProvider.get().cancel(companyUuid, saleId)
    }

}

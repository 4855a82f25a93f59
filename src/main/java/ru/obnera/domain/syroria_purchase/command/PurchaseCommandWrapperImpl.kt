/*
 * Turns blocking PurchaseRepository calls into RxJava streams that run on the base interactor's
 * background schedulers, converting repository purchases and lists to app models through map()
 * extensions and PurchaseListMapper. Most methods make one repository call per subscription;
 * loadList also listens for refresh events, and getPurchaseWithDetailsEventListener picks a lookup
 * by the kind of PurchaseDetailsParamBy. Null repository results become PurchaseNotFoundException
 * or NoSuchElementException errors.
 */
package ru.obnera.domain.syroria_purchase.command

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.evlaria.clients.common.generated.CallbackResult
import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.evlaria.clients.common.generated.DataRefreshedPurchaseListManagerCallback
import ru.evlaria.clients.common.generated.DataRefreshedPurchaseManagerCallback
import ru.evlaria.clients.common.generated.ListResultOfPurchaseListManager
import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.obnera.domain.syroria_purchase.mapper.PurchaseListMapper
import ru.obnera.models.model.Phone
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.cancel_purchase.CancellationStatus
import ru.obnera.models.model.cancel_purchase.map
import ru.obnera.models.model.map
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.domain.syroria_purchase.model.CheckPurchaseSumParams
import ru.obnera.domain.syroria_purchase.model.map
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.service.generated.ListResult
import ru.evlaria.clients.common.generated.PurchaseListFilter as RpcPurchaseListFilter

/**
 * listCommand is handed out unchanged; mapper converts repository list results into a
 * PagedListResult of BaseItem.
 */
internal class PurchaseCommandWrapperImpl(
    private val repository: PurchaseRepository,
    private val listCommand: BaseListObservableCommand<PagedListResult<BaseItem<Any>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback>,
    private val mapper: PurchaseListMapper
) : BaseInteractor(), PurchaseCommandWrapper {

    /**
     * Both receipt subjects are read from the repository on each access; this class keeps no
     * reference of its own.
     */
    override val failureAddReceiptObserver: Subject<Exception>
        get() = repository.getFailureAddReceiptObserver()

    override val successAddReceiptObserver: Subject<String>
        get() = repository.getSuccessAddReceiptObserver()

    override fun getListCommand() = listCommand

    /** The first page follows the cloud: each refresh of the purchase list reads it again. */
    override fun loadList(filter: RpcPurchaseListFilter): Observable<PagedListResult<BaseItem<Any>>> =
        Observable.create<ListResultOfPurchaseListManager> { emitter ->
            if (filter.navigation.anchor == null) {
                // Only the first page (no anchor) listens for refreshes. Registering before the
                // initial read lets a refresh event fired during that read still reach the
                // emitter, and disposing the stream calls disable() on this subscription.
                val subscription = repository.subscribeDataRefreshedEventSimple(object : DataRefreshedPurchaseListManagerCallback() {
                    override fun onEvent(callbackResult: CallbackResult<Long, CloudRespondStatusCode>) {
                        // Each refresh event re-reads the first page with the same filter through
                        // refreshSimple; events after dispose are ignored.
                        if (!emitter.isDisposed) emitter.onNext(repository.refreshSimple(filter))
                    }
                })
                emitter.setCancellable { subscription.disable() }
            }
            // The current list is emitted for every page; the emitter is never completed here, so
            // the stream ends only on dispose or an error.
            emitter.onNext(repository.listSimple(filter))
        }
            .map { result -> mapper.apply(ListResult(result.result, result.haveMore)) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Runs one repository read per subscription and emits the mapped items; a null dataList from
     * the mapper becomes an empty list.
     */
    override fun loadPurchaseList(filter: PurchaseListFilter, refresh: Boolean): Observable<List<BaseItem<Any>>> =
        Observable.fromCallable {
            // queryBuilder returns a PurchaseQueryBuilder whose build yields a PurchaseFilter, so
            // this cast holds for PurchaseListFilter as written.
            val purchaseFilter = filter.queryBuilder().build() as PurchaseFilter
            if (refresh) repository.refresh(purchaseFilter) else repository.list(purchaseFilter)
        }
            .map { result -> mapper.apply(result).dataList.orEmpty() }
            .compose(getObservableBackgroundSchedulers())

    override fun getPurchaseWithDetailsRefresh(combinedId: String): Observable<Purchase> =
        Observable.fromCallable {
            // A null from the repository becomes PurchaseNotFoundException, delivered to the
            // subscriber as onError by fromCallable.
            repository.getPurchaseWithDetailsRefresh(combinedId)?.map()
                ?: throw PurchaseCommandWrapper.PurchaseNotFoundException(combinedId)
        }
            .compose(getObservableBackgroundSchedulers())

    override fun delete(purchaseUuid: UUID): Single<Boolean> =
        Single.fromCallable { repository.delete(purchaseUuid) }
            .compose(getSingleBackgroundSchedulers())

    /**
     * Exceptions thrown by the repository, such as AddReceiptException, arrive as onError of the
     * Completable.
     */
    override fun addByReceipt(receipt: String): Completable =
        Completable.fromAction { repository.addByReceipt(receipt) }
            .compose(getCompletableBackgroundSchedulers())

    override fun attachSale(saleId: Long, companyUuid: UUID): Completable =
        Completable.fromAction { repository.attachSale(saleId, companyUuid) }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * A null holder makes the Maybe empty, and toSingle turns that into a NoSuchElementException
     * error.
     */
    override fun getTipsFundHolder(companyUuid: UUID): Single<UUID> =
        Maybe.fromCallable<UUID> { repository.getTipsFundHolder(companyUuid) }
            .toSingle()
            .compose(getSingleBackgroundSchedulers())

    /**
     * For CombineId the stream can emit twice: first the cached purchase, if there is one
     * (listOfNotNull yields zero or one item), then the refreshed one. If the refresh finds
     * nothing, the stream errors after the cached item. Every other kind emits one item.
     */
    override fun getPurchaseWithDetailsEventListener(paramBy: PurchaseDetailsParamBy): Observable<Pair<Purchase, Boolean>> {
        // when is used as an expression without else, so every PurchaseDetailsParamBy subtype
        // needs a branch here; the CombineId branch returns its own stream early and the others
        // supply a loader for defer.
        val load: () -> Observable<Purchase> = when (paramBy) {
            is PurchaseDetailsParamBy.CombineId -> return Observable.concat(
                Observable.fromCallable { listOfNotNull(repository.getPurchaseWithDetails(paramBy.combineId)?.map()) }
                    .flatMapIterable { it },
                getPurchaseWithDetailsRefresh(paramBy.combineId)
            )
                .map { it to it.isFullyDetailed }
                .compose(getObservableBackgroundSchedulers())
            is PurchaseDetailsParamBy.CombineIdSimple -> {
                { found(paramBy.combineId) { repository.getPurchaseByCombineIdSimple(paramBy.combineId) } }
            }
            is PurchaseDetailsParamBy.Qr -> {
                { Observable.fromCallable { repository.getPurchaseByQr(paramBy.qrCode).map() } }
            }
            is PurchaseDetailsParamBy.Bill -> {
                { Observable.fromCallable { repository.getPurchaseByBill(paramBy.saleUuid, paramBy.accountId).map() } }
            }
            is PurchaseDetailsParamBy.Receipt -> {
                {
                    // Receipt, Qr and Bill lookups return a non-null Purchase, so they are mapped
                    // directly without a not-found check.
                    Observable.fromCallable {
                        repository.getPurchaseByReceipt(paramBy.kkmRegNumber, paramBy.date, paramBy.fiscalSign).map()
                    }
                }
            }
            is PurchaseDetailsParamBy.SaleUuid -> {
                { found(paramBy.saleUuid.toString()) { repository.getPurchaseBySaleUuid(paramBy.saleUuid, paramBy.companyUuid) } }
            }
            is PurchaseDetailsParamBy.CourseApi -> {
                {
                    // The not-found message uses the company UUID, not the ticket ids: for company
                    // X, a null result fails with Purchase X not found.
                    found(paramBy.companyUuid.toString()) {
                        repository.getPurchaseDetailsByCourse(paramBy.companyUuid, paramBy.ticketsIds, paramBy.saleKey, paramBy.entityId)
                    }
                }
            }
        }
        // defer calls the chosen loader per subscription, so no repository read happens before
        // subscribe.
        return Observable.defer(load)
            .map { it to it.isFullyDetailed }
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * read runs inside fromCallable, and a null result fails with PurchaseNotFoundException
     * carrying id.
     */
    private fun found(id: String, read: () -> ru.evlaria.clients.common.generated.Purchase?): Observable<Purchase> =
        Observable.fromCallable { read()?.map() ?: throw PurchaseCommandWrapper.PurchaseNotFoundException(id) }

    override fun purchaseSumChanged(params: CheckPurchaseSumParams): Single<Boolean> =
        Single.fromCallable { repository.purchaseSumChanged(params.map()) }
            .compose(getSingleBackgroundSchedulers())

    override fun cancel(companyUuid: UUID, saleId: Long): Single<Pair<CancellationStatus, Phone>> =
        Single.fromCallable {
            val result = repository.cancel(companyUuid, saleId)
            // A missing company phone becomes a Phone built from two empty strings, so the pair's
            // second value is never null.
            result.result.map() to (result.companyPhoneNumber?.map() ?: Phone("", ""))
        }
            .compose(getSingleBackgroundSchedulers())
}

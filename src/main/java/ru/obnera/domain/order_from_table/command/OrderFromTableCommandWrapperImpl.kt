/*
 * Adapts OrderFromTableManager calls to RxJava. One-shot calls become Singles and Completables on
 * BaseInteractor's background schedulers, and table metadata becomes an open Observable fed by the
 * stored value and refresh callbacks. The waiter-call button state lives in a BehaviorSubject that
 * callWaiter switches around each call, so its observers see false while a call runs and true
 * afterwards. The table-sale subscribe and unsubscribe calls run synchronously on the caller's
 * thread.
 */
package ru.obnera.domain.order_from_table.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.evlaria.clients.common.generated.CallbackResultStatus
import ru.evlaria.clients.common.generated.OrderFromTableManager
import ru.evlaria.clients.common.generated.TableMetadataCallbackResult
import ru.evlaria.clients.common.generated.TableMetadataRefreshedCallback
import ru.evlaria.clients.common.generated.WaiterAcceptedCallback
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.map
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.obnera.models.model.order_from_table.TableQrInfo
import ru.obnera.models.model.order_from_table.TableSale
import ru.obnera.models.model.order_from_table.map
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class OrderFromTableCommandWrapperImpl(
    private val manager: DependencyProvider<OrderFromTableManager>
) : BaseInteractor(), OrderFromTableCommandWrapper {

    /**
     * PublishSubject keeps no history, so subscribers get only the ids pushed after they
     * subscribe.
     */
    override val callWaiterSubject: Subject<UUID> = PublishSubject.create()

    /** Кнопка вызова официанта недоступна, пока идёт вызов. */
    private val callWaiterButtonState = BehaviorSubject.createDefault(true)

    /**
     * Exposed as a read-only Observable. New observers immediately get the latest state, which is
     * true before any call.
     */
    override val callWaiterButtonStateSubject: Observable<Boolean>
        get() = callWaiterButtonState

    /**
     * The manager result is mapped to TableQrInfo inside the callable, so a mapping failure also
     * ends as onError.
     */
    override fun getTableInfoByQr(tableQrUuid: UUID): Single<TableQrInfo> =
        Single.fromCallable { manager.get().getTableInfoByQr(tableQrUuid).map() }
            .compose(getSingleBackgroundSchedulers())

    /**
     * doOnSubscribe disables the button before the manager call. doFinally re-enables it on
     * completion, error or dispose, so a failed or cancelled call does not leave the button
     * disabled.
     */
    override fun callWaiter(tableCodeUuid: UUID, callWaiterUuid: UUID): Completable =
        Completable.fromAction { manager.get().callWaiter(tableCodeUuid, callWaiterUuid) }
            .doOnSubscribe { callWaiterButtonState.onNext(false) }
            .doFinally { callWaiterButtonState.onNext(true) }
            .compose(getCompletableBackgroundSchedulers())

    /** Сначала сохранённые метаданные, затем пришедшие синхронизацией. */
    override fun getTableMetadata(companyUuid: UUID, tableCodeUuid: UUID, refresh: Boolean): Observable<TableMetadata> {
        // Subscribes to refresh events before reading the stored metadata, so an update that
        // arrives between the two is not lost. The refresh flag is passed to the manager read
        // unchanged.
        return Observable.create<TableMetadata> { emitter ->
            val subscription = manager.get().tableMetadataRefreshed().subscribe(object : TableMetadataRefreshedCallback() {
                override fun onEvent(result: TableMetadataCallbackResult) {
                    val metadata = result.result
                    // Only successful results that have a body are emitted. Failures and empty
                    // results are dropped without ending the stream.
                    if (result.status == CallbackResultStatus.SUCCESS && metadata != null && !emitter.isDisposed) {
                        emitter.onNext(metadata.map())
                    }
                }
            })
            // Registered before the read, so the manager subscription is disabled on dispose. It
            // is also disabled if the read throws, since create turns the exception into onError
            // and disposes the emitter.
            emitter.setCancellable { subscription?.disable() }
            // With no stored metadata nothing is emitted yet. The stream waits for a refresh and
            // never completes on its own.
            manager.get().getTableMetadata(companyUuid, tableCodeUuid, refresh)?.let { emitter.onNext(it.map()) }
        }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun startTableMetadataSync(companyUuid: UUID, tableCodeUuid: UUID): Completable =
        Completable.fromAction { manager.get().startTableMetadataSync(companyUuid, tableCodeUuid) }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * Runs synchronously on the calling thread, without Rx or a scheduler.
     */
    override fun subscribeTableSaleAccepted(table: OrderData.Table, saleUuid: UUID) =
        manager.get().subscribeTableSaleAccepted(table.map(), saleUuid)

    override fun unsubscribeTableSaleAccepted() = manager.get().unsubscribeTableSaleAccepted()

    /**
     * The returned Subscription is the only handle for stopping the callback; this class keeps no
     * reference to it.
     */
    override fun subscribeWaiterAcceptedEvent(onEvent: () -> Unit): Single<Subscription> =
        Single.fromCallable {
            manager.get().waiterAccepted().subscribe(object : WaiterAcceptedCallback() {
                override fun onEvent() = onEvent.invoke()
            })
        }.compose(getSingleBackgroundSchedulers())

    override fun updateTableSale(
        tableQrUuid: UUID,
        saleId: Long,
        paymentEnabled: Boolean,
        syncWithCloud: Boolean
    ): Single<TableSale> =
        Single.fromCallable { manager.get().updateTableSale(tableQrUuid, saleId, paymentEnabled, syncWithCloud).map() }
            .compose(getSingleBackgroundSchedulers())

    /**
     * A null responseUuid is passed to the manager as is. The Boolean result is the manager's
     * answer, unchanged.
     */
    override fun updateTableSaleResponseUuid(tableQrUuid: UUID, saleId: Long, responseUuid: UUID?): Single<Boolean> =
        Single.fromCallable { manager.get().updateTableSaleResponseUuid(tableQrUuid, saleId, responseUuid) }
            .compose(getSingleBackgroundSchedulers())
}

package ru.obnera.domain.order_from_table.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.obnera.models.model.order_from_table.TableQrInfo
import ru.obnera.models.model.order_from_table.TableSale
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка команд заказа за столом.
 */
interface OrderFromTableCommandWrapper {

    /** Идентификаторы вызовов официанта. */
    val callWaiterSubject: Subject<UUID>

    /** Доступность кнопки вызова официанта. */
    val callWaiterButtonStateSubject: Observable<Boolean>

    /** Сведения о столе по QR-коду [tableQrUuid]. */
    fun getTableInfoByQr(tableQrUuid: UUID): Single<TableQrInfo>

    /** Вызвать официанта к столу [tableCodeUuid]. */
    fun callWaiter(tableCodeUuid: UUID, callWaiterUuid: UUID): Completable

    /** Метаданные стола; [refresh] - запросить их с облака. */
    fun getTableMetadata(companyUuid: UUID, tableCodeUuid: UUID, refresh: Boolean): Observable<TableMetadata>

    /** Запустить синхронизацию метаданных стола. */
    fun startTableMetadataSync(companyUuid: UUID, tableCodeUuid: UUID): Completable

    /** Подписаться на принятие заказа [saleUuid] стола [table]. */
    fun subscribeTableSaleAccepted(table: OrderData.Table, saleUuid: UUID)

    /** Отписаться от принятия заказа стола. */
    fun unsubscribeTableSaleAccepted()

    /** Подписаться на принятие вызова официантом. */
    fun subscribeWaiterAcceptedEvent(onEvent: () -> Unit): Single<Subscription>

    /** Обновить продажу [saleId] стола [tableQrUuid]. */
    fun updateTableSale(tableQrUuid: UUID, saleId: Long, paymentEnabled: Boolean, syncWithCloud: Boolean): Single<TableSale>

    /** Сохранить идентификатор ответа [responseUuid] для продажи [saleId]. */
    fun updateTableSaleResponseUuid(tableQrUuid: UUID, saleId: Long, responseUuid: UUID?): Single<Boolean>
}

// Stand-in for the native core's order from a table (OrderFromTableManager, which the current order manager's stand-in
// hands out) and the cloud behind it, which can't be had here: the tables' QR codes that the cloud knows are kept in
// memory ([TableOrders]: each code's company, hall and table, the services its company offers there, the table's
// sales and its waiter), put there by a test's own call. A code's table info and metadata are computed from them; a
// code the cloud doesn't know is refused. The metadata's sync fires the refreshed event with it (a code not of the
// company: none); a call of the waiter is kept in the cloud's calls and answered by the waiter-accepted event.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

/** The cloud's tables ordered from: their QR codes and the waiter's calls. */
object TableOrders {

    class Code(
        val info: TableQrInfo,
        val services: CompanyAvailableServices,
        val sales: MutableList<TableSale> = CopyOnWriteArrayList(),
        var waiter: Worker? = null
    )

    /** Each QR code's table. */
    val codes = ConcurrentHashMap<UUID, Code>()

    /** The waiter's calls made: the table's code and the call's id. */
    val waiterCalls = CopyOnWriteArrayList<Pair<UUID, UUID>>()

    val manager: OrderFromTableManager by lazy { CloudOrderFromTableManager() }

    fun reset() {
        codes.clear()
        waiterCalls.clear()
    }
}

private class CloudOrderFromTableManager : OrderFromTableManager() {

    private val refreshed = EventCallbacks<TableMetadataRefreshedCallback>()
    private val accepted = EventCallbacks<WaiterAcceptedCallback>()

    private fun code(tableCodeUuid: UUID): TableOrders.Code = TableOrders.codes[tableCodeUuid]
        ?: throw OrderFromTableException(0, "unknown table code $tableCodeUuid", "Стол не найден", CloudRespondStatusCode.UNKNOWN)

    private fun metadata(companyUuid: UUID, tableCodeUuid: UUID): TableMetadata? =
        TableOrders.codes[tableCodeUuid]?.takeIf { it.info.companyUuid == companyUuid }?.let { code ->
            TableMetadata(
                availableServices = code.services.copy(),
                saleList = ArrayList(code.sales),
                waiter = code.waiter,
                totalSalesPrice = code.sales.mapNotNull { it.totalPrice }.takeIf { it.isNotEmpty() }?.reduce { a, b -> a + b }
            )
        }

    override fun getTableInfoByQr(tableQrUuid: UUID): TableQrInfo = code(tableQrUuid).info.copy()

    override fun callWaiter(tableCodeUuid: UUID, callWaiterUuid: UUID) {
        code(tableCodeUuid)
        TableOrders.waiterCalls += tableCodeUuid to callWaiterUuid
        accepted.fire { it.onEvent() }
    }

    override fun getTableMetadata(companyUuid: UUID, tableCodeUuid: UUID, refresh: Boolean): TableMetadata? =
        metadata(companyUuid, tableCodeUuid)

    override fun startTableMetadataSync(companyUuid: UUID, tableCodeUuid: UUID) {
        val metadata = metadata(companyUuid, tableCodeUuid) ?: return
        refreshed.fire { it.onEvent(TableMetadataCallbackResult(CallbackResultStatus.SUCCESS, metadata)) }
    }

    override fun tableMetadataRefreshed(): TableMetadataRefreshedEvent = object : TableMetadataRefreshedEvent() {
        override fun subscribe(cb: TableMetadataRefreshedCallback?): Subscription = refreshed.subscribe(cb)
        override fun subscribeUnmanaged(cb: TableMetadataRefreshedCallback?) = refreshed.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
    }

    override fun subscribeTableSaleAccepted(orderFromTableData: OrderFromTableData, saleUuid: UUID) = Unit

    override fun unsubscribeTableSaleAccepted() = Unit

    override fun waiterAccepted(): WaiterAcceptedEvent = object : WaiterAcceptedEvent() {
        override fun subscribe(cb: WaiterAcceptedCallback?): Subscription = accepted.subscribe(cb)
        override fun subscribeUnmanaged(cb: WaiterAcceptedCallback?) = accepted.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = accepted.hasSubscriptions()
    }

    override fun updateTableSale(tableQrUuid: UUID, saleId: Long, paymentEnabled: Boolean, syncWithCloud: Boolean): TableSale =
        code(tableQrUuid).sales.first { it.id == saleId }

    override fun updateTableSaleResponseUuid(tableQrUuid: UUID, saleId: Long, responseUuid: UUID?): Boolean {
        val sale = code(tableQrUuid).sales.firstOrNull { it.id == saleId } ?: return false
        sale.responseUuid = responseUuid
        return true
    }
}

/*
 * Declares the order-from-table operations (table lookup by QR, calling a waiter, reading and
 * syncing table metadata, subscribing to sale acceptance, updating a table sale) and CppProxy,
 * which forwards each one over JNI to the native object whose handle it holds. The proxy's only
 * state is that handle and a destroyed flag: destroy frees the native object once, and finalize
 * calls destroy so the object is still freed if nobody did. @Keep keeps these classes from being
 * removed or renamed by shrinking, which matters because JNI binds external functions by class and
 * method name.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Заказ со стола; отдаётся [CurrentOrderManager.getOrderFromTableManager].
 */
@Keep
abstract class OrderFromTableManager {
    /**
     * Сведения о столе по QR-коду
     */
    abstract fun getTableInfoByQr(tableQrUuid: UUID): TableQrInfo

    /**
     * Вызвать официанта к столу
     */
    abstract fun callWaiter(tableCodeUuid: UUID, callWaiterUuid: UUID)

    /**
     * Метаданные стола; refresh - запросить их с облака
     */
    abstract fun getTableMetadata(companyUuid: UUID, tableCodeUuid: UUID, refresh: Boolean): TableMetadata?

    /**
     * Запустить синхронизацию метаданных стола
     */
    abstract fun startTableMetadataSync(companyUuid: UUID, tableCodeUuid: UUID)

    /**
     * Событие синхронизации метаданных стола
     */
    abstract fun tableMetadataRefreshed(): TableMetadataRefreshedEvent

    /**
     * Подписаться на принятие заказа стола
     */
    abstract fun subscribeTableSaleAccepted(orderFromTableData: OrderFromTableData, saleUuid: UUID)

    /**
     * Отписаться от принятия заказа стола
     */
    abstract fun unsubscribeTableSaleAccepted()

    /**
     * Событие принятия вызова официантом
     */
    abstract fun waiterAccepted(): WaiterAcceptedEvent

    /**
     * Обновить продажу стола
     */
    abstract fun updateTableSale(tableQrUuid: UUID, saleId: Long, paymentEnabled: Boolean, syncWithCloud: Boolean): TableSale

    /**
     * Сохранить идентификатор ответа для продажи стола
     */
    abstract fun updateTableSaleResponseUuid(tableQrUuid: UUID, saleId: Long, responseUuid: UUID?): Boolean

    /**
     * Wraps the native object behind nativeRef; every call passes that handle to the native side.
     */
    class CppProxy(private var nativeRef: Long) : OrderFromTableManager() {
        /**
         * Starts false; the first destroy call sets it to true for good, which makes every later
         * destroy or finalize skip nativeDestroy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Each override below follows one shape: pass nativeRef and the arguments to the matching
         * native_ function and return its result unchanged.
         */
        override fun getTableInfoByQr(tableQrUuid: UUID): TableQrInfo {
            destroyed.get()
            return native_getTableInfoByQr(nativeRef, tableQrUuid)
        }

        override fun callWaiter(tableCodeUuid: UUID, callWaiterUuid: UUID) {
            destroyed.get()
            native_callWaiter(nativeRef, tableCodeUuid, callWaiterUuid)
        }

        /**
         * Returns null when native code hands back no metadata; refresh is passed through as
         * given.
         */
        override fun getTableMetadata(companyUuid: UUID, tableCodeUuid: UUID, refresh: Boolean): TableMetadata? {
            destroyed.get()
            return native_getTableMetadata(nativeRef, companyUuid, tableCodeUuid, refresh)
        }

        override fun startTableMetadataSync(companyUuid: UUID, tableCodeUuid: UUID) {
            destroyed.get()
            native_startTableMetadataSync(nativeRef, companyUuid, tableCodeUuid)
        }

        /**
         * Returns an event object built by native code; its subscribers receive
         * TableMetadataCallbackResult values through TableMetadataRefreshedCallback.
         */
        override fun tableMetadataRefreshed(): TableMetadataRefreshedEvent {
            destroyed.get()
            return native_tableMetadataRefreshed(nativeRef)
        }

        /**
         * Hands both the order data and the sale UUID to native code; unsubscribeTableSaleAccepted
         * takes no arguments to undo it.
         */
        override fun subscribeTableSaleAccepted(orderFromTableData: OrderFromTableData, saleUuid: UUID) {
            destroyed.get()
            native_subscribeTableSaleAccepted(nativeRef, orderFromTableData, saleUuid)
        }

        override fun unsubscribeTableSaleAccepted() {
            destroyed.get()
            native_unsubscribeTableSaleAccepted(nativeRef)
        }

        override fun waiterAccepted(): WaiterAcceptedEvent {
            destroyed.get()
            return native_waiterAccepted(nativeRef)
        }

        override fun updateTableSale(tableQrUuid: UUID, saleId: Long, paymentEnabled: Boolean, syncWithCloud: Boolean): TableSale {
            destroyed.get()
            return native_updateTableSale(nativeRef, tableQrUuid, saleId, paymentEnabled, syncWithCloud)
        }

        /**
         * responseUuid may be null and is forwarded as is; the Boolean result comes straight from
         * native code.
         */
        override fun updateTableSaleResponseUuid(tableQrUuid: UUID, saleId: Long, responseUuid: UUID?): Boolean {
            destroyed.get()
            return native_updateTableSaleResponseUuid(nativeRef, tableQrUuid, saleId, responseUuid)
        }

        fun destroy() {
            // getAndSet reads the old value and stores true in one atomic step, so of repeated or
            // concurrent calls only the first sees false and frees the native object.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so a proxy nobody destroyed still
         * frees its native object.
         */
        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getTableInfoByQr(_nativeRef: Long, tableQrUuid: UUID): TableQrInfo

        private external fun native_callWaiter(_nativeRef: Long, tableCodeUuid: UUID, callWaiterUuid: UUID)

        private external fun native_getTableMetadata(_nativeRef: Long, companyUuid: UUID, tableCodeUuid: UUID, refresh: Boolean): TableMetadata?

        private external fun native_startTableMetadataSync(_nativeRef: Long, companyUuid: UUID, tableCodeUuid: UUID)

        private external fun native_tableMetadataRefreshed(_nativeRef: Long): TableMetadataRefreshedEvent

        private external fun native_subscribeTableSaleAccepted(_nativeRef: Long, orderFromTableData: OrderFromTableData, saleUuid: UUID)

        private external fun native_unsubscribeTableSaleAccepted(_nativeRef: Long)

        private external fun native_waiterAccepted(_nativeRef: Long): WaiterAcceptedEvent

        private external fun native_updateTableSale(_nativeRef: Long, tableQrUuid: UUID, saleId: Long, paymentEnabled: Boolean, syncWithCloud: Boolean): TableSale

        private external fun native_updateTableSaleResponseUuid(_nativeRef: Long, tableQrUuid: UUID, saleId: Long, responseUuid: UUID?): Boolean
    }
}

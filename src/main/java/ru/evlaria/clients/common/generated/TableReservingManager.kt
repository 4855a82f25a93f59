/*
 * Kotlin binding for a native table reservation manager. instance() returns the native
 * implementation, through which callers check whether a sale's reservation in a company is still
 * valid and fetch a hall scheme for a filter. CppProxy carries the native handle and passes it,
 * along with each argument, to the matching external function. Releasing the handle goes through
 * destroy, which both explicit callers and finalize use, and an atomic flag lets nativeDestroy run
 * only once.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер бронирования столов
 */
@Keep
abstract class TableReservingManager {
    /**
     * Действительна ли бронь продажи saleKey в компании companyUuid
     */
    abstract fun validateReservation(companyUuid: UUID, saleKey: UUID): Boolean

    /**
     * Схема залов со столами и депозит брони по фильтру filter
     */
    abstract fun getScheme(filter: TableReservingSchemeFilter): TableReservingScheme

    companion object {
        @JvmStatic
        external fun instance(): TableReservingManager
    }

    /**
     * Both UUIDs and the filter go to native code as given, with the handle as the first argument.
     */
    class CppProxy(private var nativeRef: Long) : TableReservingManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun validateReservation(companyUuid: UUID, saleKey: UUID): Boolean {
            destroyed.get()
            return native_validateReservation(nativeRef, companyUuid, saleKey)
        }

        override fun getScheme(filter: TableReservingSchemeFilter): TableReservingScheme {
            destroyed.get()
            return native_getScheme(nativeRef, filter)
        }

        fun destroy() {
            // If destroy runs first from a thread and then from finalization, getAndSet returns
            // true the second time, so the handle is freed once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_validateReservation(_nativeRef: Long, companyUuid: UUID, saleKey: UUID): Boolean

        private external fun native_getScheme(_nativeRef: Long, filter: TableReservingSchemeFilter): TableReservingScheme
    }
}

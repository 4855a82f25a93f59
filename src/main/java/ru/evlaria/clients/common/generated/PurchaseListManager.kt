/*
 * Declares list and refresh, which return a ListResultOfPurchaseListManager for a
 * PurchaseListFilter, readAsync, which looks up one nullable Purchase by combineId, and two
 * accessors for event objects built by native code. instance() is native; CppProxy forwards every
 * call with its native handle, and destroy or finalize releases that handle once.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class PurchaseListManager {

    abstract fun list(filter: PurchaseListFilter): ListResultOfPurchaseListManager

    abstract fun refresh(filter: PurchaseListFilter): ListResultOfPurchaseListManager

    /**
     * Returns null when native code yields no Purchase for the given combineId.
     */
    abstract fun readAsync(combineId: String): Purchase?

    abstract fun dataRefreshed(): DataRefreshedPurchaseListManagerEvent

    abstract fun dataDetailsRefreshedPurchaseListManagerPurchase(): DataDetailsRefreshedPurchaseListManagerPurchaseEvent

    class CppProxy(nativeRef: Long) : PurchaseListManager() {
        private val nativeRef: Long

        /**
         * Flipped to true once by destroy; the assert in each override reads it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun list(filter: PurchaseListFilter): ListResultOfPurchaseListManager {
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_list(this.nativeRef, filter)
        }

        private external fun native_list(_nativeRef: Long, filter: PurchaseListFilter): ListResultOfPurchaseListManager

        override fun refresh(filter: PurchaseListFilter): ListResultOfPurchaseListManager {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, filter)
        }

        private external fun native_refresh(_nativeRef: Long, filter: PurchaseListFilter): ListResultOfPurchaseListManager

        override fun readAsync(combineId: String): Purchase? {
            assert(!destroyed.get())
            return native_readAsync(this.nativeRef, combineId)
        }

        private external fun native_readAsync(_nativeRef: Long, combineId: String): Purchase?

        override fun dataRefreshed(): DataRefreshedPurchaseListManagerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedPurchaseListManagerEvent

        override fun dataDetailsRefreshedPurchaseListManagerPurchase(): DataDetailsRefreshedPurchaseListManagerPurchaseEvent {
            assert(!destroyed.get())
            return native_dataDetailsRefreshedPurchaseListManagerPurchase(this.nativeRef)
        }

        private external fun native_dataDetailsRefreshedPurchaseListManagerPurchase(_nativeRef: Long): DataDetailsRefreshedPurchaseListManagerPurchaseEvent

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            // nativeRef has no initializer, so this init block is where it gets its one required
            // assignment; the methods above read it only after construction.
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first of repeated or concurrent
            // calls frees the native object.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Lets garbage collection free the native object when destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): PurchaseListManager
    }
}

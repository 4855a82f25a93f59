/*
 * Exposes repeatOrderNew, which maps a purchase UUID to a nullable OrderRepeatInfo. instance()
 * comes from native code, and CppProxy forwards the call with its native handle until destroy, or
 * finalize, frees it once.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class OrderManager {

    abstract fun repeatOrderNew(purchaseUuid: UUID): OrderRepeatInfo?

    class CppProxy(nativeRef: Long) : OrderManager() {
        private val nativeRef: Long

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun repeatOrderNew(purchaseUuid: UUID): OrderRepeatInfo? {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_repeatOrderNew(this.nativeRef, purchaseUuid)
        }

        private external fun native_repeatOrderNew(_nativeRef: Long, purchaseUuid: UUID): OrderRepeatInfo?

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet makes only the first call free the native object.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): OrderManager
    }
}

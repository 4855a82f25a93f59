/*
 * Defines subscription to supported document type updates and provides a CppProxy that forwards
 * each call through JNI to a native object identified by a Long handle. subscribe returns a
 * Subscription, subscribeUnmanaged returns nothing, and hasSubscriptions queries native state. The
 * proxy frees its native object at most once, on destroy or finalization, and callers must not use
 * it after that.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SupportedDocumentTypesUpdatedEvent {
    abstract fun subscribe(cb: SupportedDocumentTypesUpdatedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: SupportedDocumentTypesUpdatedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long) : SupportedDocumentTypesUpdatedEvent() {
        private val destroyed: AtomicBoolean

        init {
            this.destroyed = AtomicBoolean(false)
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes destroy idempotent across threads, because only the first caller
            // reads false and frees the native object.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Calls destroy when the garbage collector finalizes the proxy, which covers callers that
         * never call destroy themselves.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: SupportedDocumentTypesUpdatedCallback?): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: SupportedDocumentTypesUpdatedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_subscribe(_nativeRef: Long, cb: SupportedDocumentTypesUpdatedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: SupportedDocumentTypesUpdatedCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}

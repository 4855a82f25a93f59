/*
 * Lets callers subscribe a TableMetadataRefreshedCallback to a native event, with or without
 * getting a Subscription back, and ask whether any subscriptions exist. CppProxy forwards each
 * call with its native handle and frees that handle once through destroy or finalize.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class TableMetadataRefreshedEvent {

    abstract fun subscribe(
        cb: TableMetadataRefreshedCallback?
    ): Subscription

    abstract fun subscribeUnmanaged(
        cb: TableMetadataRefreshedCallback?
    )

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ): TableMetadataRefreshedEvent() {

        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // wasDestroyed is the previous flag value; only the call that flips it from false
            // frees the native object.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(
            cb: TableMetadataRefreshedCallback?
        ): Subscription {
            // Evaluated only with JVM assertions enabled; then use after destroy throws
            // AssertionError with this message.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long,
            cb: TableMetadataRefreshedCallback?
        ): Subscription

        override fun subscribeUnmanaged(
            cb: TableMetadataRefreshedCallback?
        ) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long,
            cb: TableMetadataRefreshedCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

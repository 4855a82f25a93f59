/*
 * Models the native restart event. Callers subscribe a RestartCallback and get back a Subscription
 * handle, or subscribe without one, and can ask whether any subscription exists. CppProxy forwards
 * each call with its native handle, rejects a zero handle in init and releases the handle once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class RestartRequiredEvent {

    abstract fun subscribe(
        cb: RestartCallback?
    ): Subscription

    /**
     * Unlike subscribe, this returns no Subscription, so the caller has no handle to enable or
     * disable it.
     */
    abstract fun subscribeUnmanaged(
        cb: RestartCallback?
    )

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ): RestartRequiredEvent() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the first destroy call sees false here and releases the native object.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(
            cb: RestartCallback?
        ): Subscription {
            // The destroyed check is an assert, so it is active only when runtime assertions are
            // enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long,
            cb: RestartCallback?
        ): Subscription

        override fun subscribeUnmanaged(
            cb: RestartCallback?
        ) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long,
            cb: RestartCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

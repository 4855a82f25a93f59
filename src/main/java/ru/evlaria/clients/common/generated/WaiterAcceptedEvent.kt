/*
 * Event source that registers WaiterAcceptedCallback objects and reports whether any are
 * registered. CppProxy forwards each call to a native object. It holds the native handle passed to
 * its constructor, rejects zero, and hands that handle to an external function on every call.
 * destroy releases the handle at most once, and finalize calls destroy when the proxy is
 * collected. The destroyed check in each method is a Kotlin assert, so it runs only when JVM
 * assertions are enabled.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class WaiterAcceptedEvent {

    abstract fun subscribe(
        cb: WaiterAcceptedCallback?
    ): Subscription

    abstract fun subscribeUnmanaged(
        cb: WaiterAcceptedCallback?
    )

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ): WaiterAcceptedEvent() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag and returns its old value in one atomic step, so a destroy
            // racing with finalize frees the native object only once.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(
            cb: WaiterAcceptedCallback?
        ): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long,
            cb: WaiterAcceptedCallback?
        ): Subscription

        override fun subscribeUnmanaged(
            cb: WaiterAcceptedCallback?
        ) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long,
            cb: WaiterAcceptedCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

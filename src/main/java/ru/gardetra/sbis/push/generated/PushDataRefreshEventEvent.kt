/*
 * Event object for push data refreshes, offering managed and unmanaged subscription and a check
 * for existing subscribers. CppProxy implements each operation by passing its native handle to an
 * external function. It releases that handle at most once, through destroy or finalization.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class PushDataRefreshEventEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: PushDataRefreshEventCallback?): Subscription

    /**
     * Unlike subscribe, this returns no Subscription, so the caller gets no handle for this
     * registration.
     */
    abstract fun subscribeUnmanaged(cb: PushDataRefreshEventCallback?)

    class CppProxy(
        private var nativeRef: Long
    ) : PushDataRefreshEventEvent() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The atomic flag lets only the first destroy, whether explicit or from finalize, call
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // Garbage collection reaches destroy through this method.
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)

        override fun hasSubscriptions(): Boolean {
            // These guards fire only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        override fun subscribe(cb: PushDataRefreshEventCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, cb: PushDataRefreshEventCallback?): Subscription

        override fun subscribeUnmanaged(cb: PushDataRefreshEventCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, cb: PushDataRefreshEventCallback?)
    }
}

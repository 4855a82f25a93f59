/*
 * Wraps a native event source that reports wall refreshes to a DataRefreshedWallControllerCallback
 * and returns the Subscription created natively. CppProxy owns the native handle and frees it only
 * once, through destroy or from finalize.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления стены.
 */
@Keep
abstract class DataRefreshedWallControllerEvent {
    abstract fun subscribe(cb: DataRefreshedWallControllerCallback?): Subscription

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedWallControllerEvent() {
        /**
         * Set by the first destroy; getAndSet makes repeated or racing destroy calls free the
         * handle once.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Invoked by the JVM on collection, so an undestroyed proxy still frees its native handle.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(cb: DataRefreshedWallControllerCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedWallControllerCallback?): Subscription
    }
}

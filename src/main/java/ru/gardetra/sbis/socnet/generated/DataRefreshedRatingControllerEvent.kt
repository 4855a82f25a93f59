/*
 * Wraps a native event source that reports rating refreshes to a
 * DataRefreshedRatingControllerCallback and returns the native Subscription. CppProxy owns the
 * handle and frees it only once, through an explicit destroy or from finalize.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления оценок.
 */
@Keep
abstract class DataRefreshedRatingControllerEvent {
    abstract fun subscribe(cb: DataRefreshedRatingControllerCallback?): Subscription

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedRatingControllerEvent() {
        /**
         * Set by the first destroy; getAndSet lets only one of racing destroy and finalize calls
         * free the handle.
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

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(cb: DataRefreshedRatingControllerCallback?): Subscription {
            // This check runs only when assertions are enabled; otherwise the stored handle goes
            // to native code unchecked.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedRatingControllerCallback?): Subscription
    }
}

/*
 * Event subscription backed by a native object. CppProxy holds a native handle and forwards
 * subscribe to native code with it. It frees the handle once, through either destroy or
 * finalization.
 */
package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления списка тегов.
 */
@Keep
abstract class DataRefreshedEvent {
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes the release run at most once, even if both destroy and finalization
            // run.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            // The check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedCallback?): Subscription
    }
}

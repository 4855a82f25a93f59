/*
 * Models the refreshed-characteristics event as an abstract API whose CppProxy passes each call,
 * together with its native handle, to an external function. subscribe returns a Subscription,
 * subscribeUnmanaged returns nothing, and hasSubscriptions asks the native side whether any
 * subscribers are present. The proxy refuses a zero handle, frees the native side only once
 * through an AtomicBoolean guard, and repeats destroy from finalize.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие обновления учётных характеристик. */
@Keep
abstract class CharacteristicsRefreshedEvent {
    abstract fun subscribe(cb: CharacteristicsRefreshedCallback?): Subscription

    /**
     * Returns no Subscription, so this call gives the caller no object through which to end the
     * subscription.
     */
    abstract fun subscribeUnmanaged(cb: CharacteristicsRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long) : CharacteristicsRefreshedEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The flag flips before nativeDestroy runs, so concurrent or repeated calls release
            // the handle a single time.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: CharacteristicsRefreshedCallback?): Subscription {
            // The destroyed check applies only when assertions are enabled on the JVM.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: CharacteristicsRefreshedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_subscribe(_nativeRef: Long, cb: CharacteristicsRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: CharacteristicsRefreshedCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

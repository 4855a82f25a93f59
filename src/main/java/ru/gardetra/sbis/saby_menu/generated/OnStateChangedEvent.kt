/*
 * Describes the frame-state change event as an abstract subscription API, backed by CppProxy,
 * which hands each call and its native handle to an external function. A managed subscribe yields
 * a Subscription, the unmanaged variant yields nothing, and hasSubscriptions reports whether the
 * native side holds any subscribers. The proxy refuses a zero handle, frees it once under an
 * AtomicBoolean guard, and calls destroy from finalize as well.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие смены состояния фрейма позиции. */
@Keep
abstract class OnStateChangedEvent {
    abstract fun subscribe(cb: OnStateChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnStateChangedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long) : OnStateChangedEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the caller that flips the flag first, destroy or finalize, releases the handle.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnStateChangedCallback?): Subscription {
            // The use-after-destroy check exists only when assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnStateChangedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_subscribe(_nativeRef: Long, cb: OnStateChangedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnStateChangedCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

/*
 * Bridges a native event to TypingNotificatorCallback subscribers. CppProxy forwards subscribe,
 * subscribeUnmanaged and hasSubscriptions to external functions with its stored handle, and
 * releases that handle through destroy at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие «собеседник печатает»; подписчики получают [TypingNotificatorCallback].
 */
@Keep
abstract class TypingNotificatorEvent {
    abstract fun subscribe(cb: TypingNotificatorCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: TypingNotificatorCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long) : TypingNotificatorEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle throws RuntimeException, so no proxy is ever built around it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Called twice, say explicitly and then from finalize, only the first getAndSet(true)
            // returns false and reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun subscribe(cb: TypingNotificatorCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: TypingNotificatorCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            // Checked only when JVM assertions are enabled; then a destroyed proxy throws
            // AssertionError here.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        external private fun nativeDestroy(nativeRef: Long)
        /**
         * Returns whatever Subscription native code builds; subscribe passes it back unchanged.
         */
        external private fun native_subscribe(`_nativeRef`: Long, cb: TypingNotificatorCallback?): Subscription
        external private fun native_subscribeUnmanaged(`_nativeRef`: Long, cb: TypingNotificatorCallback?)
        external private fun native_hasSubscriptions(`_nativeRef`: Long): Boolean
    }
}

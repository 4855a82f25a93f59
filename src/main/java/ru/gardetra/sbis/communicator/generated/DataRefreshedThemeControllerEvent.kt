/*
 * Connects a native event to DataRefreshedThemeControllerCallback subscribers. CppProxy implements
 * the three abstract operations by passing its native handle to external functions and returning
 * their results. Only destroy sets its destroyed flag to true, and every operation reads that flag
 * in an assert before touching native code.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных ThemeController; подписчики получают [DataRefreshedThemeControllerCallback].
 */
@Keep
abstract class DataRefreshedThemeControllerEvent {
    abstract fun subscribe(cb: DataRefreshedThemeControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedThemeControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long) : DataRefreshedThemeControllerEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Example: destroy() then finalize(); the first getAndSet(true) returns false and
            // calls nativeDestroy, the second returns true, so the handle is released once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun subscribe(cb: DataRefreshedThemeControllerCallback?): Subscription {
            // With JVM assertions enabled, a call after destroy throws AssertionError with this
            // message before any native call.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedThemeControllerCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_subscribe(`_nativeRef`: Long, cb: DataRefreshedThemeControllerCallback?): Subscription
        /**
         * Forwards the callback without returning anything, unlike native_subscribe.
         */
        external private fun native_subscribeUnmanaged(`_nativeRef`: Long, cb: DataRefreshedThemeControllerCallback?)
        external private fun native_hasSubscriptions(`_nativeRef`: Long): Boolean
    }
}

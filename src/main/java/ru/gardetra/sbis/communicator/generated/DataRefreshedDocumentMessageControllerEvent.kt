/*
 * Passes callbacks between Kotlin and a native event object. Callers give a
 * DataRefreshedDocumentMessageControllerCallback to subscribe, which returns a Subscription, or to
 * subscribeUnmanaged, which returns nothing; hasSubscriptions returns a Boolean from the native
 * side. CppProxy holds the native handle and forwards each call to an external function with that
 * handle. A shared destroyed flag records when the handle has been released.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных DocumentMessageController; подписчики получают [DataRefreshedDocumentMessageControllerCallback].
 */
@Keep
abstract class DataRefreshedDocumentMessageControllerEvent {
    abstract fun subscribe(cb: DataRefreshedDocumentMessageControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedDocumentMessageControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long) : DataRefreshedDocumentMessageControllerEvent() {
        /**
         * Atomic because destroy can be reached both from an explicit call and from finalize on
         * the finalizer thread.
         */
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
            // getAndSet returns the previous value: the first call reads false and frees the
            // handle, and a second reads true and skips.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun subscribe(cb: DataRefreshedDocumentMessageControllerCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedDocumentMessageControllerCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_subscribe(`_nativeRef`: Long, cb: DataRefreshedDocumentMessageControllerCallback?): Subscription
        external private fun native_subscribeUnmanaged(`_nativeRef`: Long, cb: DataRefreshedDocumentMessageControllerCallback?)
        external private fun native_hasSubscriptions(`_nativeRef`: Long): Boolean
    }
}

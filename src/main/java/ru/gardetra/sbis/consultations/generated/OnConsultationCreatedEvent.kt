/*
 * Lets callers register OnConsultationCreatedCallback listeners, whose onEvent receives a
 * consultation UUID. CppProxy wraps a native handle and forwards each of the three operations to a
 * JNI method with it. subscribe returns a Subscription, subscribeUnmanaged returns nothing, and
 * hasSubscriptions reports what the native side returns.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие консультации: OnConsultationCreated; подписчики получают [OnConsultationCreatedCallback].
 */
@Keep
abstract class OnConsultationCreatedEvent {
    abstract fun subscribe(cb: OnConsultationCreatedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnConsultationCreatedCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Holds one native object through nativeRef, together with a destroyed flag.
     */
    class CppProxy(private val nativeRef: Long) : OnConsultationCreatedEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle makes construction fail with a RuntimeException.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Releases the native object during garbage collection if destroy was skipped.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The atomic flag lets nativeDestroy run only once across destroy and finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun subscribe(cb: OnConsultationCreatedCallback?): Subscription {
            // This assertion is evaluated only when assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnConsultationCreatedCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        /**
         * Each native method gets the handle as its first argument.
         */
        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_subscribe(`_nativeRef`: Long, cb: OnConsultationCreatedCallback?): Subscription
        external private fun native_subscribeUnmanaged(`_nativeRef`: Long, cb: OnConsultationCreatedCallback?)
        external private fun native_hasSubscriptions(`_nativeRef`: Long): Boolean
    }
}

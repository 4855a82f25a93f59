/*
 * Lets callers register OnConsultationClosedCallback listeners, whose onEvent receives a
 * consultation UUID. CppProxy holds a native handle and forwards subscribe, subscribeUnmanaged and
 * hasSubscriptions to JNI methods with that handle. Only subscribe hands back a Subscription;
 * subscribeUnmanaged returns nothing.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие консультации: OnConsultationClosed; подписчики получают [OnConsultationClosedCallback].
 */
@Keep
abstract class OnConsultationClosedEvent {
    abstract fun subscribe(cb: OnConsultationClosedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnConsultationClosedCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Proxy for one native object, addressed through nativeRef.
     */
    class CppProxy(private val nativeRef: Long) : OnConsultationClosedEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is rejected with a RuntimeException before any call can use it.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Frees the native side during garbage collection if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet ensures nativeDestroy runs once, whether destroy is called again or races
            // with finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun subscribe(cb: OnConsultationClosedCallback?): Subscription {
            // Enforced only when assertions are enabled; otherwise the call proceeds.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnConsultationClosedCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        /**
         * The handle is passed on every native call because the proxy has no other link to its
         * native object.
         */
        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_subscribe(`_nativeRef`: Long, cb: OnConsultationClosedCallback?): Subscription
        external private fun native_subscribeUnmanaged(`_nativeRef`: Long, cb: OnConsultationClosedCallback?)
        external private fun native_hasSubscriptions(`_nativeRef`: Long): Boolean
    }
}

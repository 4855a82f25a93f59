/*
 * Connects Kotlin listeners to a native event raised when payment cards change. subscribe
 * registers a PaymentCardsChangedCallback and returns a Subscription, while subscribeUnmanaged
 * registers one without returning anything. hasSubscriptions reports whether the native side holds
 * registrations. CppProxy keeps the native handle in a read-only field, hands it to an external
 * function for every call, and releases it through nativeDestroy, guarded by an atomic flag so the
 * release happens at most once.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class PaymentCardsChangedEvent {
    
    /**
     * The callback parameter is nullable and goes to native code as it is.
     */
    abstract fun subscribe(cb: PaymentCardsChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: PaymentCardsChangedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy: PaymentCardsChangedEvent {
        
        private val nativeRef: Long
        /**
         * This flag is shared by destroy and finalize, whichever runs first.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }
        override fun subscribe(cb: PaymentCardsChangedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }
        override fun subscribeUnmanaged(cb: PaymentCardsChangedCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }
        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun native_subscribe(_nativeRef: Long, cb: PaymentCardsChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: PaymentCardsChangedCallback?)
        
        fun destroy() {
            // Because getAndSet is atomic, concurrent destroy calls cannot both see false and free
            // the handle twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}

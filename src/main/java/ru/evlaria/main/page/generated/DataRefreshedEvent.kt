/*
 * Declares an event that DataRefreshedCallback objects subscribe to, either getting a Subscription
 * back or unmanaged. CppProxy implements each call by passing its stored native handle to an
 * external function. destroy and finalize both lead to a single nativeDestroy, guarded by an
 * atomic flag.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {

    /**
     * Returns the Subscription that native code creates for this callback.
     */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    /**
     * Unlike subscribe, this gives the caller no Subscription.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy: DataRefreshedEvent {

        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        /**
         * Calls destroy if the garbage collector finalizes the proxy, so the native object is
         * freed even when destroy was never called.
         */
        fun finalize() {
            destroy()
        }
        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }
        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)

        fun destroy() {
            // getAndSet returns the old flag and sets it in one step, so nativeDestroy runs at
            // most once, even if destroy and finalize race or destroy is called twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}

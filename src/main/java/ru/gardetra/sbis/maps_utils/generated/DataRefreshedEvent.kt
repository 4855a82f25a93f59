/*
 * Declares an event that callbacks subscribe to. Its proxy implements each method by passing the
 * stored native handle to an external function. That proxy releases the native object through
 * destroy, which either the caller or the garbage collector's finalize can trigger.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
public abstract class DataRefreshedEvent {

    public abstract fun hasSubscriptions(): Boolean

    /**
     * Unlike subscribeUnmanaged, this returns a Subscription to the caller.
     */
    public abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
    class CppProxy(nativeRef: Long) : DataRefreshedEvent() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Runs when the garbage collector finalizes the proxy, so the native object is released
        // even if destroy is never called.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old flag, so only the first call reaches nativeDestroy. For
            // example, after destroy() a later finalize sees true and skips.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }

        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_hasSubscriptions(nativeRef: Long): Boolean
        external private fun native_subscribe(nativeRef: Long, cb: DataRefreshedCallback?): Subscription
        external private fun native_subscribeUnmanaged(nativeRef: Long, cb: DataRefreshedCallback?)
    }
}

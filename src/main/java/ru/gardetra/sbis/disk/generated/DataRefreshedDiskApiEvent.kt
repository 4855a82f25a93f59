/*
 * Event source for data-refresh notifications carrying string maps, with a proxy that forwards
 * each call and its native handle to external functions. subscribe hands back a Subscription,
 * while subscribeUnmanaged returns nothing to the caller. The proxy releases its native object
 * once, through destroy or finalize.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedDiskApiEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataRefreshedDiskApiCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedDiskApiCallback?)
    class CppProxy(private var nativeRef: Long): DataRefreshedDiskApiEvent() {
        private var destroyed = AtomicBoolean(false)


        override fun hasSubscriptions(): Boolean {
            // This is checked only when JVM assertions are enabled.
            assert(destroyed.get() == false)
            return native_hasSubscriptions(this.nativeRef)

        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        // The callback may be null; it is passed through unchanged.
        override fun subscribe(cb: DataRefreshedDiskApiCallback?): Subscription {
            assert(destroyed.get() == false)
            return native_subscribe(this.nativeRef, cb)

        }
        private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedDiskApiCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedDiskApiCallback?) {
            assert(destroyed.get() == false)
            native_subscribeUnmanaged(this.nativeRef, cb)

        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedDiskApiCallback?)

        init {
            if(java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes the native release happen at most once across destroy and finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }
        // Called by the garbage collector if destroy was never called.
        @Suppress("RedundantVisibilityModifier") public fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
    }
}

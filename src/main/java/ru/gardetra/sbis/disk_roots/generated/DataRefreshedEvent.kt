/*
 * Wraps a native event object behind an abstract subscription API. CppProxy holds the native
 * handle and passes each call to its native counterpart. It frees that handle once, through
 * destroy or finalization.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean
    /**
     * The returned Subscription is tied to the callback, while subscribeUnmanaged registers a
     * callback without returning one.
     */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    class CppProxy(private var nativeRef: Long): DataRefreshedEvent() {
        private var destroyed = AtomicBoolean(false)


        override fun hasSubscriptions(): Boolean {
            // This destroyed check, like those in the other overrides, runs only when JVM
            // assertions are enabled.
            assert(destroyed.get() == false)
            return native_hasSubscriptions(this.nativeRef)

        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            assert(destroyed.get() == false)
            return native_subscribe(this.nativeRef, cb)

        }
        private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            assert(destroyed.get() == false)
            native_subscribeUnmanaged(this.nativeRef, cb)

        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)

        init {
            if(java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller free the native handle. That holds whether
            // destroy and finalize both run or several threads race, so the handle is never freed
            // twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }
        @Suppress("RedundantVisibilityModifier") public fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
    }
}

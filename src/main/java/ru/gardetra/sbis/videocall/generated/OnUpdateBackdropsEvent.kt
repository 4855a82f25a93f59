/*
 * Declares an event source that reports whether it has subscribers and registers backdrop-update
 * handlers, either returning a Subscription or with no handle. CppProxy forwards each call, with
 * its stored handle, to external (JNI) functions. The handle must be nonzero, and it is released
 * at most once, by destroy or finalize.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Бэкдропы обновлены
 */
@Keep
public abstract class OnUpdateBackdropsEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: OnUpdateBackdropsCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: OnUpdateBackdropsCallback?)

    /**
     * Бэкдропы обновлены
     */
    public class CppProxy(nativeRef: Long) : OnUpdateBackdropsEvent() {
        private val nativeRef: Long
        // Flips to true on the first destroy, so later destroy or finalize calls do nothing.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            // getAndSet returns the previous value, so only the one caller that changes it from
            // false to true calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        // The garbage collector can release the handle here if destroy was never called.
        public fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnUpdateBackdropsCallback?): Subscription {
            assert(!this.destroyed.get())
            return native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnUpdateBackdropsCallback?) {
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun native_subscribe(_nativeRef: Long, cb: OnUpdateBackdropsCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnUpdateBackdropsCallback?)
    }
}

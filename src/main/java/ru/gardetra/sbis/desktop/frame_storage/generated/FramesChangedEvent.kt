/*
 * Wraps a native frames-changed event source: callers register a FramesChangedCallback either
 * through subscribe, which returns a Subscription, or through subscribeUnmanaged, which returns
 * nothing, and can ask hasSubscriptions whether any are registered. The CppProxy subclass holds
 * the native handle and forwards each call to its native counterpart.
 */
package ru.gardetra.sbis.desktop.frame_storage.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class FramesChangedEvent {

    abstract fun subscribe(
        cb: FramesChangedCallback?
    ): Subscription

    abstract fun subscribeUnmanaged(
        cb: FramesChangedCallback?
    )

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ): FramesChangedEvent() {

        /**
         * Set once by destroy; any later call on the proxy trips the assert, which runs only when
         * JVM assertions are enabled.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Zero means there is no native object, so construction fails instead of producing a
            // proxy with a dead handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }


        /**
         * getAndSet(true) lets only the first caller, whether direct or via finalize, free the
         * native object.
         */
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)


        override fun subscribe(
            cb: FramesChangedCallback?
        ): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long,
            cb: FramesChangedCallback?
        ): Subscription


        override fun subscribeUnmanaged(
            cb: FramesChangedCallback?
        ) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long,
            cb: FramesChangedCallback?)


        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

/*
 * Defines the refresh event for image-manager listeners, plus a CppProxy that forwards it to a
 * native object held as a long handle. subscribe, subscribeUnmanaged and hasSubscriptions each
 * pass that handle and their argument to an external function. subscribe yields a Subscription,
 * while subscribeUnmanaged yields nothing. destroy releases the native object at most once, and
 * finalize routes through destroy when the proxy is collected.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedImageManagerEvent {

    abstract fun subscribe(
        cb: DataRefreshedImageManagerCallback?
    ): Subscription

    abstract fun subscribeUnmanaged(
        cb: DataRefreshedImageManagerCallback?
    )

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ): DataRefreshedImageManagerEvent() {

        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle throws RuntimeException here, so the proxy never holds an empty reference.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * getAndSet returns the previous flag, so only the call that first sets it to true runs
         * nativeDestroy.
         */
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        /**
         * Called by the JVM finalizer; because it goes through destroy, an explicit earlier
         * destroy makes this a no-op.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(
            cb: DataRefreshedImageManagerCallback?
        ): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long,
            cb: DataRefreshedImageManagerCallback?
        ): Subscription

        override fun subscribeUnmanaged(
            cb: DataRefreshedImageManagerCallback?
        ) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long,
            cb: DataRefreshedImageManagerCallback?)

        /**
         * The answer comes from the native object on every call; nothing is counted on the Kotlin
         * side.
         */
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

/*
 * JVM side of a native event that fires when permissions are refreshed. Callbacks passed to
 * subscribe are handed to native code, which invokes onEvent. CppProxy wraps a native handle that
 * must be non-zero when it is constructed. That handle is released through nativeDestroy at most
 * once, either by an explicit destroy or from finalize, and each method asserts that release has
 * not happened yet.
 */
package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Обработчик события обновления прав. */
@Keep
fun interface DataRefreshedPermissionServiceCallback {
    fun onEvent()
}

/** Событие обновления прав пользователя. */
@Keep
abstract class DataRefreshedPermissionServiceEvent {
    /**
     * Returns the Subscription that native code creates for this callback.
     */
    abstract fun subscribe(cb: DataRefreshedPermissionServiceCallback?): Subscription

    /**
     * Returns nothing, so no Subscription object comes back to the JVM for this callback.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedPermissionServiceCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long) : DataRefreshedPermissionServiceEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy refers to a native
            // object.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet ensures nativeDestroy runs only once, even when destroy is called twice or
            // finalize runs after an explicit destroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedPermissionServiceCallback?): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedPermissionServiceCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        /**
         * Every native call takes the handle explicitly, because the proxy stores only that
         * number.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedPermissionServiceCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedPermissionServiceCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

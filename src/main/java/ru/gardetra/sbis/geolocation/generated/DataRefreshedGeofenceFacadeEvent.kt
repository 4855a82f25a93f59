/*
 * Java-side handle for a native event source signalling that geofence data was refreshed. Callers
 * register a DataRefreshedGeofenceFacadeCallback: subscribe returns a Subscription,
 * subscribeUnmanaged returns nothing, and hasSubscriptions asks the native side whether any exist.
 * CppProxy keeps the native handle and passes it, with the callback, to a matching external
 * function.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * name defaults to an empty string; name() returns that same property.
 */
@Keep
abstract class DataRefreshedGeofenceFacadeCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}

@Keep
abstract class DataRefreshedGeofenceFacadeEvent {
    abstract fun subscribe(cb: DataRefreshedGeofenceFacadeCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedGeofenceFacadeCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * A zero handle is refused at construction, so a live proxy always holds a nonzero reference.
     */
    class CppProxy(private val nativeRef: Long) : DataRefreshedGeofenceFacadeEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first call reach nativeDestroy, whether it comes from user
            // code or from finalize.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * Frees the native object when the proxy is collected without an explicit destroy.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedGeofenceFacadeCallback?): Subscription {
            // A call after destroy would pass a handle already given to nativeDestroy. This assert
            // catches that only when assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedGeofenceFacadeCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedGeofenceFacadeCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedGeofenceFacadeCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}

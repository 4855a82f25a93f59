/*
 * Exposes a native route data source through the DataSource interface: list and refresh take a
 * RouteFilter and return routes with metadata, and dataRefreshed returns the refresh event.
 * CppProxy holds the native handle and forwards each call to a JNI function with it, and every
 * call asserts that the proxy has not been destroyed. destroy frees the native object once, and
 * finalize calls it so that garbage collection releases the object too.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

// код сгенерирован генератором кода 
@Keep
abstract class RouteFacade : DataSource<Route, RouteFilter, RouteMetadata, HashMap<String, String>, DataRefreshedEvent> 
{
    class CppProxy : RouteFacade
    {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun native_list(_nativeRef: Long, f: RouteFilter): ListResult<Route, RouteMetadata>

        private external fun native_refresh(_nativeRef: Long, f: RouteFilter): ListResult<Route, RouteMetadata>

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun list(f: RouteFilter): ListResult<Route, RouteMetadata>
        {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        override fun refresh(f: RouteFilter): ListResult<Route, RouteMetadata>
        {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        override fun dataRefreshed(): DataRefreshedEvent
        {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        fun destroy() {
            // The atomic getAndSet keeps a second destroy, including the one from finalize, from
            // freeing the handle again.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
}

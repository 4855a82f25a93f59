/*
 * Entry point to two facades: instance() returns a service, and its CppProxy holds a handle and
 * passes it to an external function for each facade request. The proxy rejects a zero handle and
 * releases the handle once, through destroy or finalize. Before each use it asserts that it has
 * not been destroyed.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class MapsUtilsService {
    abstract fun mapboxFacade() : MapboxFacade

    abstract fun routeFacade() : RouteFacade

    companion object {
        @JvmStatic
        external fun instance() : MapsUtilsService
    }

    /**
     * nativeRef is the handle that every external call below receives.
     */
    internal class CppProxy(private val nativeRef : Long) : MapsUtilsService()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is refused at construction, so a proxy never holds one.
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet lets only the first caller reach nativeDestroy. A second call, or finalize
            // after an explicit destroy, reads true and returns.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Releases the handle when the proxy is collected, if destroy was never called.
         */
        fun finalize() {
            destroy()
        }
        override fun mapboxFacade() : MapboxFacade
        {
            // Kotlin checks assert only when JVM assertions are enabled. With them off, a
            // destroyed proxy still passes its released handle on.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_mapboxFacade(this.nativeRef)
        }
        private external fun native_mapboxFacade(_nativeRef: Long) : MapboxFacade

        override fun routeFacade() : RouteFacade
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_routeFacade(this.nativeRef)
        }
        private external fun native_routeFacade(_nativeRef: Long) : RouteFacade
    }
}

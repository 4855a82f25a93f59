/*
 * Wraps a native object, addressed by a Long handle, that returns the vector tile map
 * configuration string and the map layer description. CppProxy passes its handle to a JNI function
 * for each call, and each call asserts that it comes before destroy.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class MapboxFacade {
    abstract fun getMapboxLayer(): MapboxLayer

    @Throws(MapsUtilsException::class, SbisException::class)
    abstract fun vectorTileMapboxConfig(): String

    class CppProxy(private var nativeRef: Long) : MapboxFacade() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun native_vectorTileMapboxConfig(_nativeRef: Long): String

        private external fun native_getMapboxLayer(_nativeRef: Long): MapboxLayer

        override fun vectorTileMapboxConfig(): String {
            assert(!destroyed.get())
            return native_vectorTileMapboxConfig(this.nativeRef)
        }

        override fun getMapboxLayer(): MapboxLayer {
            assert(!destroyed.get())
            return native_getMapboxLayer(this.nativeRef)
        }

        fun destroy() {
            // getAndSet lets only the first call, whether explicit or from finalize, reach
            // nativeDestroy, so the handle is freed once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
}

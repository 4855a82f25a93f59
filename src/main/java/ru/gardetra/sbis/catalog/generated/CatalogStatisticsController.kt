/*
 * Bridges catalog statistics to native code. The static write sends a CatalogStatistics to an
 * external function that may throw SbisException. CppProxy holds a native handle and frees it
 * through nativeDestroy.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class CatalogStatisticsController {

    class CppProxy(
            private var nativeRef: Long
    ) : CatalogStatisticsController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so destroy never passes zero to native
            // code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the release happen at most once, even if destroy is called directly
            // and again from finalize.
            if (!destroyed.getAndSet(true)) this.nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @Throws(SbisException::class)
        @JvmStatic
        external fun write(action: CatalogStatistics)
    }
}

/*
 * Gives the marked product groups available for a filter through a natively backed object. The
 * companion instance() returns a controller, and CppProxy wraps a native handle: getAvailableList
 * passes that handle and the filter to a native method, and destroy releases the handle, with
 * finalize calling destroy as well.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class MarkedProductionController {

    /** Доступные группы маркированной продукции по фильтру. */
    @Throws(SbisException::class)
    abstract fun getAvailableList(filter: MarkedProductionFilter): ArrayList<MarkedProductionDesc>

    class CppProxy(
            private var nativeRef: Long
    ) : MarkedProductionController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is refused here, so every later native call receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so only the first of repeated or concurrent
            // destroy calls reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) this.nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun getAvailableList(filter: MarkedProductionFilter): ArrayList<MarkedProductionDesc> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAvailableList(this.nativeRef, filter)
        }
        private external fun native_getAvailableList(_nativeRef: Long, filter: MarkedProductionFilter): ArrayList<MarkedProductionDesc>
    }

    companion object {
        @JvmStatic
        external fun instance(): MarkedProductionController
    }
}

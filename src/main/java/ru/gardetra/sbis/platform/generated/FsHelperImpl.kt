/*
 * Passes the application data directory to native code through a static external call. CppProxy
 * wraps a native object handle, and its destroy releases that handle at most once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class FsHelperImpl {
    companion object {
        @JvmStatic
        external fun setApplicationDataDir(
            dir: String
        )
    }

    class CppProxy(
        nativeRef: Long
    ) : FsHelperImpl() {
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        private var nativeRef : Long = nativeRef.takeIf { ref ->
            !ref.equals(0)
        } ?: throw RuntimeException("nativeRef is zero")

        fun destroy() {
            // The atomic flag lets only the first destroy call, including one made by finalize,
            // reach nativeDestroy.
            val destroyedLocal : Boolean = destroyed.getAndSet(true)
            if (!destroyedLocal) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(
            nativeRef: Long
        )
    }
}

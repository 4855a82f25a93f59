/*
 * Passes an Android UiDiskInfoProvider to native code through the static register call. CppProxy
 * wraps a native object by its handle and frees it at most once, either on an explicit destroy or
 * when the object is finalized.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UiDiskInfoLoader {
    companion object {
        /**
         * Register UiDiskInfoProvider implementation in C++
         */
        @JvmStatic
        external fun register(
            impl: UiDiskInfoProvider?
        )
    }

    class CppProxy(
        nativeRef: Long
    ) : UiDiskInfoLoader() {
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        private var nativeRef : Long = nativeRef.takeIf { ref ->
            !ref.equals(0)
        } ?: throw RuntimeException("nativeRef is zero")

        fun destroy() {
            // getAndSet lets only the first caller release the handle, whether it calls explicitly
            // or from finalize.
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

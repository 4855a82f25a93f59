/*
 * Holds a native logger handle obtained from instance(). The Kotlin side exposes no calls on it
 * and only frees the handle, once, on destroy or finalization.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Журнал загрузчика файлов.
 */
@Keep
abstract class LoaderLogger {

    class CppProxy(private var nativeRef: Long) : LoaderLogger() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic flag lets just the first caller free the native handle.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }
        @Suppress("RedundantVisibilityModifier") public fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): LoaderLogger
    }
}

/*
 * Wraps only a native handle: the abstract type declares no operations. Its CppProxy refuses a
 * zero handle, frees the handle through nativeDestroy on the first destroy call only, and calls
 * destroy again from finalize.
 */
package ru.gardetra.sbis.saby_menu_compilation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер подборок позиций каталога.
 */
@Keep
abstract class CompilationManager {

    class CppProxy(private val nativeRef: Long) : CompilationManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
}

/*
 * Handle on an asynchronous operation whose state lives in native code. CppProxy wraps a non-zero
 * native pointer and forwards isCompleted, cancel and dispose to external functions with it.
 * destroy releases the native object, and finalize calls destroy, so a collected proxy frees its
 * counterpart.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Результат асинхронной операции: позволяет узнать о её завершении, отменить её и освободить ресурсы.
 */
@Keep
abstract class AsyncResult {
    abstract fun isCompleted(): Boolean
    abstract fun cancel()
    abstract fun dispose()

    /**
     * The CppProxy class that enables communication with the C++ object
     */
    class CppProxy(private val nativeRef: Long) : AsyncResult() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero pointer is rejected up front, so every later native call gets a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first call reach nativeDestroy; a second one, from code or
            // finalize, does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        override fun isCompleted(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isCompleted(nativeRef)
        }

        override fun cancel() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_cancel(nativeRef)
        }

        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_isCompleted(_nativeRef: Long): Boolean
        private external fun native_cancel(_nativeRef: Long)
        private external fun native_dispose(_nativeRef: Long)
    }
}

/*
 * Gives access to the native restart manager: instance() returns it, and restartRequired() returns
 * the event that fires when the app must be restarted. CppProxy forwards calls to native code with
 * its handle and rejects a zero handle at construction.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class RestartCallbackManager {

    /**
     * Событие: ядру нужен перезапуск приложения
     */
    abstract fun restartRequired(): RestartRequiredEvent

    // Wraps a native object; the native side is released once, on destroy() or finalization
    class CppProxy(private val nativeRef: Long) : RestartCallbackManager()
    {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // getAndSet returns the old flag, so a second destroy, for example from finalize after
            // an explicit call, returns here without releasing the handle twice.
            if (destroyed.getAndSet(true))
                return
            nativeDestroy(nativeRef)
        }

        override fun restartRequired(): RestartRequiredEvent
        {
            // This check runs only when runtime assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_restartRequired(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_restartRequired(nativeRef: Long): RestartRequiredEvent
        private external fun nativeDestroy(nativeRef: Long)
    }
    companion object {

        @JvmStatic
        external fun instance(): RestartCallbackManager

    }
}

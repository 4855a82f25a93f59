/*
 * Exposes static native entry points that register a Logger with a session id and install crash
 * handlers. CppProxy holds a native handle that is released once, by destroy or by finalization.
 */
package ru.gardetra.sbis.crashlytics.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class LoggingInitializer {
    companion object {
        /**
         * Register Logger implementation in C++
         */
        @JvmStatic
        external fun initLogger(
            logger: Logger?,
            sessionId: UUID
        )

        @JvmStatic
        external fun initCrashHandlers()
    }

    class CppProxy(
        nativeRef: Long
    ) : LoggingInitializer() {
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle throws during construction, so nativeRef is never zero afterwards.
         */
        private var nativeRef : Long = nativeRef.takeIf { ref ->
            !ref.equals(0)
        } ?: throw RuntimeException("nativeRef is zero")

        fun destroy() {
            // getAndSet returns the previous flag, so only the first destroy call reaches
            // nativeDestroy.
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

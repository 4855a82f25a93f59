/*
 * Sends log text to native code through static native calls. message takes an explicit level and a
 * type that defaults to COMMON, while warning and error take only the text. CppProxy holds a
 * native handle and releases it once, through destroy or finalization.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Log output entry points implemented in native code.
 */
@Keep
abstract class UiLogProvider {
    companion object {
        /**
         * Message of the given level and type.
         */
        @JvmStatic
        external fun message(
            message: String,
            level: LogLevel,
            type: LogType = LogType.COMMON
        )

        /**
         * Warning-message.
         */
        @JvmStatic
        external fun warning(
            message: String
        )

        /**
         * Error-message.
         */
        @JvmStatic
        external fun error(
            message: String
        )
    }

    class CppProxy(
        nativeRef: Long
    ) : UiLogProvider() {
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        private var nativeRef : Long = nativeRef.takeIf { ref ->
            !ref.equals(0)
        } ?: throw RuntimeException("nativeRef is zero")

        fun destroy() {
            // The atomic flag lets only the first of concurrent or repeated calls reach
            // nativeDestroy.
            val destroyedLocal : Boolean = destroyed.getAndSet(true)
            if (!destroyedLocal) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            // Covers proxies that nobody destroyed explicitly.
            destroy()
        }

        private external fun nativeDestroy(
            nativeRef: Long
        )
    }
}

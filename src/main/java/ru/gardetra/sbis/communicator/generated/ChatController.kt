/*
 * Wraps a chat controller held by native code, which instance() obtains from the native side. The
 * CppProxy subclass owns a native pointer and releases it at most once, either on an explicit
 * destroy call or from finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер чатов; объект создаёт нативное ядро.
 */
@Keep
abstract class ChatController {

    class CppProxy(private val nativeRef: Long) : ChatController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        external private fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): ChatController
    }
}

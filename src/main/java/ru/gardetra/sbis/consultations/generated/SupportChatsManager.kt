/*
 * Gives access to a native support chats manager: instance() returns one from native code, and
 * CppProxy forwards setFixedSource with its stored native handle. The handle is released once, by
 * destroy() or on finalization.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер чатов поддержки
 */
@Keep
abstract class SupportChatsManager {
    /**
     * Закрепить за чатами поддержки источник - группу компании
     */
    abstract fun setFixedSource(socialGroupUuid: java.util.UUID)

    companion object {
        @JvmStatic
        external fun instance(): SupportChatsManager
    }

    class CppProxy(private var nativeRef: Long) : SupportChatsManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun setFixedSource(socialGroupUuid: java.util.UUID) {
            destroyed.get()
            native_setFixedSource(nativeRef, socialGroupUuid)
        }

        /**
         * The atomic flag means repeated or concurrent calls, including the one from finalize,
         * free the native object at most once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_setFixedSource(_nativeRef: Long, socialGroupUuid: java.util.UUID)
    }
}

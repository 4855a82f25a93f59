/*
 * Exposes a native chat manager to Kotlin. The static instance() call obtains a manager from
 * native code, and its CppProxy sends getChatUuid to a native function with the stored handle. The
 * handle is released once, through destroy or the finalizer.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер чата пользователя с компанией
 */
@Keep
abstract class ChatUnreadCounterManager {
    /**
     * Идентификатор чата пользователя с группой компании, null - чата нет
     */
    abstract fun getChatUuid(socialGroupUuid: UUID): UUID?

    companion object {
        // The JvmStatic annotation makes this a real static method on the class, as the native
        // binding expects.
        @JvmStatic
        external fun instance(): ChatUnreadCounterManager
    }

    class CppProxy(private var nativeRef: Long) : ChatUnreadCounterManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun getChatUuid(socialGroupUuid: UUID): UUID? {
            destroyed.get()
            return native_getChatUuid(nativeRef, socialGroupUuid)
        }

        /**
         * getAndSet reports whether the flag was already true, so only the first call releases the
         * native object; finalize reuses this path.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getChatUuid(_nativeRef: Long, socialGroupUuid: UUID): UUID?
    }
}

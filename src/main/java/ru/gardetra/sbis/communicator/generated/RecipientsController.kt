/*
 * Gives Kotlin access to a native object that, given a conversation UUID, returns a list of UUIDs.
 * The companion's external instance() returns a RecipientsController. CppProxy implements
 * getConversationMembers by asserting it is not destroyed, then passing its handle and the UUID to
 * a native function and returning that ArrayList as is.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер получателей сообщений; объект создаёт нативное ядро.
 */
@Keep
abstract class RecipientsController {

    /**
     * Получить идентификаторы лиц - участников канала
     *
     */
    abstract fun getConversationMembers(conversationUuid: UUID): ArrayList<UUID>

    class CppProxy(private val nativeRef: Long) : RecipientsController() {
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
            // getAndSet releases the handle once even when both destroy and finalize run.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        external private fun nativeDestroy(nativeRef: Long)

        override fun getConversationMembers(conversationUuid: UUID): ArrayList<UUID> {
            assert(!destroyed.get())
            return native_getConversationMembers(this.nativeRef, conversationUuid)
        }

        private external fun native_getConversationMembers(nativeRef: Long, conversationUuid: UUID): ArrayList<UUID>
    }

    companion object {
        @JvmStatic
        external fun instance(): RecipientsController
    }
}

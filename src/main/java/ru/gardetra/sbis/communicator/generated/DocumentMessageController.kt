/*
 * Declares a document-message data source whose work is done in native code. The abstract class
 * adds lookup by message ids and a sync call to the inherited list, refresh and dataRefreshed
 * contract. The nested proxy wraps a native handle and forwards each call to a matching external
 * function with that handle. Callers obtain an implementation from the static native instance()
 * factory.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер сообщений документа.
 */
@Keep
abstract class DocumentMessageController : DataSource<DocumentMessages, DocumentMessageFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedDocumentMessageControllerEvent> {
    /**
     * Получение сообщений из кэша релей-планировщика.
     * @param messagesIds Uuid сообщений.
     */
    abstract fun getDocumentMessages(messagesIds: ArrayList<UUID>): ArrayList<DocumentMessages>
    /**
     * Синхронизируем состояние сообщение с сервером.
     * @param documentId Uuid сообщения.
     */
    abstract fun sync(documentId: UUID)

    class CppProxy(private var nativeRef: Long) : DocumentMessageController() {
        // Atomic flag so that destroy and finalize, even from different threads, release the
        // native object at most once.
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every later native call receives a nonzero
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false; e.g. an
            // explicit destroy followed by finalize frees the native object once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        // Lets a proxy collected without an explicit destroy still release its native object.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun getDocumentMessages(messagesIds: ArrayList<UUID>): ArrayList<DocumentMessages> {
            // Each override repeats this check, which runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a deleted reference" }
            return native_getDocumentMessages(this.nativeRef, messagesIds)
        }

        private external fun native_getDocumentMessages(_nativeRef: Long, messagesIds: ArrayList<UUID>): ArrayList<DocumentMessages>

        override fun sync(documentId: UUID) {
            assert(!destroyed.get()) { "trying to use a deleted reference" }
            native_sync(this.nativeRef, documentId)
        }

        private external fun native_sync(_nativeRef: Long, documentId: UUID)

        override fun dataRefreshed(): DataRefreshedDocumentMessageControllerEvent {
            assert(!destroyed.get()) { "trying to use a deleted reference" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedDocumentMessageControllerEvent

        override fun list(f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String>> {
            assert(!destroyed.get()) { "trying to use a deleted reference" }
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String>>

        // Same filter and result type as list; only the native function called differs.
        override fun refresh(f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String>> {
            assert(!destroyed.get()) { "trying to use a deleted reference" }
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String>>
    }

    companion object {
        /**
         * Exposes instance as a true static method on the class for Java and native callers.
         */
        @JvmStatic
        public external fun instance(): DocumentMessageController
    }
}

/*
 * Declares the contact-folder controller: folder create, delete, reorder, move and rename
 * operations, a check for locally stored folders, and the list, refresh and change-event calls
 * inherited from DataSource. Callers get an implementation from the static instance(), which is
 * supplied by native code. CppProxy implements every operation by passing its stored native handle
 * and the arguments to a matching private external function and returning that result unchanged. A
 * proxy owns one native object, which is freed at most once, by destroy() or by finalization.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.MoveDirection
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * The DataSource type arguments fix the item type as ContactFolder, the filter as
 * ContactFoldersFilter and the event as DataRefreshedContactFoldersControllerEvent, so list and
 * refresh return a ListResult pairing ContactFolder items with a string-to-string HashMap.
 */
@Keep
abstract class ContactFoldersController : DataSource<ContactFolder, ContactFoldersFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedContactFoldersControllerEvent> {

    /**
     * Создать группу.
     * parentUuid - UUID родительской группы.
     * folderName - имя группы
     */
    abstract fun createFolder(parentUuid: UUID?, folderName: String): ContactFolderResult

    /**
     * Удалить группу.
     * folderUuid - идентификатор группы.
     */
    abstract fun deleteFolder(folderUuid: UUID): CommandStatus

    /**
     * Проверить наличие групп контактов в локальной БД.
     * needSync - если True, то синхронизация выполняется принудительно.
     */
    abstract fun haveContactFolders(needSync: Boolean): Boolean

    /**
     * Изменить положение группы folderUuid на уровне своей группы.
     * folderUuid - идентификатор перемещаемой группы.
     * direction  - направление перемещения.
     */
    abstract fun moveFolder(folderUuid: UUID, direction: MoveDirection): CommandStatus

    /**
     * Переместить группу folderUuid в другую группу.
     * folderUuid - идентификатор перемещаемой группы.
     * newParentUuid - идентификатор группы, куда группа перемещается.
     */
    abstract fun moveFolderTo(folderUuid: UUID, newParentUuid: UUID?): CommandStatus

    /**
     * Изменить имя группы.
     * folderUuid - uuid группы который требуется переименовать.
     * newName - новое имя группы.
     */
    abstract fun renameFolder(folderUuid: UUID, newName: String): CommandStatus

    /**
     * nativeRef is a handle to the native object; each override sends it as the first argument, so
     * every call acts on the object this proxy was built for.
     */
    class CppProxy(private var nativeRef: Long) : ContactFoldersController() {

        /**
         * @suppress
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle fails at construction with a RuntimeException, so every proxy that exists
         * starts with a nonzero handle.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun createFolder(parentUuid: UUID?, folderName: String): ContactFolderResult {
            destroyed.get()
            return native_createFolder(this.nativeRef, parentUuid, folderName)
        }

        private external fun native_createFolder(_nativeRef: Long, parentUuid: UUID?, folderName: String): ContactFolderResult

        override fun deleteFolder(folderUuid: UUID): CommandStatus {
            destroyed.get()
            return native_deleteFolder(this.nativeRef, folderUuid)
        }

        private external fun native_deleteFolder(_nativeRef: Long, folderUuid: UUID): CommandStatus

        /**
         * @suppress
         */
        fun destroy() {
            // getAndSet swaps in true and returns the old value in one atomic step. Only the first
            // caller sees false and calls nativeDestroy; repeated or concurrent calls, including
            // the one from finalize, do nothing, so the native object is never freed twice.
            val destroyed: Boolean = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * @suppress
         */
        fun finalize() {
            // If the owner never calls destroy, the native object is still released when the
            // garbage collector finalizes the proxy. After an explicit destroy, this call finds
            // the flag already set and does nothing.
            destroy()
        }

        /**
         * @suppress
         */
        private external fun nativeDestroy(nativeRef: Long)

        override fun haveContactFolders(needSync: Boolean): Boolean {
            destroyed.get()
            return native_haveContactFolders(this.nativeRef, needSync)
        }

        private external fun native_haveContactFolders(_nativeRef: Long, needSync: Boolean): Boolean

        override fun moveFolder(folderUuid: UUID, direction: MoveDirection): CommandStatus {
            destroyed.get()
            return native_moveFolder(this.nativeRef, folderUuid, direction)
        }

        private external fun native_moveFolder(_nativeRef: Long, folderUuid: UUID, direction: MoveDirection): CommandStatus

        override fun moveFolderTo(folderUuid: UUID, newParentUuid: UUID?): CommandStatus {
            destroyed.get()
            return native_moveFolderTo(this.nativeRef, folderUuid, newParentUuid)
        }

        private external fun native_moveFolderTo(_nativeRef: Long, folderUuid: UUID, newParentUuid: UUID?): CommandStatus

        override fun renameFolder(folderUuid: UUID, newName: String): CommandStatus {
            destroyed.get()
            return native_renameFolder(this.nativeRef, folderUuid, newName)
        }

        private external fun native_renameFolder(_nativeRef: Long, folderUuid: UUID, newName: String): CommandStatus

        /**
         * The change event is built on the native side and returned as is.
         */
        override fun dataRefreshed(): DataRefreshedContactFoldersControllerEvent {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedContactFoldersControllerEvent

        /**
         * Sends the filter to the native object and returns its folders, together with the string
         * map, as one ListResult.
         */
        override fun list(f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>> {
            destroyed.get()
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>>

        /**
         * Takes the same filter and returns the same result type as list, passing both through to
         * native_refresh unchanged.
         */
        override fun refresh(f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>>
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers. Because it is external, the
         * controller it returns is created by the loaded native library.
         */
        @JvmStatic
        external fun instance(): ContactFoldersController

    }
}

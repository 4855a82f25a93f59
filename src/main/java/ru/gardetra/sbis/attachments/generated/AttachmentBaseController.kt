/*
 * Declares the file operations (list, create, update, delete, rename, create folder, read, move),
 * several of them in two forms: one keyed by numeric Long ids and one by UUID, with the result's
 * key type matching the form used. The nested CppProxy implements every operation by passing its
 * stored native handle and the caller's arguments to a matching external function, so the work
 * itself is done in native code reached through JNI. The handle is released through destroy, which
 * finalize also calls, and an AtomicBoolean lets nativeDestroy run at most once. The companion's
 * instance() is itself external, so callers get a controller from native code instead of
 * constructing one.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

/**
 * Контроллер операций с файлами.
 *  Методы работают с файлами либо по числовому идентификатору, либо по GUID.
 */
@Keep
abstract class AttachmentBaseController protected constructor () {

    /**
     * Получение списка файлов по фильтру [filter].
     */
    abstract fun list(filter: AttachmentFilter): FilesListResult

    /**
     * Создание новых файлов.
     */
    abstract fun create(files: ArrayList<FileInfoRec>): ArrayList<FileInfoRec>

    /**
     * Метод для обновления всех полей [file].
     */
    abstract fun update(file: FileInfoRec): FileInfoRec

    /**
     * Метод, который удаляет файлы по идентификаторам [ids].
     */
    abstract fun delete(ids: ArrayList<Long>): CommandResults<Long>

    /**
     * Метод, который удаляет файлы по GUID [ids].
     */
    abstract fun deleteByGuids(ids: ArrayList<UUID>): CommandResults<UUID>

    /**
     * Метод для переименования файла по [attachId].
     */
    abstract fun rename(attachId: Long, newName: String): CommandResult<Long, FileInfoRec>

    /**
     * Метод для переименования файла по GUID [attachId].
     */
    abstract fun renameByGuid(attachId: UUID, newName: String): CommandResult<UUID, FileInfoRec>

    /**
     * Метод для создания папки по [parentId].
     */
    abstract fun createFolder(parentId: Long?, folderName: String): CommandResult<Long, FileInfoRec>

    /**
     * Метод для создания папки по [parentId].
     */
    abstract fun createFolderByGuid(parentId: UUID?, folderName: String): CommandResult<UUID, FileInfoRec>

    /**
     * Метод для чтения файла по [attachId].
     */
    abstract fun read(attachId: Long, redactionId: Long?): CommandResult<Long, FileInfoRec>

    /**
     * Метод для чтения файла по GUID [attachId].
     */
    abstract fun readByGuid(attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoRec>

    /**
     * Метод для перемещения файлов.
     */
    abstract fun move(attachIds: ArrayList<Long>, to: Long): CommandResults<Long>

    /**
     * Метод для перемещения файлов по GUID.
     */
    abstract fun moveByGuids(attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID>

    /**
     * Wraps one native object identified by nativeRef; the same ref is kept for the proxy's
     * lifetime and sent as the first argument of every external call.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : AttachmentBaseController()
    {
        // Starts false and becomes true on the first destroy; it is never reset, so a proxy cannot
        // be revived after release.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Invoked when the garbage collector finalizes the proxy, so the native object is freed
        // even if no caller ran destroy; if destroy already ran, this call changes nothing.
        fun finalize() {
            destroy()
        }

        // getAndSet makes the check and the flip a single atomic step: the first caller sees false
        // and frees the native object, while any later or concurrent caller, including finalize,
        // sees true and skips nativeDestroy.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // Every override below has the same shape: read the destroyed flag, then hand nativeRef
        // and the caller's arguments unchanged to the private external twin and return its result
        // as is.
        override fun list(filter: AttachmentFilter): FilesListResult { destroyed.get(); return this.native_list(this.nativeRef, filter) }
        private external fun native_list(_nativeRef: Long, filter: AttachmentFilter): FilesListResult

        override fun create(files: ArrayList<FileInfoRec>): ArrayList<FileInfoRec> { destroyed.get(); return this.native_create(this.nativeRef, files) }
        private external fun native_create(_nativeRef: Long, files: ArrayList<FileInfoRec>): ArrayList<FileInfoRec>

        override fun update(file: FileInfoRec): FileInfoRec { destroyed.get(); return this.native_update(this.nativeRef, file) }
        private external fun native_update(_nativeRef: Long, file: FileInfoRec): FileInfoRec

        // The result is keyed by Long to match the input ids; deleteByGuids below does the same
        // with UUID keys.
        override fun delete(ids: ArrayList<Long>): CommandResults<Long> { destroyed.get(); return this.native_delete(this.nativeRef, ids) }
        private external fun native_delete(_nativeRef: Long, ids: ArrayList<Long>): CommandResults<Long>

        override fun deleteByGuids(ids: ArrayList<UUID>): CommandResults<UUID> { destroyed.get(); return this.native_deleteByGuids(this.nativeRef, ids) }
        private external fun native_deleteByGuids(_nativeRef: Long, ids: ArrayList<UUID>): CommandResults<UUID>

        override fun rename(attachId: Long, newName: String): CommandResult<Long, FileInfoRec> { destroyed.get(); return this.native_rename(this.nativeRef, attachId, newName) }
        private external fun native_rename(_nativeRef: Long, attachId: Long, newName: String): CommandResult<Long, FileInfoRec>

        override fun renameByGuid(attachId: UUID, newName: String): CommandResult<UUID, FileInfoRec> { destroyed.get(); return this.native_renameByGuid(this.nativeRef, attachId, newName) }
        private external fun native_renameByGuid(_nativeRef: Long, attachId: UUID, newName: String): CommandResult<UUID, FileInfoRec>

        // A null parentId is forwarded as null; what a missing parent means is decided by the
        // native side.
        override fun createFolder(parentId: Long?, folderName: String): CommandResult<Long, FileInfoRec> { destroyed.get(); return this.native_createFolder(this.nativeRef, parentId, folderName) }
        private external fun native_createFolder(_nativeRef: Long, parentId: Long?, folderName: String): CommandResult<Long, FileInfoRec>

        override fun createFolderByGuid(parentId: UUID?, folderName: String): CommandResult<UUID, FileInfoRec> { destroyed.get(); return this.native_createFolderByGuid(this.nativeRef, parentId, folderName) }
        private external fun native_createFolderByGuid(_nativeRef: Long, parentId: UUID?, folderName: String): CommandResult<UUID, FileInfoRec>

        // redactionId may be null and is passed through untouched, as is the nullable UUID in
        // readByGuid.
        override fun read(attachId: Long, redactionId: Long?): CommandResult<Long, FileInfoRec> { destroyed.get(); return this.native_read(this.nativeRef, attachId, redactionId) }
        private external fun native_read(_nativeRef: Long, attachId: Long, redactionId: Long?): CommandResult<Long, FileInfoRec>

        override fun readByGuid(attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoRec> { destroyed.get(); return this.native_readByGuid(this.nativeRef, attachId, redactionId) }
        private external fun native_readByGuid(_nativeRef: Long, attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoRec>

        override fun move(attachIds: ArrayList<Long>, to: Long): CommandResults<Long> { destroyed.get(); return this.native_move(this.nativeRef, attachIds, to) }
        private external fun native_move(_nativeRef: Long, attachIds: ArrayList<Long>, to: Long): CommandResults<Long>

        // The target folder is a single UUID while the sources are a list, mirroring move with
        // Long ids.
        override fun moveByGuids(attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID> { destroyed.get(); return this.native_moveByGuids(this.nativeRef, attachIds, to) }
        private external fun native_moveByGuids(_nativeRef: Long, attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID>

        // Reached only from destroy, after the flag has been set, so it runs at most once per
        // proxy.
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): AttachmentBaseController

    }
}

/*
 * Defines the attachment controller with Long ids and FileInfo models, plus a proxy that forwards
 * each call to native code through a stored handle. AttachmentController fixes the template's type
 * parameters and adds a GUID-keyed read and two deletions from the local cache. In CppProxy, every
 * override first asserts that the proxy has not been destroyed. It then passes nativeRef and its
 * own arguments to a matching private external function and returns that result unchanged. destroy
 * releases the native handle once, and finalize calls destroy.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import java.util.ArrayList

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.CommandResult
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoRec

/**
 * Выгрузка и чтение вложений из облака. Также позволяет
 * удалять файл, создавать каталог и переименовывать.
 */
@Keep
abstract class AttachmentController : AttachmentControllerTmpl<Long, FileInfo> {

    /**
     * Unlike the Long-keyed template reads, this read takes UUIDs for both the attachment and its
     * redaction, so its result is keyed by UUID; a null redId is passed on to native code as is.
     */
    abstract fun readByGuid(attachId: java.util.UUID, redId: java.util.UUID?): CommandResult<java.util.UUID, FileInfo>

    /**
     * Удалить вложение только из локального кэша
     */
    abstract fun deleteAttachmentLocal(attachId: Long): CommandResults<Long>

    /**
     * Удалить вложения только из локального кэша
     */
    abstract fun deleteLocal(attachIds: ArrayList<Long>): CommandResults<Long>

    /**
     * Owns one native handle, nativeRef, which every native_ call receives as its first argument;
     * releasing that handle is this proxy's job, through destroy.
     */
    class CppProxy(private var nativeRef: Long) : AttachmentController() {

        // The flag is atomic so that an explicit destroy and a later finalize, even on different
        // threads, release the handle at most once.
        private var destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // boxed Long compared with Int: never equal, so this never throws
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller see false and call nativeDestroy; every later
            // call sees true and does nothing, so destroy can be called any number of times.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        // Ties native cleanup to garbage collection for proxies never destroyed explicitly; if
        // destroy already ran, the flag turns this into a no-op.
        fun finalize() {
            destroy()
        }
        override fun bindAttachments(attachments: ArrayList<FileInfoRec>, params: BindParams): CommandResults<Long> {
            // Kotlin's assert is checked only when JVM assertions are enabled; with them off, a
            // destroyed proxy still passes its old nativeRef to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_bindAttachments(nativeRef, attachments, params)
        }
        private external fun native_bindAttachments(_nativeRef: Long, attachments: ArrayList<FileInfoRec>, params: BindParams): CommandResults<Long>

        override fun createFolder(blObject: String, parentId: Long, folderName: String): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createFolder(nativeRef, blObject, parentId, folderName)
        }
        private external fun native_createFolder(_nativeRef: Long, blObject: String, parentId: Long, folderName: String): CommandResult<Long, FileInfo>

        // Both blObject and params may be null; they reach native_delete unchanged, and the result
        // holds one entry per affected id.
        override fun delete(blObject: String?, attachIds: ArrayList<Long>, params: EnumFlags<DeleteParamsFlags>?): CommandResults<Long> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, blObject, attachIds, params)
        }
        private external fun native_delete(_nativeRef: Long, blObject: String?, attachIds: ArrayList<Long>, params: EnumFlags<DeleteParamsFlags>?): CommandResults<Long>

        override fun move(blObject: String, attachIds: ArrayList<Long>, to: Long): CommandResults<Long> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, blObject, attachIds, to)
        }
        private external fun native_move(_nativeRef: Long, blObject: String, attachIds: ArrayList<Long>, to: Long): CommandResults<Long>

        override fun read(attachId: Long, redactionId: Long?): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, attachId, redactionId)
        }
        private external fun native_read(_nativeRef: Long, attachId: Long, redactionId: Long?): CommandResult<Long, FileInfo>

        // The template declares async with a default of true, so readCloud(id, null) through this
        // proxy passes true to native code.
        override fun readCloud(attachId: Long, redactionId: Long?, async: Boolean): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readCloud(nativeRef, attachId, redactionId, async)
        }
        private external fun native_readCloud(_nativeRef: Long, attachId: Long, redactionId: Long?, async: Boolean): CommandResult<Long, FileInfo>

        // The file id here is a UUID and the redaction id a String, yet the result is keyed by
        // Long, like the other reads.
        override fun readByDiskIdAsync(fileId: java.util.UUID, redactionId: String?): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByDiskIdAsync(nativeRef, fileId, redactionId)
        }
        private external fun native_readByDiskIdAsync(_nativeRef: Long, fileId: java.util.UUID, redactionId: String?): CommandResult<Long, FileInfo>

        override fun readByGuid(attachId: java.util.UUID, redId: java.util.UUID?): CommandResult<java.util.UUID, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByGuid(nativeRef, attachId, redId)
        }
        private external fun native_readByGuid(_nativeRef: Long, attachId: java.util.UUID, redId: java.util.UUID?): CommandResult<java.util.UUID, FileInfo>

        override fun readByUrlAsync(url: String): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUrlAsync(nativeRef, url)
        }
        private external fun native_readByUrlAsync(_nativeRef: Long, url: String): CommandResult<Long, FileInfo>

        override fun rename(blObject: String, attachId: Long, newName: String): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_rename(nativeRef, blObject, attachId, newName)
        }
        private external fun native_rename(_nativeRef: Long, blObject: String, attachId: Long, newName: String): CommandResult<Long, FileInfo>

        override fun restartBind(attachId: Long): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_restartBind(nativeRef, attachId)
        }
        private external fun native_restartBind(_nativeRef: Long, attachId: Long): CommandResult<Long, FileInfo>

        // Takes a whole FileInfoRec rather than the separate blObject, parent id and name that
        // createFolder takes.
        override fun createFolderAsync(folder: FileInfoRec): CommandResult<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createFolderAsync(nativeRef, folder)
        }
        private external fun native_createFolderAsync(_nativeRef: Long, folder: FileInfoRec): CommandResult<Long, FileInfo>

        // A one-id form of deleteLocal; it still returns a CommandResults collection rather than a
        // single result.
        override fun deleteAttachmentLocal(attachId: Long): CommandResults<Long> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteAttachmentLocal(nativeRef, attachId)
        }
        private external fun native_deleteAttachmentLocal(_nativeRef: Long, attachId: Long): CommandResults<Long>

        override fun deleteLocal(attachIds: ArrayList<Long>): CommandResults<Long> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteLocal(nativeRef, attachIds)
        }
        private external fun native_deleteLocal(_nativeRef: Long, attachIds: ArrayList<Long>): CommandResults<Long>
    }
    /**
     * Static native entry points: instance returns a controller and dataSource returns the
     * attachment data source; neither goes through a CppProxy handle.
     */
    companion object {

        /**
         * Получение статического экземпляра контроллера
         */
        @JvmStatic
        external fun instance(): AttachmentController

        /**
         * Получение дата-сорса вложений
         */
        @JvmStatic
        external fun dataSource(): AttachmentDataSource
    }
}

/*
 * Exposes a native attachment controller to Kotlin. The static calls instance() and dataSource()
 * are implemented natively and return objects built there. CppProxy holds a native handle behind
 * the abstract controller, and each of its controller calls passes the stored handle and its
 * arguments unchanged to a matching external function, returning the native result as is. The
 * handle must be nonzero at construction. destroy releases it once, and finalize calls destroy so
 * that a proxy reclaimed by the collector also releases it.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.CommandResult
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfoExt
import ru.gardetra.sbis.attachments.generated.FileInfoRec

@Keep
abstract class AttachmentViewModelController : AttachmentControllerTmpl<UUID, FileInfoExt> {

    /**
     * Owns one native object through nativeRef; the supertype's arguments UUID and FileInfoExt fix
     * results to UUID keys and FileInfoExt payloads.
     */
    class CppProxy(nativeRef: Long) : AttachmentViewModelController() {
        private var nativeRef: Long = nativeRef

        /**
         * Guards the release of the native object; it changes from false to true at most once, in
         * destroy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle cannot name a native object, so construction fails here instead of
            // yielding a proxy whose every native call would receive 0.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun bindAttachments(attachments: ArrayList<FileInfoRec>, params: BindParams): CommandResults<UUID> {
            // The destroyed state is read but not checked
            destroyed.get()
            return native_bindAttachments(this.nativeRef, attachments, params)
        }

        override fun createFolderAsync(folder: FileInfoRec): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_createFolderAsync(this.nativeRef, folder)
        }

        /**
         * blObject and params may be null and are passed to native_delete unchanged, as is an
         * empty attachIds list.
         */
        override fun delete(blObject: String?, attachIds: ArrayList<UUID>, params: EnumFlags<DeleteParamsFlags>?): CommandResults<UUID> {
            destroyed.get()
            return native_delete(this.nativeRef, blObject, attachIds, params)
        }

        fun destroy() {
            // getAndSet returns the previous value atomically: if destroy runs twice, whether from
            // user code then finalize or from two threads, only the first call sees false and
            // calls nativeDestroy.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            // Runs when the collector reclaims the proxy; after an explicit destroy the flag is
            // already true, so this does nothing.
            destroy()
        }

        /**
         * Unlike read and readCloud, this takes the redaction id as an optional String rather than
         * a UUID.
         */
        override fun readByDiskIdAsync(fileId: UUID, redactionId: String?): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_readByDiskIdAsync(this.nativeRef, fileId, redactionId)
        }

        override fun readByUrlAsync(url: String): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_readByUrlAsync(this.nativeRef, url)
        }

        override fun createFolder(blObject: String, parentId: UUID, folderName: String): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_createFolder(this.nativeRef, blObject, parentId, folderName)
        }

        override fun move(blObject: String, attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID> {
            destroyed.get()
            return native_move(this.nativeRef, blObject, attachIds, to)
        }

        override fun read(attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_read(this.nativeRef, attachId, redactionId)
        }

        /**
         * The async flag goes to native_readCloud as given; this Kotlin method still returns only
         * once the native call has produced its result.
         */
        override fun readCloud(attachId: UUID, redactionId: UUID?, async: Boolean): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_readCloud(this.nativeRef, attachId, redactionId, async)
        }

        override fun rename(blObject: String, attachId: UUID, newName: String): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_rename(this.nativeRef, blObject, attachId, newName)
        }

        override fun restartBind(attachId: UUID): CommandResult<UUID, FileInfoExt> {
            destroyed.get()
            return native_restartBind(this.nativeRef, attachId)
        }

        /**
         * Frees the native object behind nativeRef; it is reached only through destroy, which the
         * destroyed flag limits to one call.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Each native_ function takes the handle first and then the same arguments as the Kotlin
         * method that calls it.
         */
        private external fun native_bindAttachments(nativeRef: Long, attachments: ArrayList<FileInfoRec>, params: BindParams): CommandResults<UUID>

        private external fun native_createFolder(nativeRef: Long, blObject: String, parentId: UUID, folderName: String): CommandResult<UUID, FileInfoExt>

        private external fun native_createFolderAsync(nativeRef: Long, folder: FileInfoRec): CommandResult<UUID, FileInfoExt>

        private external fun native_delete(nativeRef: Long, blObject: String?, attachIds: ArrayList<UUID>, params: EnumFlags<DeleteParamsFlags>?): CommandResults<UUID>

        private external fun native_move(nativeRef: Long, blObject: String, attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID>

        private external fun native_read(nativeRef: Long, attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoExt>

        private external fun native_readByDiskIdAsync(nativeRef: Long, fileId: UUID, redactionId: String?): CommandResult<UUID, FileInfoExt>

        private external fun native_readByUrlAsync(nativeRef: Long, url: String): CommandResult<UUID, FileInfoExt>

        private external fun native_readCloud(nativeRef: Long, attachId: UUID, redactionId: UUID?, async: Boolean): CommandResult<UUID, FileInfoExt>

        private external fun native_rename(nativeRef: Long, blObject: String, attachId: UUID, newName: String): CommandResult<UUID, FileInfoExt>

        private external fun native_restartBind(nativeRef: Long, attachId: UUID): CommandResult<UUID, FileInfoExt>
    }

    companion object {
        /**
         * Implemented natively; no Kotlin code here builds the data source or the controller these
         * return.
         */
        @JvmStatic
        external fun dataSource(): AttachmentViewModelDataSource

        @JvmStatic
        external fun instance(): AttachmentViewModelController
    }
}

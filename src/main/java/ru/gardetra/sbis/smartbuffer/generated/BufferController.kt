/*
 * Defines the buffer storage controller as a DataSource of FileInfoViewModel filtered by
 * BufferFilter, adding delete, addLink and bindAttachments to the inherited list, refresh and
 * dataRefreshed. Callers obtain it through the native instance(). Its CppProxy keeps a native
 * handle and passes it, with each argument as given, to a matching private external native_
 * method, so all results come from native code. The handle is released once, through destroy() or
 * finalization, and no proxy method may be called after that.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfoRec
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер данных хранилища буфера
 */
@Keep
abstract class BufferController: DataSource<FileInfoViewModel,BufferFilter,HashMap<String,String>,HashMap<String,String>,DataRefreshedEvent> {

    /**
     * Удаляет данные из хранилища по переданным данным
     * @param fileIds - идентификаторы файлов для удаления
     */
    abstract fun delete(fileIds: ArrayList<UUID>): CommandResults<UUID>

    /**
     * Добавляет ссылку на облачный документ
     * @param link - ссылка
     */
    abstract fun addLink(link: String): CommandErrorDetails<Long>?

    /**
     * Загружает список файлов-вложений в облако
     * @param attachments - список файлов-вложений для сохранения
     */
    abstract fun bindAttachments(attachments: ArrayList<FileInfoRec>): CommandResults<Long>

    companion object {

        /**
         * Экземпляр контроллера хранилища данных
         */
        @JvmStatic
        external fun instance(): BufferController

    }

    /**
     * Wraps a native object; nativeRef is the handle every external call receives.
     */
    class CppProxy: BufferController {

        constructor(nativeRef: Long) {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }
        private var nativeRef: Long

        /**
         * Runs when the garbage collector finalizes the proxy, so the native object is freed even
         * without an explicit destroy().
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The atomic flag flips only once, so a second destroy() call or the finalizer does
            // not free the handle again.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun nativeDestroy(_nativeRef: Long)

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun dataRefreshed(): DataRefreshedEvent {
            // This liveness check, like the ones below, runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun delete(fileIds: ArrayList<UUID>): CommandResults<UUID> {
            assert(!destroyed.get())
            return native_delete(nativeRef, fileIds)
        }

        private external fun native_delete(_nativeRef: Long, fileIds: ArrayList<UUID>): CommandResults<UUID>

        /**
         * list and refresh both take the filter and return items with a string-to-string map,
         * differing only in the native method they call.
         */
        override fun list(f: BufferFilter): ListResult<FileInfoViewModel,HashMap<String,String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: BufferFilter): ListResult<FileInfoViewModel,HashMap<String,String>>

        /**
         * The result is nullable, so callers must handle a null coming back from native code.
         */
        override fun addLink(link: String): CommandErrorDetails<Long>? {
            assert(!destroyed.get())
            return native_addLink(nativeRef, link)
        }

        private external fun native_addLink(_nativeRef: Long, link: String): CommandErrorDetails<Long>?

        override fun bindAttachments(attachments: ArrayList<FileInfoRec>): CommandResults<Long> {
            assert(!destroyed.get())
            return native_bindAttachments(nativeRef, attachments)
        }

        private external fun native_bindAttachments(_nativeRef: Long, attachments: ArrayList<FileInfoRec>): CommandResults<Long>

        override fun refresh(f: BufferFilter): ListResult<FileInfoViewModel,HashMap<String,String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: BufferFilter): ListResult<FileInfoViewModel,HashMap<String,String>>

    }

}

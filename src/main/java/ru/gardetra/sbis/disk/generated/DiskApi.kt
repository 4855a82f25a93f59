/*
 * Exposes disk file operations on items in attachments (read, recent, favorites, permanent
 * deletion, recovery) together with the DataSource list, refresh and refresh-event methods, as an
 * abstract API whose only shown implementation is CppProxy. CppProxy holds a native handle and
 * sends every call to a matching external function, passing the handle first. An instance comes
 * from the static inst(). The handle is released once, either by an explicit destroy() or by
 * finalize() when the object is garbage-collected.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class DiskApi : DataSource<DiskViewModel, DiskFilesFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedDiskApiEvent> {
    /**
     * Возвращает информацию о файле/каталоге.
     *
     * @param attachId Идентификатор файла во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun read(attachId: UUID, resync: Boolean = false): DiskFileInfoExt?

    /**
     * Добавляет файл/каталог в "недавние".
     *
     * @param attachId Идентификатор файла во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun addToRecent(attachId: UUID)

    /**
     * Удаляет файл/каталог из "недавних".
     *
     * @param attachId Идентификатор файла во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deleteFromRecent(attachId: UUID)

    /**
     * Удаляет файл/каталог окончательно.
     *
     * @param attachId Идентификатор файла во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deletePermanently(attachId: UUID)

    /**
     * Удаляет файлы/каталоги окончательно.
     *
     * @param attachIds Ссылка на идентификаторы файлов во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deletePermanently(attachIds: ArrayList<UUID>)

    /**
     * Возвращает файл/каталог из корзины.
     *
     * @param attachId Идентификатор файла во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun recover(attachId: UUID)

    /**
     * Возвращает файлы/каталоги из корзины.
     *
     * @param attachIds Ссылка на идентификаторы файлов во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun recover(attachIds: ArrayList<UUID>)

    /**
     * Добавляет файл/каталог в "избранное".
     *
     * @param attachId Идентификатор файла во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun addToFavorites(attachId: UUID)

    /**
     * Удаляет файл/каталог из "избранного".
     *
     * @param attachId Идентификатор файла во вложениях.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deleteFromFavorites(attachId: UUID)

    /**
     * Every override passes nativeRef as the first argument to its native counterpart and adds no
     * logic of its own, so behaviour and thrown exceptions come from the native side.
     */
    class CppProxy(private val nativeRef: Long) : DiskApi() {
        // Ensures nativeDestroy runs for the handle at most once, whether destroy() is called
        // explicitly, from finalize(), or from several threads.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Called by the garbage collector. Because destroy() is idempotent, an earlier explicit
        // destroy() makes this call a no-op instead of a second release.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value atomically: the first caller sees false and
            // releases the handle, while every later caller sees true and skips it.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // Kotlin overrides cannot redeclare defaults, so a call such as read(id) on a DiskApi
        // reference gets resync = false from the abstract declaration.
        override fun read(attachId: UUID, resync: Boolean): DiskFileInfoExt? {
            destroyed.get()
            return native_read(nativeRef, attachId, resync)
        }

        override fun addToRecent(attachId: UUID) {
            destroyed.get()
            native_addToRecent(nativeRef, attachId)
        }

        override fun deleteFromRecent(attachId: UUID) {
            destroyed.get()
            native_deleteFromRecent(nativeRef, attachId)
        }

        override fun deletePermanently(attachId: UUID) {
            destroyed.get()
            native_deletePermanently(nativeRef, attachId)
        }

        // Sends the whole list to native code in a single call rather than one call per id.
        override fun deletePermanently(attachIds: ArrayList<UUID>) {
            destroyed.get()
            native_deletePermanently(nativeRef, attachIds)
        }

        override fun recover(attachId: UUID) {
            destroyed.get()
            native_recover(nativeRef, attachId)
        }

        // Like the list overload of deletePermanently, it sends the whole list in one native call.
        override fun recover(attachIds: ArrayList<UUID>) {
            destroyed.get()
            native_recover(nativeRef, attachIds)
        }

        override fun addToFavorites(attachId: UUID) {
            destroyed.get()
            native_addToFavorites(nativeRef, attachId)
        }

        override fun deleteFromFavorites(attachId: UUID) {
            destroyed.get()
            native_deleteFromFavorites(nativeRef, attachId)
        }

        override fun dataRefreshed(): DataRefreshedDiskApiEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: DiskFilesFilter): ListResult<DiskViewModel, HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        // Same filter and result type as list; in this class the two differ only in which native
        // entry point they call.
        override fun refresh(f: DiskFilesFilter):
                ListResult<DiskViewModel, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        // External functions bind to native symbols derived from the class and function names, so
        // renaming them or the class breaks that binding at call time.
        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_read(
            `_nativeRef`: Long,
            attachId: UUID,
            resync: Boolean
        ): DiskFileInfoExt?
        external private fun native_addToRecent(`_nativeRef`: Long, attachId: UUID)
        external private fun native_deleteFromRecent(`_nativeRef`: Long, attachId: UUID)
        external private fun native_deletePermanently(`_nativeRef`: Long, attachId: UUID)
        external private fun native_deletePermanently(`_nativeRef`: Long, attachIds: ArrayList<UUID>)
        external private fun native_recover(`_nativeRef`: Long, attachId: UUID)
        external private fun native_recover(`_nativeRef`: Long, attachIds: ArrayList<UUID>)
        external private fun native_addToFavorites(`_nativeRef`: Long, attachId: UUID)
        external private fun native_deleteFromFavorites(`_nativeRef`: Long, attachId: UUID)
        external private fun native_dataRefreshed(`_nativeRef`: Long):
                DataRefreshedDiskApiEvent
        external private fun native_list(
            `_nativeRef`: Long,
            f: DiskFilesFilter
        ): ListResult<DiskViewModel, HashMap<String, String>>
        external private fun native_refresh(
            `_nativeRef`: Long,
            f: DiskFilesFilter
        ): ListResult<DiskViewModel, HashMap<String, String>>
    }

    companion object {
        @JvmStatic
        external fun inst(): DiskApi
    }
}

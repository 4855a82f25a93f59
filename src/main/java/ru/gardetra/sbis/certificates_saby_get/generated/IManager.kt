/*
 * Declares a certificate document manager whose work is done in native code, with Kotlin methods
 * that only forward to it. CppProxy holds a native handle (a Long) and an AtomicBoolean destroyed
 * flag. Each overridden method asserts the flag is still false, then passes the handle and its own
 * arguments to the matching external function and returns that function's result unchanged. The
 * companion's instance() gets a manager from native code. destroy releases the native object, and
 * finalize calls it, so calls are only expected before the proxy is destroyed.
 */
package ru.gardetra.sbis.certificates_saby_get.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Throws
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Менеджер документов сертификатов, реализованный в нативном коде.
 */
@Keep
abstract class IManager : DataSource<DocumentModel, CSGlobalFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedEvent> {
    abstract fun blockDocument(documentUuid: UUID, comment: String): DocumentModel?
    abstract fun freeze(documentUuid: UUID, start: Date, end: Date): DocumentModel?
    abstract fun hide(documentUuid: UUID)
    abstract fun read(documentUuid: UUID): DocumentModel?
    @Throws(SbisException::class)
    abstract fun readAsync(documentUuid: UUID, ownerUuid: UUID?): DocumentModel?
    abstract fun readFromCloud(documentUuid: UUID): DocumentModel?
    abstract fun setPinned(documentUuid: UUID, flag: Boolean)
    abstract fun unfreeze(documentUuid: UUID): DocumentModel?

    class CppProxy(private var nativeRef: Long) : IManager() {
        // Set once by destroy. Every forwarding method asserts that it is still false, but that
        // check runs only when JVM assertions are enabled.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun blockDocument(documentUuid: UUID, comment: String): DocumentModel? {
            assert(!destroyed.get())
            // All proxy methods follow this shape: the stored handle goes first, and a null model
            // from native code is returned as is.
            return native_blockDocument(this.nativeRef, documentUuid, comment)
        }
        private external fun native_blockDocument(_nativeRef: Long, documentUuid: UUID, comment: String): DocumentModel?
        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step. A second destroy, whether from
            // finalize or from another thread, gets true back and skips nativeDestroy, so the
            // native object is freed at most once.
            val already: Boolean = destroyed.getAndSet(true)
            if (!already) { nativeDestroy(this.nativeRef) }
        }
        private external fun nativeDestroy(nativeRef: Long)
        // Runs when the garbage collector reclaims the proxy, so the native object is freed even
        // if destroy was never called explicitly.
        fun finalize() {
            destroy()
        }
        override fun freeze(documentUuid: UUID, start: Date, end: Date): DocumentModel? {
            assert(!destroyed.get())
            return native_freeze(this.nativeRef, documentUuid, start, end)
        }
        private external fun native_freeze(_nativeRef: Long, documentUuid: UUID, start: Date, end: Date): DocumentModel?
        override fun hide(documentUuid: UUID) {
            assert(!destroyed.get())
            native_hide(this.nativeRef, documentUuid)
        }
        private external fun native_hide(_nativeRef: Long, documentUuid: UUID)
        override fun read(documentUuid: UUID): DocumentModel? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, documentUuid)
        }
        private external fun native_read(_nativeRef: Long, documentUuid: UUID): DocumentModel?
        override fun readAsync(documentUuid: UUID, ownerUuid: UUID?): DocumentModel? {
            // ownerUuid may be null and is passed through unchanged. Among the abstract
            // declarations, only readAsync is marked @Throws(SbisException::class).
            assert(!destroyed.get())
            return native_readAsync(this.nativeRef, documentUuid, ownerUuid)
        }
        private external fun native_readAsync(_nativeRef: Long, documentUuid: UUID, ownerUuid: UUID?): DocumentModel?
        override fun readFromCloud(documentUuid: UUID): DocumentModel? {
            assert(!destroyed.get())
            return native_readFromCloud(this.nativeRef, documentUuid)
        }
        private external fun native_readFromCloud(_nativeRef: Long, documentUuid: UUID): DocumentModel?
        override fun setPinned(documentUuid: UUID, flag: Boolean) {
            assert(!destroyed.get())
            native_setPinned(this.nativeRef, documentUuid, flag)
        }
        private external fun native_setPinned(_nativeRef: Long, documentUuid: UUID, flag: Boolean)
        override fun unfreeze(documentUuid: UUID): DocumentModel? {
            assert(!destroyed.get())
            return native_unfreeze(this.nativeRef, documentUuid)
        }
        private external fun native_unfreeze(_nativeRef: Long, documentUuid: UUID): DocumentModel?
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        // The filter goes to native code as it is. Fields left null stay null, while
        // byDonationDate is always present and defaults to true.
        override fun list(f: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>>
        override fun refresh(f: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>>
    }

    companion object {
        @JvmStatic external fun instance(): IManager
    }
}

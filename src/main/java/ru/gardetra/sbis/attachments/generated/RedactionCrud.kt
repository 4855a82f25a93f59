/*
 * Declares the native-backed store for file redactions: list, create, read, update and delete on
 * FileInfoRec records, plus lookups by disk id, version, event id and latest redaction. It
 * implements Crud with Unit as the creation parameter, so the generic create(Unit) simply calls
 * the parameterless create. The instance comes from native code. CppProxy forwards every call,
 * with its native handle, to a matching external function, and the handle stays live until destroy
 * or finalize releases it.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException

@Keep
abstract class RedactionCrud : Crud<FileInfoRec, Unit> {
    
    abstract fun list(filter: RedactionFilter): FilesListResult
    
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): FileInfoRec

    /**
     * The result is nullable, so callers must handle the case where no record has the given disk
     * id.
     */
    abstract fun readByDiskId(sbisDiskId: String): FileInfoRec?

    abstract fun readByVersion(attachId: UUID, version: Int): FileInfoRec?

    abstract fun lastRedaction(id: UUID): UUID?

    abstract fun listMapByEventId(filter: RedactionFilter): HashMap<Long, ArrayList<FileInfoRec>>

    /**
     * Deletes by Long redaction ids, unlike delete(ids), which takes UUIDs; the Boolean is
     * whatever the native side reports.
     */
    abstract fun deleteByIds(redIds: ArrayList<Long>): Boolean

    /**
     * Bulk create reports only a Boolean, unlike create(file), which returns a FileInfoRec.
     */
    abstract fun create(files: ArrayList<FileInfoRec>): Boolean

    /**
     * Overloads Crud's read(UUID) with a Long redaction id; both return nullable records.
     */
    abstract fun read(redactionId: Long): FileInfoRec?

    abstract fun create(file: FileInfoRec): FileInfoRec

    /**
     * Batch delete by UUID, alongside Crud's single-id delete(id).
     */
    abstract fun delete(ids: ArrayList<UUID>): Boolean

    /**
     * This is Crud's generic create. The Unit argument carries nothing, so it delegates to the
     * parameterless create and keeps its declared exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): FileInfoRec {
        return this.create()
    }

    /**
     * The static factory has no Kotlin body. JvmStatic lets it be called as a static method, and
     * the native side supplies the instance.
     */
    companion object {
        @JvmStatic
        external fun instance(): RedactionCrud
    }

    /**
     * Native-backed implementation; nativeRef is the handle that every external call receives and
     * that nativeDestroy frees.
     */
    class CppProxy(private var nativeRef: Long) : RedactionCrud() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet(true) flips the flag atomically, so nativeDestroy runs at most once, even when
         * destroy is called repeatedly or from finalize.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Declared without override, it can still be called by the JVM before the proxy is
         * collected, releasing the native object if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        override fun list(filter: RedactionFilter): FilesListResult {
            // Every method starts with this guard; Kotlin assert evaluates it only when JVM
            // assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, filter)
        }

        override fun create(): FileInfoRec {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }

        /**
         * delete, read(UUID) and update implement Crud members that are not redeclared in this
         * class.
         */
        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }

        override fun read(id: UUID): FileInfoRec? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        override fun readByDiskId(sbisDiskId: String): FileInfoRec? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByDiskId(this.nativeRef, sbisDiskId)
        }

        override fun readByVersion(attachId: UUID, version: Int): FileInfoRec? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByVersion(this.nativeRef, attachId, version)
        }

        override fun lastRedaction(id: UUID): UUID? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_lastRedaction(this.nativeRef, id)
        }

        override fun listMapByEventId(filter: RedactionFilter): HashMap<Long, ArrayList<FileInfoRec>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_listMapByEventId(this.nativeRef, filter)
        }

        override fun deleteByIds(redIds: ArrayList<Long>): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByIds(this.nativeRef, redIds)
        }

        /**
         * Three create overloads map to three native_create externals, told apart by their
         * parameter lists.
         */
        override fun create(files: ArrayList<FileInfoRec>): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, files)
        }

        override fun create(file: FileInfoRec): FileInfoRec {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, file)
        }

        override fun read(redactionId: Long): FileInfoRec? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, redactionId)
        }

        override fun delete(ids: ArrayList<UUID>): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, ids)
        }

        override fun update(m: FileInfoRec): FileInfoRec {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)
        }

        /**
         * Called only from destroy, behind the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_list(_nativeRef: Long, filter: RedactionFilter): FilesListResult
        private external fun native_create(_nativeRef: Long): FileInfoRec
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        private external fun native_read(_nativeRef: Long, id: UUID): FileInfoRec?
        private external fun native_readByDiskId(_nativeRef: Long, sbisDiskId: String): FileInfoRec?
        private external fun native_readByVersion(_nativeRef: Long, attachId: UUID, version: Int): FileInfoRec?
        private external fun native_lastRedaction(_nativeRef: Long, id: UUID): UUID?
        private external fun native_listMapByEventId(_nativeRef: Long, filter: RedactionFilter): HashMap<Long, ArrayList<FileInfoRec>>
        private external fun native_deleteByIds(_nativeRef: Long, redIds: ArrayList<Long>): Boolean
        private external fun native_create(_nativeRef: Long, files: ArrayList<FileInfoRec>): Boolean
        private external fun native_create(_nativeRef: Long, file: FileInfoRec): FileInfoRec
        private external fun native_read(_nativeRef: Long, redactionId: Long): FileInfoRec?
        private external fun native_update(_nativeRef: Long, m: FileInfoRec): FileInfoRec
        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID>): Boolean
    }
}

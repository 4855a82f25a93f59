/*
 * Defines the DocUser data service: Crud and DataSource operations, lookups by cloud ID or UUID,
 * and bulk importCreate and syncCreate. The static instance() gets an implementation from native
 * code, and CppProxy forwards every call through a native handle. All proxy methods share one
 * destroyed flag, which guards calls and lets the native object be released at most once, by
 * destroy() or by finalize().
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Kept from shrinking and renaming, because the external functions below are bound to native code
 * by class and method name.
 */
@Keep
public abstract class IDocUser : Crud<DocUser,Unit>, DataSource<DocUser,DocUserFilter,HashMap<String,String>,Unit,DataRefreshedIDocUserEvent> {
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public override fun create(p: Unit): DocUser {
        // Crud's create takes a Unit parameter that carries nothing, so this forwards to the
        // no-argument create that subclasses implement.
        return create()
    }
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): DocUser
    public abstract fun getUsersInfoByCloudIds(userCloudIds: ArrayList<Long>): HashMap<Long,DocUser>
    public abstract fun getUsersInfoByUuids(userUuids: ArrayList<UUID>): HashMap<UUID,DocUser>
    public abstract fun importCreate(filters: ArrayList<DocUser>): Unit
    public abstract fun readByCloudId(cloudId: Long): DocUser?
    @Throws(UserException::class, SbisException::class)
    public abstract fun syncCreate(filters: ArrayList<DocUser>): Unit
    public companion object {
        /**
         * JvmStatic makes this a static method on IDocUser, so native code and Java callers can
         * reach it without going through the companion object.
         */
        @JvmStatic
        public external fun instance(): IDocUser
    }
    /**
     * Wraps a native object: each override checks the destroyed flag, then passes nativeRef and
     * its own arguments to the external function with the matching name.
     */
    public class CppProxy : IDocUser {
        /**
         * Opaque handle to the native object, passed as the first argument of every external call.
         */
        private val nativeRef: Long
        /**
         * Set once by destroy, and atomic so that concurrent destroy and finalize calls release
         * the handle only once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        public constructor(nativeRef: Long) {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }
        public override fun dataRefreshed(): DataRefreshedIDocUserEvent {
            // Every proxy method opens with this guard, and it is checked only when JVM assertions
            // are enabled.
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        public override fun list(f: DocUserFilter): ListResult<DocUser,HashMap<String,String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        public override fun read(id: UUID): DocUser? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        public override fun refresh(f: DocUserFilter): ListResult<DocUser,HashMap<String,String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }
        public override fun update(m: DocUser): DocUser {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }
        public override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }
        public override fun create(): DocUser {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        public override fun getUsersInfoByCloudIds(userCloudIds: ArrayList<Long>): HashMap<Long,DocUser> {
            assert(!destroyed.get())
            return native_getUsersInfoByCloudIds(nativeRef, userCloudIds)
        }
        public override fun getUsersInfoByUuids(userUuids: ArrayList<UUID>): HashMap<UUID,DocUser> {
            assert(!destroyed.get())
            return native_getUsersInfoByUuids(nativeRef, userUuids)
        }
        public override fun importCreate(filters: ArrayList<DocUser>): Unit {
            assert(!destroyed.get())
            native_importCreate(nativeRef, filters)
        }
        public override fun readByCloudId(cloudId: Long): DocUser? {
            assert(!destroyed.get())
            return native_readByCloudId(nativeRef, cloudId)
        }
        public override fun syncCreate(filters: ArrayList<DocUser>): Unit {
            assert(!destroyed.get())
            native_syncCreate(nativeRef, filters)
        }
        public fun destroy() {
            // getAndSet returns the previous value, so only the first of several destroy calls,
            // from any thread, sees false and frees the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }
        /**
         * Runs destroy when the proxy is garbage collected, so a native object that was never
         * destroyed explicitly is still released. After an explicit destroy this does nothing.
         */
        protected fun finalize() {
            destroy()
        }
        /**
         * Implemented in native code, and each one receives the handle so the native side can find
         * the object that this proxy wraps.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedIDocUserEvent
        private external fun native_list(nativeRef: Long, f: DocUserFilter): ListResult<DocUser,HashMap<String,String>>
        private external fun native_read(nativeRef: Long, id: UUID): DocUser?
        private external fun native_refresh(nativeRef: Long, f: DocUserFilter): ListResult<DocUser,HashMap<String,String>>
        private external fun native_update(nativeRef: Long, m: DocUser): DocUser
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun native_create(nativeRef: Long): DocUser
        private external fun native_getUsersInfoByCloudIds(nativeRef: Long, userCloudIds: ArrayList<Long>): HashMap<Long,DocUser>
        private external fun native_getUsersInfoByUuids(nativeRef: Long,
                userUuids: ArrayList<UUID>): HashMap<UUID,DocUser>
        private external fun native_importCreate(nativeRef: Long, filters: ArrayList<DocUser>): Unit
        private external fun native_readByCloudId(nativeRef: Long, cloudId: Long): DocUser?
        private external fun native_syncCreate(nativeRef: Long, filters: ArrayList<DocUser>): Unit
    }
}

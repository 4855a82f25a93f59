/*
 * Declares the face service contract and a JNI-backed implementation of it. IDocFace combines Crud
 * and DataSource for DocFace with lookups by local id, cloud id and UUID, current-user queries and
 * removal of faces by age in days. CppProxy holds a non-zero native pointer and forwards each call
 * to a private external function, passing that pointer as the first argument. A per-proxy
 * AtomicBoolean marks the proxy as destroyed. Each forwarding method asserts the flag is still
 * false, and destroy or finalize releases the native object at most once. Instances come from the
 * companion's native factories, either the default one or one bound to a named database.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class IDocFace(): Crud<DocFace, Unit>, DataSource<DocFace, DocFaceFilter,  HashMap<String,String>, EventPayload, DataRefreshedIDocFaceEvent> {
    /**
     * Takes the same input as create(filters), but the result maps each Long key to a UUID instead
     * of a Long.
     */
    abstract fun syncCreate(filters:ArrayList<DocFace>): HashMap<Long, UUID>

    abstract fun create(filters:ArrayList<DocFace>): HashMap<Long, Long>

    /**
     * The create(Unit) override below forwards to this no-argument create, so it serves the Crud
     * creation path and carries the same declared exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocFace

    abstract fun create(filter:DocFace): DocFace

    /**
     * The three bulk lookups differ only in the kind of key: local ids, cloud ids or UUIDs. Each
     * returns a map keyed by the same type as its input list.
     */
    abstract fun getFacesInfo(faceIds:ArrayList<Long>): HashMap<Long, DocFace>

    abstract fun getFacesInfoByCloudIds(faceCloudIds:ArrayList<Long>): HashMap<Long, DocFace>

    abstract fun getFacesInfoByUuids(faceUuids:ArrayList<UUID>): HashMap<UUID, DocFace>

    abstract fun cleanCache(): Unit

    /**
     * The current-user accessors return nullable values, so callers must handle a missing face,
     * person, client or billing id.
     */
    abstract fun getCurrentUserFace(): DocFace?

    abstract fun getCurrentUserPersonId(): UUID?

    abstract fun getCurrentUserClientId(): Long?

    abstract fun getCurrentUserBillingId(): Int?

    abstract fun convert(person:Person): DocFace

    /**
     * hasOldFaces and removeOldFaces take the same day count, so a caller can check and then
     * remove with a matching threshold.
     */
    abstract fun hasOldFaces(days:Int): Boolean

    abstract fun removeOldFaces(days:Int): Unit

    /**
    Получение списка лиц по их идентификаторам
     */
    abstract fun read(faceUuids:ArrayList<UUID>): ArrayList<DocFace>

    /**
    Получение лица по его идентификатору
     */
    abstract fun read(faceId:Long): DocFace?

    /**
    Получение лица по его облачному идентификатору
     */
    abstract fun readByCloudId(cloudId:Long): DocFace?

    class CppProxy: IDocFace
    {
        // Address of the native peer. It is never zero after construction and is passed first to
        // every external call.
        private val nativeRef: Long
        // Set only by destroy. Once it is true, nativeRef must not be passed to native code again,
        // and the assert in each method checks for this.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            // A zero reference means there is no native peer, so construction fails immediately
            // instead of on the first forwarded call.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        public override fun cleanCache()
        {
            // Kotlin assert is evaluated only when JVM assertions are enabled, so this guard is a
            // debug check. The same pattern comes before every native call in this class.
            assert(!this.destroyed.get())
            native_cleanCache(this.nativeRef)
        }

        // The leading _nativeRef argument tells the native side which object serves the call.
        // Every external method here follows this convention.
        private external fun native_cleanCache(_nativeRef: Long)

        public override fun convert(person:Person) : DocFace
        {
            assert(!this.destroyed.get())
            return native_convert(this.nativeRef, person)
        }

        private external fun native_convert(_nativeRef: Long, person:Person) : DocFace

        public override fun create(filter:DocFace) : DocFace
        {
            assert(!this.destroyed.get())
            return native_create(this.nativeRef, filter)
        }

        private external fun native_create(_nativeRef: Long, filter:DocFace) : DocFace

        public override fun delete(id:UUID) : Boolean
        {
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id:UUID) : Boolean

        // getAndSet returns the previous flag value, so only the first destroy call, from any
        // thread, reaches nativeDestroy. Every later call does nothing.
        fun destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        // If the garbage collector finalizes a proxy that was never destroyed explicitly, this
        // still frees the native peer. If destroy already ran, the flag turns this call into a
        // no-op.
        fun finalize() {
            this.destroy()
        }
        // Frees the native object behind nativeRef. It is called only from destroy, behind the
        // flag check.
        private external fun nativeDestroy(nativeRef: Long)

        public override fun getCurrentUserBillingId() : Int?
        {
            assert(!this.destroyed.get())
            return native_getCurrentUserBillingId(this.nativeRef)
        }

        private external fun native_getCurrentUserBillingId(_nativeRef: Long) : Int?

        public override fun getCurrentUserClientId() : Long?
        {
            assert(!this.destroyed.get())
            return native_getCurrentUserClientId(this.nativeRef)
        }

        private external fun native_getCurrentUserClientId(_nativeRef: Long) : Long?

        public override fun getCurrentUserFace() : DocFace?
        {
            assert(!this.destroyed.get())
            return native_getCurrentUserFace(this.nativeRef)
        }

        private external fun native_getCurrentUserFace(_nativeRef: Long) : DocFace?

        public override fun getCurrentUserPersonId() : UUID?
        {
            assert(!this.destroyed.get())
            return native_getCurrentUserPersonId(this.nativeRef)
        }

        private external fun native_getCurrentUserPersonId(_nativeRef: Long) : UUID?

        public override fun getFacesInfo(faceIds:ArrayList<Long>) : HashMap<Long, DocFace>
        {
            assert(!this.destroyed.get())
            return native_getFacesInfo(this.nativeRef, faceIds)
        }

        private external fun native_getFacesInfo(_nativeRef: Long, faceIds:ArrayList<Long>) : HashMap<Long, DocFace>

        public override fun getFacesInfoByCloudIds(faceCloudIds:ArrayList<Long>) : HashMap<Long, DocFace>
        {
            assert(!this.destroyed.get())
            return native_getFacesInfoByCloudIds(this.nativeRef, faceCloudIds)
        }

        private external fun native_getFacesInfoByCloudIds(_nativeRef: Long, faceCloudIds:ArrayList<Long>) : HashMap<Long, DocFace>

        public override fun getFacesInfoByUuids(faceUuids:ArrayList<UUID>) : HashMap<UUID, DocFace>
        {
            assert(!this.destroyed.get())
            return native_getFacesInfoByUuids(this.nativeRef, faceUuids)
        }

        private external fun native_getFacesInfoByUuids(_nativeRef: Long, faceUuids:ArrayList<UUID>) : HashMap<UUID, DocFace>

        public override fun hasOldFaces(days:Int) : Boolean
        {
            assert(!this.destroyed.get())
            return native_hasOldFaces(this.nativeRef, days)
        }

        private external fun native_hasOldFaces(_nativeRef: Long, days:Int) : Boolean

        public override fun readByCloudId(cloudId:Long) : DocFace?
        {
            assert(!this.destroyed.get())
            return native_readByCloudId(this.nativeRef, cloudId)
        }

        private external fun native_readByCloudId(_nativeRef: Long, cloudId:Long) : DocFace?

        public override fun removeOldFaces(days:Int)
        {
            assert(!this.destroyed.get())
            native_removeOldFaces(this.nativeRef, days)
        }

        private external fun native_removeOldFaces(_nativeRef: Long, days:Int)

        public override fun syncCreate(filters:ArrayList<DocFace>) : HashMap<Long, UUID>
        {
            assert(!this.destroyed.get())
            return native_syncCreate(this.nativeRef, filters)
        }

        private external fun native_syncCreate(_nativeRef: Long, filters:ArrayList<DocFace>) : HashMap<Long, UUID>

        // dataRefreshed returns the event type named in the DataSource type parameters. list and
        // refresh both return a ListResult whose second type is a String-to-String map.
        public override fun dataRefreshed() : DataRefreshedIDocFaceEvent
        {
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long) : DataRefreshedIDocFaceEvent

        public override fun list(f:DocFaceFilter) : ListResult<DocFace,  HashMap<String,String>>
        {
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f:DocFaceFilter) : ListResult<DocFace,  HashMap<String,String>>

        public override fun read(faceId:Long) : DocFace?
        {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, faceId)
        }

        private external fun native_read(_nativeRef: Long, faceId:Long) : DocFace?

        public override fun refresh(f:DocFaceFilter) : ListResult<DocFace,  HashMap<String,String>>
        {
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f:DocFaceFilter) : ListResult<DocFace,  HashMap<String,String>>

        public override fun update(m:DocFace) : DocFace
        {
            assert(!this.destroyed.get())
            return native_update(this.nativeRef, m)
        }

        private external fun native_update(_nativeRef: Long, m:DocFace) : DocFace

        // The native_create and native_read overloads share names but differ in parameter types.
        // JNI tells them apart by signature, so each overload reaches its own native function.
        public override fun create(filters:ArrayList<DocFace>) : HashMap<Long, Long>
        {
            assert(!this.destroyed.get())
            return native_create(this.nativeRef, filters)
        }

        private external fun native_create(_nativeRef: Long, filters:ArrayList<DocFace>) : HashMap<Long, Long>

        public override fun read(faceUuids:ArrayList<UUID>) : ArrayList<DocFace>
        {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, faceUuids)
        }

        private external fun native_read(_nativeRef: Long, faceUuids:ArrayList<UUID>) : ArrayList<DocFace>
        // No-argument create is the target of create(Unit) in IDocFace, so both creation paths end
        // in this native call.
        public override fun create(): DocFace {
            assert(!this.destroyed.get())
            return native_create(this.nativeRef)
        }

        private external fun native_create(_nativeRef: Long) : DocFace
        // This read overrides an inherited member taking a single UUID and returns a nullable
        // face. read(ArrayList<UUID>) instead returns a list.
        public override fun read(id:UUID): DocFace? {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id:UUID) : DocFace?
    }
    /**
     * Satisfies Crud's create, which takes a Unit parameter, by ignoring the argument and calling
     * the no-argument create. Both paths therefore give the same result and throw the same
     * exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public override fun create(p:Unit) = create()
    public companion object {

        // Both factories are native. instanceWithDb takes a database name, and instance takes
        // none.
        @JvmStatic
        external fun instance() : IDocFace
        @JvmStatic
        external fun instanceWithDb(dbName:String) : IDocFace
    }
}

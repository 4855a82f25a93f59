/*
 * Exposes geofence storage as an abstract facade: create, read, update, delete, list, refresh and
 * a data-refreshed event. CppProxy, its only shown implementation, forwards each call to an
 * external native function together with a stored handle. The generic Crud create, which takes a
 * Unit argument, routes to the no-argument create, so both entry points share one path. CppProxy
 * owns the handle: destroy releases it once, and finalize calls destroy as a fallback, so no call
 * should follow destroy.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class GeofenceFacade: Crud<Geofence, Unit>, DataSource<Geofence, GeofenceFilter, HashMap<String, String>, Unit, DataRefreshedGeofenceFacadeEvent> {

    /** Deletes entities by identifiers. */
    abstract fun deleteByUuids(uuids: ArrayList<UUID>)

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Geofence

    /** Creates an entity by object uuid. */
    abstract fun createByObjectUuid(uuid: UUID): Geofence

    /**
     * Adapts the Crud signature, whose creation parameter is Unit, by ignoring p and delegating to
     * the abstract create(). The declared exceptions match, so callers see the same failures
     * either way.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Geofence {
        return this.create()
    }

    class CppProxy: GeofenceFacade {
        private val nativeRef: Long
        /**
         * Set once by destroy. Every forwarding method asserts that it is still false, but the
         * check runs only when JVM assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long) {
            // A zero handle is rejected up front, so nativeRef stays nonzero for the life of the
            // object.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun native_createByObjectUuid(_nativeRef: Long, uuid: UUID): Geofence
        private external fun native_deleteByUuids(_nativeRef: Long, uuids: ArrayList<UUID>)
        override fun createByObjectUuid(uuid: UUID): Geofence {
            assert(!destroyed.get())
            return native_createByObjectUuid(nativeRef, uuid)
        }

        override fun deleteByUuids(uuids: ArrayList<UUID>) {
            assert(!destroyed.get())
            return native_deleteByUuids(nativeRef, uuids)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedGeofenceFacadeEvent
        override fun dataRefreshed(): DataRefreshedGeofenceFacadeEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_list(_nativeRef: Long, f: GeofenceFilter): ListResult<Geofence, HashMap<String, String>>
        override fun list(f: GeofenceFilter): ListResult<Geofence, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: GeofenceFilter): ListResult<Geofence, HashMap<String, String>>
        override fun refresh(f: GeofenceFilter): ListResult<Geofence, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        private external fun native_create(_nativeRef: Long): Geofence
        override fun create(): Geofence {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: UUID): Geofence?
        override fun read(id: UUID): Geofence? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        private external fun native_update(_nativeRef: Long, m: Geofence): Geofence
        override fun update(m: Geofence): Geofence {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet makes the release happen once, even under concurrent calls. Only the
            // caller that flips the flag from false to true frees the handle, and later calls,
            // including the one from finalize, do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Runs destroy when the garbage collector finalizes the proxy, in case destroy was not
         * called explicitly. The atomic flag prevents a second release.
         */
        fun finalize() {
            destroy()
        }
    }
}

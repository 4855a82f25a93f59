/*
 * Declares the movement data service as an abstract class whose calls are answered by native code
 * through CppProxy. The class joins the Crud and DataSource contracts and adds two movement
 * operations. CppProxy holds a native handle and forwards every call to a matching external
 * function, passing the handle first. The handle is freed by destroy, called directly or reached
 * through finalize, and an atomic flag makes sure that happens at most once.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class UserMovementFacade : Crud<UserMovement, UserMovementCreateModel>, DataSource<UserMovement, UserMovementFilter, HashMap<String,String>, Unit, DataRefreshedUserMovementFacadeEvent> {
    /**
     * Returns the movements for objectUuid as UserMovementExternal entries, each of which may
     * carry a distance. The caller may pass null for pos.
     */
    abstract fun lastCheckMovements(objectUuid: UUID, pos: GeoPoint?): ArrayList<UserMovementExternal>
    
    /**
     * Writes a batch of movements in one call, and CppProxy passes the whole list to native code
     * at once.
     */
    abstract fun updateModels(models: ArrayList<UserMovement>)

    /**
     * Every override passes nativeRef as the first argument to its external counterpart. A call
     * made after destroy still passes the handle that has already been freed.
     */
    class CppProxy(nativeRef: Long) : UserMovementFacade() {
        // Opaque native handle that the native side hands over when the proxy is built. It is
        // never changed and never checked again after construction.
        private val nativeRef: Long
        // Set once by destroy and never cleared, so the native handle can be freed only on the
        // first call.
        private val destroyed: AtomicBoolean

        init {
            destroyed = AtomicBoolean(false)
            this.nativeRef = nativeRef
            if (java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(nativeRef, id)
        }
        fun destroy() {
            // getAndSet reads the old value and sets true in one atomic step. Repeated or
            // concurrent calls, including the one from finalize, therefore reach nativeDestroy
            // just once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }
        // Lets garbage collection free the native handle when nobody called destroy, and the flag
        // keeps an earlier explicit destroy from being repeated.
        fun finalize() { destroy() }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        private external fun nativeDestroy(nativeRef: Long)
        override fun lastCheckMovements(objectUuid: UUID, pos: GeoPoint?): ArrayList<UserMovementExternal> {
            destroyed.get()
            return native_lastCheckMovements(nativeRef, objectUuid, pos)
        }
        private external fun native_lastCheckMovements(_nativeRef: Long, objectUuid: UUID, pos: GeoPoint?): ArrayList<UserMovementExternal>
        override fun updateModels(models: ArrayList<UserMovement>) {
            destroyed.get()
            native_updateModels(nativeRef, models)
        }
        private external fun native_updateModels(_nativeRef: Long, models: ArrayList<UserMovement>)
        override fun create(p: UserMovementCreateModel): UserMovement {
            destroyed.get()
            return native_create(nativeRef, p)
        }
        private external fun native_create(_nativeRef: Long, p: UserMovementCreateModel): UserMovement
        override fun dataRefreshed(): DataRefreshedUserMovementFacadeEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedUserMovementFacadeEvent
        override fun list(f: UserMovementFilter): ListResult<UserMovement, HashMap<String,String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: UserMovementFilter): ListResult<UserMovement, HashMap<String,String>>
        override fun read(id: UUID): UserMovement? {
            destroyed.get()
            return native_read(nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): UserMovement?
        override fun refresh(f: UserMovementFilter): ListResult<UserMovement, HashMap<String,String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: UserMovementFilter): ListResult<UserMovement, HashMap<String,String>>
        override fun update(m: UserMovement): UserMovement {
            destroyed.get()
            return native_update(nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: UserMovement): UserMovement
    }
}

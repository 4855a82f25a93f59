/*
 * Declares a device service whose create, read, update, delete, list, refresh and dataRefreshed
 * calls are carried out by native code. The static instance() is implemented natively and returns
 * a FailedAuthService. CppProxy holds a native handle and passes each call, with that handle as
 * its first argument, to a matching private external function. After destroy() has run, the proxy
 * must not be used. destroy() releases the native side at most once, and finalize() also reaches
 * it.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class FailedAuthService : Crud<UserDevice, Unit>, DataSource<UserDevice, DeviceFilter, HashMap<String, String>, Unit, DataRefreshedFailedAuthServiceEvent> {

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create():UserDevice

    /**
     * Fills Crud's creation signature by ignoring the Unit argument and calling the parameterless
     * create(), so both entry points return the same result.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p:Unit): UserDevice {
        return this.create()
    }

    companion object {

        /**
         * The body lives in native code, and Kotlin declares only the signature.
         */
        @JvmStatic
        external fun instance():FailedAuthService

    }

    /**
     * The constructor stores the handle once. Every later call reads it unchanged, because the
     * field is a val.
     */
    class CppProxy : FailedAuthService {
        constructor(nativeRef:Long) {
            if (nativeRef.equals(0)){
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef=nativeRef
        }

        private val nativeRef:Long
        private val destroyed:java.util.concurrent.atomic.AtomicBoolean=java.util.concurrent.atomic.AtomicBoolean()

        fun destroy(){
            // getAndSet(true) returns the earlier flag value. Only the first call, whether
            // explicit or from finalize, reaches nativeDestroy, and repeat calls do nothing.
            val isDestroyed=this.destroyed.getAndSet(true)
            if(!isDestroyed){  this.nativeDestroy(this.nativeRef)}
        }

        fun finalize(){  destroy()}

        override public fun create():UserDevice {
            // This check that the proxy is not destroyed runs only when JVM assertions are
            // enabled.
            assert(!this.destroyed.get())
            return this.native_create(this.nativeRef)
        }

        override public fun delete(id:UUID):Boolean {
            assert(!this.destroyed.get())
            return this.native_delete(this.nativeRef,id)
        }

        override public fun dataRefreshed(): DataRefreshedFailedAuthServiceEvent {
            assert(!this.destroyed.get())
            return this.native_dataRefreshed(this.nativeRef)
        }

        override public fun list(f:DeviceFilter):ListResult<UserDevice,HashMap<String,String>> {
            assert(!this.destroyed.get())
            return this.native_list(this.nativeRef,f)
        }

        override public fun read(id:UUID):UserDevice? {
            assert(!this.destroyed.get())
            return this.native_read(this.nativeRef,id)
        }

        override public fun refresh(f:DeviceFilter):ListResult<UserDevice,HashMap<String,String>> {
            assert(!this.destroyed.get())
            return this.native_refresh(this.nativeRef,f)
        }

        override public fun update(m:UserDevice):UserDevice {
            assert(!this.destroyed.get())
            return this.native_update(this.nativeRef,m)
        }

        /**
         * Each external function takes the stored handle first so the native side can locate the
         * object this proxy wraps.
         */
        private external fun native_create(_nativeRef:Long):UserDevice

        private external fun native_delete(_nativeRef:Long,id:UUID):Boolean

        private external fun native_dataRefreshed(_nativeRef:Long): DataRefreshedFailedAuthServiceEvent

        private external fun native_list(_nativeRef:Long,f:DeviceFilter):ListResult<UserDevice,HashMap<String,String>>

        private external fun native_read(_nativeRef:Long,id:UUID):UserDevice?

        private external fun native_refresh(_nativeRef:Long,f:DeviceFilter):ListResult<UserDevice,HashMap<String,String>>

        private external fun native_update(_nativeRef:Long,m:UserDevice):UserDevice

        private external fun nativeDestroy(nativeRef:Long)
    }
}

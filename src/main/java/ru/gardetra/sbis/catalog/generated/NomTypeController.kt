/*
 * Declares a nomenclature-type controller whose work is done in native code. The abstract class
 * fixes the data-source, CRUD, synchronization and owner-list operations, and its CppProxy
 * forwards each one through a JNI external function, passing a stored native handle. A caller gets
 * a controller from the static instance() call. It can then list, read, refresh, create, update or
 * delete models, and subscribe to refresh notifications through the event object returned by
 * dataRefreshed(). Each proxy checks a destroyed flag before calls, and destroy() frees its native
 * handle at most once, whether called directly or from finalize().
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Throws
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Combines the DataSource and Crud contracts for NomTypeModel. The Crud creation parameter is
 * Unit, so creating a model needs no input.
 */
@Keep
abstract class NomTypeController: DataSource<NomTypeModel, NomTypeFilter, NomTypeEventMetadataModel, NomTypeEventMetadataModel, NomTypeController.DataRefreshedEvent>, Crud<NomTypeModel, Unit> {
    abstract fun synchronize()

    companion object {
        // @JvmStatic exposes this to Java as a real static method, and its body is supplied by
        // native code.
        @JvmStatic external fun instance(): NomTypeController

    }
    abstract fun getOwners(): ArrayList<Int>

    /**
     * Listeners subclass this. The name given to the constructor is returned by name(), and
     * onEvent receives a NomTypeEventMetadataModel when notified.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String {
            return name
        }
        abstract fun onEvent(param: NomTypeEventMetadataModel)
    }

    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Returns a Subscription the caller keeps to manage the registration.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
    
        abstract fun hasSubscriptions(): Boolean
    
        /**
         * Registers the callback without returning a Subscription, so the caller gets no handle
         * for this registration.
         */
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Holds a native handle and forwards each event operation to native code with it.
         */
        class CppProxy(private var nativeRef: Long): DataRefreshedEvent() {
            private var destroyed = AtomicBoolean(false)
            init {
                // A zero handle is rejected at construction, so every later native call receives a
                // non-zero handle.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
    
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                // This check runs only when JVM assertions are enabled, and it marks calls made
                // after destroy() as a misuse.
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription
    
            override fun hasSubscriptions(): Boolean {
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)
            private external fun nativeDestroy(nativeRef: Long)
        
            // getAndSet(true) returns the previous value. The first call sees false and frees the
            // handle, and any later call sees true and does nothing.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }
    
            // Lets the garbage collector release the handle if destroy() was never called. After
            // an explicit destroy() this is a no-op.
            fun finalize() {
                destroy()
            }
        }
    }

    /**
     * The no-argument creation that the proxy implements natively.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): NomTypeModel
    /**
     * Satisfies Crud's parameterized create by ignoring the Unit argument and delegating to
     * create(), so both paths reach the same implementation.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): NomTypeModel = create()

    /**
     * Controller implementation that forwards every operation to native code using its handle. It
     * follows the same zero-handle check and once-only destroy rules as the event proxy.
     */
    class CppProxy(private var nativeRef: Long): NomTypeController() {
        private var destroyed = AtomicBoolean(false)
        init {
            // Rejecting a zero handle here means no native method below is ever called with zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun create(): NomTypeModel {
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }
        private external fun native_create(_nativeRef: Long): NomTypeModel

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun synchronize() {
            assert(!destroyed.get())
            native_synchronize(this.nativeRef)
        }
        private external fun native_synchronize(_nativeRef: Long)

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun list(f: NomTypeFilter): ListResult<NomTypeModel, NomTypeEventMetadataModel> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: NomTypeFilter): ListResult<NomTypeModel, NomTypeEventMetadataModel>

        // The result is nullable, so callers must handle a missing model for the given id.
        override fun read(id: UUID): NomTypeModel? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): NomTypeModel?

        override fun refresh(f: NomTypeFilter): ListResult<NomTypeModel, NomTypeEventMetadataModel> {
            // Takes the same filter and returns the same ListResult type as list, but calls a
            // separate native function.
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: NomTypeFilter): ListResult<NomTypeModel, NomTypeEventMetadataModel>

        override fun update(m: NomTypeModel): NomTypeModel {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: NomTypeModel): NomTypeModel

        // The owner list comes straight from native code as an ArrayList of Int.
        override fun getOwners(): ArrayList<Int> {
            assert(!destroyed.get())
            return native_getOwners(this.nativeRef)
        }
        private external fun native_getOwners(_nativeRef: Long): ArrayList<Int>

        private external fun nativeDestroy(nativeRef: Long)
        
        // Same idempotent release as the event proxy: only the first call, explicit or from
        // finalize(), reaches nativeDestroy.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // A fallback release for proxies that are dropped without calling destroy().
        fun finalize() {
            destroy()
        }
    }

}

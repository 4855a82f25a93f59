/*
 * Declares the category controller contract and a native-backed CppProxy implementation that
 * forwards every call to native code. The companion's instance() returns a controller from native
 * code. Callers then run CRUD, list and refresh with a NomCategoryFilter, the recently used list,
 * and sync calls on it. The change event from dataRefreshed accepts DataRefreshedCallback objects,
 * which receive NomCategoryEventMetadataModel values. Each proxy owns one native handle and must
 * not be used after destroy, which frees that handle at most once; finalize calls destroy if the
 * caller never did.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class NomCategoryController : DataSource<NomCategoryModel, NomCategoryFilter, NomCategoryEventMetadataModel, NomCategoryEventMetadataModel, NomCategoryController.DataRefreshedEvent>, Crud<NomCategoryModel, Unit> {
    /**
     * The no-argument form that implementations supply; it may throw any of the listed exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): NomCategoryModel

    /**
     * Satisfies Crud's create, whose parameter type here is Unit, by calling the no-argument
     * create.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): NomCategoryModel {
        return create()
    }

    /**
     * Adds an entry to the recently used categories; mruList reads that list back.
     */
    abstract fun mruAdd(item: NomCategoryMruItem)

    abstract fun mruList(): ArrayList<NomCategoryMruItem>

    /**
     * Reads the sync configuration for a category id and may throw BaseException or SbisException.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun syncConfigurationRead(id: Long): CatagorySyncConfiguration

    abstract fun synchronize()

    /**
     * Receives refresh events; each callback carries a name that name() returns.
     */
    @Keep
    abstract class DataRefreshedCallback(
        val name: String = ""
    ) {
        fun name(): String {
            return name
        }

        abstract fun onEvent(param: NomCategoryEventMetadataModel)
    }



    /**
     * Event source reached through dataRefreshed(), where callbacks register for change
     * notifications.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean

        /**
         * Returns a Subscription for the registration, whereas subscribeUnmanaged returns nothing.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Wraps a native event object by its handle; each method checks the destroyed flag, then
         * calls the matching external function.
         */
        class CppProxy : DataRefreshedEvent {

            private val nativeRef: Long
            // Shared by destroy and the method checks; being atomic keeps the release to one even
            // across threads.
            private val destroyed = AtomicBoolean(false)

            constructor(nativeRef: Long) {
                // A zero handle is rejected, so CppProxy(0L) throws before any field is set.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
            }

            private external fun nativeDestroy(nativeRef: Long)
            fun destroy() {
                // getAndSet(true) returns the previous flag, so only the first call, whether
                // explicit or from finalize, frees the native object.
                if (!destroyed.getAndSet(true))
                    nativeDestroy(this.nativeRef)
            }
            // Runs when the garbage collector finalizes the proxy; after an explicit destroy it
            // does nothing.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // This check runs only when JVM assertions are enabled.
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(this.nativeRef)
            }
            private external fun native_hasSubscriptions(nativeRef: Long): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(this.nativeRef, cb)
            }
            private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(this.nativeRef, cb)
            }
            private external fun native_subscribeUnmanaged(nativeRef: Long, cb: DataRefreshedCallback?)
        }
    }

    /**
     * Native-backed controller; each override checks the destroyed flag, then calls an external
     * function with nativeRef and its arguments and returns that result as is.
     */
    class CppProxy : NomCategoryController {

        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            // Same zero-handle rule as the event proxy: CppProxy(0L) throws a RuntimeException.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // Frees the native controller only on the first call, since later calls find the flag
            // already set.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }
        /**
         * Runs when the garbage collector finalizes the proxy, so a forgotten destroy still frees
         * the handle.
         */
        fun finalize() {
            destroy()
        }

        override fun create(): NomCategoryModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_create(this.nativeRef)
        }
        private external fun native_create(nativeRef: Long): NomCategoryModel

        override fun mruAdd(item: NomCategoryMruItem) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_mruAdd(this.nativeRef, item)
        }
        private external fun native_mruAdd(nativeRef: Long, item: NomCategoryMruItem)

        override fun mruList(): ArrayList<NomCategoryMruItem> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_mruList(this.nativeRef)
        }
        private external fun native_mruList(nativeRef: Long): ArrayList<NomCategoryMruItem>

        override fun syncConfigurationRead(id: Long): CatagorySyncConfiguration {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_syncConfigurationRead(this.nativeRef,id)
        }
        private external fun native_syncConfigurationRead(nativeRef: Long,id: Long): CatagorySyncConfiguration

        override fun synchronize() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_synchronize(this.nativeRef)
        }
        private external fun native_synchronize(nativeRef: Long)

        /**
         * Returns the event source described above; callbacks register on it rather than on the
         * controller.
         */
        override fun dataRefreshed(): NomCategoryController.DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): NomCategoryController.DataRefreshedEvent

        /**
         * The Boolean result comes straight from native code.
         */
        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef,id)
        }
        private external fun native_delete(nativeRef: Long,id: UUID): Boolean

        override fun list(f: NomCategoryFilter): ListResult<NomCategoryModel, NomCategoryEventMetadataModel> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef,f)
        }
        private external fun native_list(nativeRef: Long,f: NomCategoryFilter): ListResult<NomCategoryModel, NomCategoryEventMetadataModel>

        /**
         * The result is nullable, so callers must handle a null returned from native code.
         */
        override fun read(id: UUID): NomCategoryModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef,id)
        }
        private external fun native_read(nativeRef: Long,id: UUID): NomCategoryModel?

        override fun refresh(f: NomCategoryFilter): ListResult<NomCategoryModel, NomCategoryEventMetadataModel> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef,f)
        }
        private external fun native_refresh(nativeRef: Long,f: NomCategoryFilter): ListResult<NomCategoryModel, NomCategoryEventMetadataModel>

        /**
         * Returns the model that native code hands back, which callers should use rather than the
         * one they passed in.
         */
        override fun update(m: NomCategoryModel): NomCategoryModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef,m)
        }
        private external fun native_update(nativeRef: Long,m: NomCategoryModel): NomCategoryModel
    }

    companion object {

        @JvmStatic
        external fun instance(): NomCategoryController

    }
}

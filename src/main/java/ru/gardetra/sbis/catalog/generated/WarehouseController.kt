/*
 * Lets Kotlin code work with warehouse data by passing each call through JNI to a native object
 * that is known only by a raw handle. The abstract class defines the contract: listing and
 * refreshing by filter, reading by UUID or Long id, create, update, delete, synchronize,
 * validation against an organization, and a data-refreshed event. Every method of CppProxy hands
 * its stored nativeRef and its arguments to a matching external function and returns that
 * function's result as is. Refresh notifications work the same way: dataRefreshed yields a
 * DataRefreshedEvent, and callers attach DataRefreshedCallback objects to it.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class WarehouseController :
    DataSource<WarehouseModel, WarehouseFilter, WarehouseEventMetadataModel, WarehouseEventMetadataModel,
        WarehouseController.DataRefreshedEvent>, Crud<WarehouseModel, Unit> {

    /**
     * Crud's create takes a Unit argument that carries no data, so this override ignores it and
     * delegates to the parameterless create, keeping a single implementation behind both entry
     * points.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): WarehouseModel {
        return create()
    }

    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String {
            return name
        }

        /**
         * Subclasses implement this to receive the WarehouseEventMetadataModel that comes with an
         * event.
         */
        abstract fun onEvent(param: WarehouseEventMetadataModel)
    }

    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean

        /**
         * Unlike subscribeUnmanaged, this returns a Subscription object, so the caller gets a
         * handle back for this registration.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Construction throws RuntimeException for a zero handle, so every proxy that exists holds
         * a nonzero nativeRef.
         */
        class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)
            fun destroy() {
                // getAndSet(true) returns the previous flag value, so only the first call reaches
                // nativeDestroy. For example, calling destroy() twice runs nativeDestroy once, and
                // the second call does nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) { this.nativeDestroy(this.nativeRef) }
            }

            // This runs destroy when the garbage collector finalizes the proxy, which covers
            // proxies that were never destroyed explicitly. The atomic flag stops it from
            // repeating an earlier explicit destroy.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                destroyed.get()
                return this.native_subscribe(this.nativeRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)

            private external fun nativeDestroy(nativeRef: Long)
        }
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): WarehouseModel

    @Throws(BaseException::class, SbisException::class)
    abstract fun readById(id: Long): WarehouseModel?

    @Throws(BaseException::class, SbisException::class)
    abstract fun synchronize()

    /**
     * The boolean comes directly from native_validateByOrg for the given whId and orgId pair.
     */
    abstract fun validateByOrg(whId: Long, orgId: Long): Boolean

    /**
     * This proxy applies the same zero-handle check and the same once-only destroy guard as the
     * event proxy. Each override then forwards nativeRef and its arguments to the external
     * function of the same name.
     */
    class CppProxy(private var nativeRef: Long) : WarehouseController() {
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) { this.nativeDestroy(this.nativeRef) }
        }

        fun finalize() {
            destroy()
        }

        override fun create(): WarehouseModel {
            destroyed.get()
            return this.native_create(this.nativeRef)
        }

        private external fun native_create(_nativeRef: Long): WarehouseModel

        /**
         * delete identifies the entity by UUID, as read does, while readById takes a Long id.
         */
        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return this.native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun readById(id: Long): WarehouseModel? {
            destroyed.get()
            return this.native_readById(this.nativeRef, id)
        }

        private external fun native_readById(_nativeRef: Long, id: Long): WarehouseModel?

        override fun synchronize() {
            destroyed.get()
            this.native_synchronize(this.nativeRef)
        }

        private external fun native_synchronize(_nativeRef: Long)

        override fun validateByOrg(whId: Long, orgId: Long): Boolean {
            destroyed.get()
            return this.native_validateByOrg(this.nativeRef, whId, orgId)
        }

        private external fun native_validateByOrg(_nativeRef: Long, whId: Long, orgId: Long): Boolean

        /**
         * Returns the event object that callers use to subscribe DataRefreshedCallback instances.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            destroyed.get()
            return this.native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun list(f: WarehouseFilter): ListResult<WarehouseModel, WarehouseEventMetadataModel> {
            destroyed.get()
            return this.native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: WarehouseFilter): ListResult<WarehouseModel, WarehouseEventMetadataModel>

        override fun read(id: UUID): WarehouseModel? {
            destroyed.get()
            return this.native_read(this.nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: UUID): WarehouseModel?

        override fun refresh(f: WarehouseFilter): ListResult<WarehouseModel, WarehouseEventMetadataModel> {
            destroyed.get()
            return this.native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: WarehouseFilter): ListResult<WarehouseModel, WarehouseEventMetadataModel>

        override fun update(m: WarehouseModel): WarehouseModel {
            destroyed.get()
            return this.native_update(this.nativeRef, m)
        }

        private external fun native_update(_nativeRef: Long, m: WarehouseModel): WarehouseModel

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): WarehouseController
    }
}

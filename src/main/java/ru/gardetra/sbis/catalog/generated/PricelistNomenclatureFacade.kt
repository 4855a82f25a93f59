/*
 * Declares a pricelist nomenclature data source whose work is done in native code: the abstract
 * facade lists the operations, and its CppProxy forwards each one to an external function along
 * with a stored native handle. Callers get the facade from the native companion function
 * instance(). DataRefreshedEvent lets callers register DataRefreshedCallback objects that receive
 * event metadata; its own CppProxy wraps a separate handle in the same way. Both proxies share one
 * lifecycle rule: every method asserts that the proxy has not been destroyed, and destroy(), which
 * finalize also calls, releases the handle at most once.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Throws
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Keep stops code shrinkers from removing or renaming this class, so native code can still find it
 * by name.
 */
@Keep
abstract class PricelistNomenclatureFacade() : DataSource<PricelistNomenclatureModel, PricelistNomenclatureFilter, PricelistNomenclatureFacadeEventMetadataModel, PricelistNomenclatureFacadeEventMetadataModel, PricelistNomenclatureFacade.DataRefreshedEvent> {

    /**
     * Subscriber base class: name() returns the name given to the constructor, and onEvent is the
     * hook a subscriber overrides to receive the metadata model.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {

        fun name() = name

        abstract fun onEvent(param: PricelistNomenclatureFacadeEventMetadataModel)
    }

    @Keep
    abstract class DataRefreshedEvent() {

        abstract fun hasSubscriptions(): Boolean

        /**
         * subscribe returns a Subscription, while subscribeUnmanaged returns nothing, so the
         * caller gets no handle for that registration.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit

        class CppProxy(private var nativeRef: Long) : PricelistNomenclatureFacade.DataRefreshedEvent() {

            /**
             * The flag is atomic, so a destroy on the finalizer thread racing an explicit destroy
             * still frees the handle only once.
             */
            private var destroyed : AtomicBoolean = AtomicBoolean(false)
            init {
                // Rejecting a zero handle here means every later native call gets a non-zero one.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                // getAndSet returns the old value: the first call sees false and frees the handle,
                // and later calls see true and do nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef)
            }
            /**
             * Acts as a fallback when destroy() is never called; the guard in destroy() makes a
             * second call harmless.
             */
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // This is a Kotlin assert, so the check runs only when JVM assertions are enabled.
                assert((!this.destroyed.get())) { "trying to use a destroyed object" }
                return native_hasSubscriptions(this.nativeRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                assert((!this.destroyed.get())) { "trying to use a destroyed object" }
                return native_subscribe(this.nativeRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit {
                assert((!this.destroyed.get())) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(this.nativeRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?): Unit

            private external fun nativeDestroy(nativeRef: Long)
        }
    }

    /**
     * pricelistId is nullable, and the result is a fresh ArrayList type, not a read-only List.
     */
    abstract fun getAvailablePacks(nomenclatureId: UUID, pricelistId: Long?): ArrayList<PackWithPriceModel>

    @Throws(BaseException::class, SbisException::class)
    abstract fun setPrice(params: SetPriceParams): PriceModel

    companion object {
        @JvmStatic
        external fun instance(): PricelistNomenclatureFacade

        /**
         * A static native check that takes a nullable pricelist id and a nullable packs model.
         */
        @JvmStatic
        external fun isSetPriceAllowed(pricelistId: Long?, packs: PacksModel?): Boolean

    }

    /**
     * Implements both the facade methods and the DataSource members (dataRefreshed, list,
     * refresh), each forwarding to its own native function.
     */
    class CppProxy(private var nativeRef: Long) : PricelistNomenclatureFacade() {

        /**
         * Tracks destruction the same way as the event proxy: getAndSet in destroy() guards the
         * single nativeDestroy call.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }

        override fun getAvailablePacks(nomenclatureId: UUID, pricelistId: Long?): ArrayList<PackWithPriceModel> {
            assert((!this.destroyed.get())) { "trying to use a destroyed object" }
            return native_getAvailablePacks(this.nativeRef, nomenclatureId, pricelistId)
        }
        private external fun native_getAvailablePacks(_nativeRef: Long, nomenclatureId: UUID, pricelistId: Long?): ArrayList<PackWithPriceModel>

        override fun setPrice(params: SetPriceParams): PriceModel {
            assert((!this.destroyed.get())) { "trying to use a destroyed object" }
            return native_setPrice(this.nativeRef, params)
        }
        private external fun native_setPrice(_nativeRef: Long, params: SetPriceParams): PriceModel

        /**
         * The returned event object is created natively and holds its own handle, separate from
         * this proxy's handle.
         */
        override fun dataRefreshed(): PricelistNomenclatureFacade.DataRefreshedEvent {
            assert((!this.destroyed.get())) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): PricelistNomenclatureFacade.DataRefreshedEvent

        /**
         * list and refresh take the same filter and return the same ListResult type; only the
         * native function each one calls differs.
         */
        override fun list(f: PricelistNomenclatureFilter): ListResult<PricelistNomenclatureModel, PricelistNomenclatureFacadeEventMetadataModel> {
            assert((!this.destroyed.get())) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: PricelistNomenclatureFilter): ListResult<PricelistNomenclatureModel, PricelistNomenclatureFacadeEventMetadataModel>

        override fun refresh(f: PricelistNomenclatureFilter): ListResult<PricelistNomenclatureModel, PricelistNomenclatureFacadeEventMetadataModel> {
            assert((!this.destroyed.get())) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: PricelistNomenclatureFilter): ListResult<PricelistNomenclatureModel, PricelistNomenclatureFacadeEventMetadataModel>

        private external fun nativeDestroy(nativeRef: Long)
    }
}

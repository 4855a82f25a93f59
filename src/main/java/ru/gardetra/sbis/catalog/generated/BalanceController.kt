/*
 * Exposes a native balance controller to the JVM. The controller comes from the static external
 * instance(), and BalanceController.CppProxy forwards every data-source, CRUD and balance query to
 * external functions keyed by its native handle. Callers read and list BalanceModel items with a
 * BalanceFilter, look up balances for many items at once through getBalance, or fetch one item's
 * balance either directly or as BalanceAsyncData. Change notices flow the other way: dataRefreshed
 * returns a DataRefreshedEvent proxy, and DataRefreshedCallback objects subscribe to it to receive
 * BalanceEventMetadataModel. Both proxies release their handles at most once, through destroy or
 * finalize.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class BalanceController : DataSource<BalanceModel,BalanceFilter,BalanceEventMetadataModel,BalanceEventMetadataModel,BalanceController.DataRefreshedEvent>,Crud<BalanceModel,Unit> {
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p:Unit):BalanceModel=create()
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create():BalanceModel
    /**
     * Takes item UUIDs mapped to Long values and returns a map from UUID to a Double balance; null
     * warehouse, sale point or head company ids are passed to the native side unchanged.
     */
    abstract fun getBalance(nomList:HashMap<UUID,Long>,warehouseId:Long?,salePointId:Long?,headCompanyId:Long?):HashMap<UUID,Double>
    /**
     * getMfBalance may return null when no model comes back for the item; the async variant below
     * returns BalanceAsyncData rather than the model itself.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getMfBalance(nomId:UUID,warehouseId:Long?):BalanceModel?
    @Throws(BaseException::class, SbisException::class)
    abstract fun getMfBalanceAsync(nomId:UUID,warehouseId:Long?):BalanceAsyncData
    abstract fun synchronize()
    @Keep
    abstract class DataRefreshedCallback(val name:String="") {fun name()=name;abstract fun onEvent(param:BalanceEventMetadataModel)}

    companion object {
        @JvmStatic
        external fun instance():BalanceController
    }

    @Keep
    abstract class DataRefreshedEvent() {
        abstract fun hasSubscriptions():Boolean
        abstract fun subscribe(cb:DataRefreshedCallback?):Subscription
        abstract fun subscribeUnmanaged(cb:DataRefreshedCallback?)
        class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            init {if(nativeRef.equals(0))throw RuntimeException("nativeRef is zero")}
            fun destroy()=if(!destroyed.getAndSet(true))nativeDestroy(nativeRef) else Unit
            override fun hasSubscriptions():Boolean {assert(!destroyed.get());return native_hasSubscriptions(nativeRef)}
            override fun subscribe(cb:DataRefreshedCallback?):Subscription {assert(!destroyed.get());return native_subscribe(nativeRef,cb)}
            // No Subscription is returned, so this path gives the caller no handle for ending the
            // subscription.
            override fun subscribeUnmanaged(cb:DataRefreshedCallback?) {assert(!destroyed.get());native_subscribeUnmanaged(nativeRef,cb)}
            fun finalize()=destroy()
            private external fun nativeDestroy(nativeRef:Long)
            private external fun native_hasSubscriptions(_nativeRef:Long):Boolean
            private external fun native_subscribe(_nativeRef:Long,cb:DataRefreshedCallback?):Subscription
            private external fun native_subscribeUnmanaged(_nativeRef:Long,cb:DataRefreshedCallback?)
        }
    }

    class CppProxy(private var nativeRef: Long) : BalanceController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {if(nativeRef.equals(0))throw RuntimeException("nativeRef is zero")}
        /**
         * getAndSet(true) lets only the first destroy, whether called directly or from finalize,
         * reach nativeDestroy; every later call just returns Unit.
         */
        fun destroy()=if(!destroyed.getAndSet(true))nativeDestroy(nativeRef) else Unit
        /**
         * Every override asserts that destroyed is false, which is checked only when assertions
         * are enabled, then forwards nativeRef and the arguments unchanged to its external
         * counterpart.
         */
        override fun create():BalanceModel {assert(!destroyed.get());return native_create(nativeRef)}
        override fun delete(id:UUID):Boolean {assert(!destroyed.get());return native_delete(nativeRef,id)}
        override fun getBalance(nomList:HashMap<UUID,Long>,warehouseId:Long?,salePointId:Long?,headCompanyId:Long?):HashMap<UUID,Double>{assert(!destroyed.get());return native_getBalance(nativeRef,nomList,warehouseId,salePointId,headCompanyId)}
        override fun getMfBalance(nomId:UUID,warehouseId:Long?):BalanceModel? {assert(!destroyed.get());return native_getMfBalance(nativeRef,nomId,warehouseId)}
        override fun getMfBalanceAsync(nomId:UUID,warehouseId:Long?):BalanceAsyncData {assert(!destroyed.get());return native_getMfBalanceAsync(nativeRef,nomId,warehouseId)}
        override fun synchronize() {assert(!destroyed.get());native_synchronize(nativeRef)}
        override fun dataRefreshed():DataRefreshedEvent {assert(!destroyed.get());return native_dataRefreshed(nativeRef)}
        override fun list(f:BalanceFilter):ListResult<BalanceModel,BalanceEventMetadataModel> {assert(!destroyed.get());return native_list(nativeRef,f)}
        override fun read(id:UUID):BalanceModel? {assert(!destroyed.get());return native_read(nativeRef,id)}
        override fun refresh(f:BalanceFilter):ListResult<BalanceModel,BalanceEventMetadataModel> {assert(!destroyed.get());return native_refresh(nativeRef,f)}
        override fun update(m:BalanceModel):BalanceModel {assert(!destroyed.get());return native_update(nativeRef,m)}
        /**
         * Lets the collector release the native handle when destroy was never called.
         */
        fun finalize()=destroy()
        private external fun nativeDestroy(nativeRef:Long)
        private external fun native_create(_nativeRef:Long):BalanceModel
        private external fun native_delete(_nativeRef:Long,id:UUID):Boolean
        private external fun native_getBalance(_nativeRef:Long,nomList:HashMap<UUID,Long>,warehouseId:Long?,salePointId:Long?,headCompanyId:Long?):HashMap<UUID,Double>
        private external fun native_getMfBalance(_nativeRef:Long,nomId:UUID,warehouseId:Long?):BalanceModel?
        private external fun native_getMfBalanceAsync(_nativeRef:Long,nomId:UUID,warehouseId:Long?):BalanceAsyncData
        private external fun native_synchronize(_nativeRef:Long)
        private external fun native_dataRefreshed(_nativeRef:Long):DataRefreshedEvent
        private external fun native_list(_nativeRef:Long,f:BalanceFilter):ListResult<BalanceModel,BalanceEventMetadataModel>
        private external fun native_read(_nativeRef:Long,id:UUID):BalanceModel?
        private external fun native_refresh(_nativeRef:Long,f:BalanceFilter):ListResult<BalanceModel,BalanceEventMetadataModel>
        private external fun native_update(_nativeRef:Long,m:BalanceModel):BalanceModel
    }
}

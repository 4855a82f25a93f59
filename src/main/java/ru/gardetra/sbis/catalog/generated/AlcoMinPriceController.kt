/*
 * Exposes a data source of minimum alcohol price rules and two price calculations, all backed by a
 * native object reached through JNI. The abstract classes define the contract, and each CppProxy
 * holds a nonzero native handle and forwards every call to a matching external function, passing
 * the handle first. dataRefreshed returns an event object, itself a native proxy, on which
 * callbacks that receive string-to-string maps are subscribed. Each proxy frees its native object
 * at most once, either through destroy or when it is finalized.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class AlcoMinPriceController : DataSource<AlcoMinPriceRuleModel, AlcoMinPriceRuleFilter, HashMap<String, String>, HashMap<String, String>, AlcoMinPriceController.DataRefreshedEvent>  {
    
    /**
     * Event that dataRefreshed returns; subscribe returns a Subscription for the callback, while
     * subscribeUnmanaged returns nothing.
     */
    @Keep
    abstract class DataRefreshedEvent {
    
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
    
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
    
        abstract fun hasSubscriptions(): Boolean
    
        /**
         * Wraps a native event handle, and a zero handle is rejected in init with a
         * RuntimeException before any call can use it.
         */
        class CppProxy(private val nativeRef: Long): DataRefreshedEvent() {
            private val destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                // getAndSet makes destroy run the native release only on the first call: it flips
                // the flag from false to true, so a later call, such as finalize after an explicit
                // destroy, sees true and skips it.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            /**
             * Runs when the garbage collector reclaims the proxy, so a proxy never destroyed
             * explicitly still frees its native side.
             */
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long)
        
            private external fun native_subscribe(
                _nativeRef: Long,
                cb: DataRefreshedCallback?
            ): Subscription


            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                destroyed.get()
                return native_subscribe(_nativeRef = nativeRef, cb = cb)
            }


            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                cb: DataRefreshedCallback?
            )


            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(_nativeRef = nativeRef, cb = cb)
            }


            private external fun native_hasSubscriptions(
                _nativeRef: Long
            ): Boolean


            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(_nativeRef = nativeRef)
            }

        
        }
    }
    /**
     * Callback base for refresh events; name defaults to an empty string and is returned unchanged
     * by name().
     */
    @Keep
    abstract class DataRefreshedCallback(
        val name: String = ""
    ) {
    
        fun name(): String = name
        
        abstract fun onEvent(param: HashMap<String, String>)
        
    }

    
    
    /**
     * Two overloads, told apart by parameter type: a set of nomenclature ids here, or a list of
     * AlcoInfoModel entries below, each with an optional date.
     */
    abstract fun calcAlcoMinPrice(nomIdList: HashSet<Long>, date1: Date?): AlcoMinPriceCalcResult
    
    abstract fun calcAlcoMinPrice(alcoList: ArrayList<AlcoInfoModel>, date2: Date?): AlcoMinPriceCalcResult
    
    /**
     * Native-backed controller, normally obtained from instance(); a zero handle is rejected as in
     * the event proxy.
     */
    class CppProxy(private val nativeRef: Long): AlcoMinPriceController() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    
        private external fun native_dataRefreshed(
            _nativeRef: Long
        ): DataRefreshedEvent


        /**
         * Each call asks the native side for the event object, which arrives as a
         * DataRefreshedEvent.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(_nativeRef = nativeRef)
        }

        
        private external fun native_list(
            _nativeRef: Long,
            f: AlcoMinPriceRuleFilter
        ): ListResult<AlcoMinPriceRuleModel, HashMap<String, String>>

        override fun list(f: AlcoMinPriceRuleFilter): ListResult<AlcoMinPriceRuleModel, HashMap<String, String>> {
            destroyed.get()
            return native_list(_nativeRef = nativeRef, f = f )
        }

        
        private external fun native_refresh(
            _nativeRef: Long,
            f: AlcoMinPriceRuleFilter
        ): ListResult<AlcoMinPriceRuleModel, HashMap<String, String>>

        /**
         * Same filter and result types as list; only the native function called differs.
         */
        override fun refresh(f: AlcoMinPriceRuleFilter): ListResult<AlcoMinPriceRuleModel, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(_nativeRef = nativeRef, f = f )
        }

        
        private external fun native_calcAlcoMinPrice(
            _nativeRef: Long,
            nomIdList: HashSet<Long>,
            date1: Date?
        ): AlcoMinPriceCalcResult

        override fun calcAlcoMinPrice(nomIdList: HashSet<Long>, date1: Date?): AlcoMinPriceCalcResult {
            destroyed.get()
            return native_calcAlcoMinPrice(_nativeRef = nativeRef, nomIdList = nomIdList, date1 = date1 )
        }

        
        /**
         * Both externals share one name, so the native side tells them apart by their argument
         * types.
         */
        private external fun native_calcAlcoMinPrice(
            _nativeRef: Long,
            alcoList: ArrayList<AlcoInfoModel>,
            date2: Date?
        ): AlcoMinPriceCalcResult

        override fun calcAlcoMinPrice(alcoList: ArrayList<AlcoInfoModel>, date2: Date?): AlcoMinPriceCalcResult {
            destroyed.get()
            return native_calcAlcoMinPrice(_nativeRef = nativeRef, alcoList = alcoList, date2 = date2 )
        }
    
    }
    
    companion object {
        /**
         * JvmStatic makes instance a static method of the class, so the native implementation is
         * bound as a static function.
         */
        @JvmStatic
        
        external fun instance(): AlcoMinPriceController
    }

    
}

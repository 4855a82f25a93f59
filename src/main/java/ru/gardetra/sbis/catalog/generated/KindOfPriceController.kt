/*
 * Declares a controller over price list kinds whose operations are all abstract and are served by
 * a nested proxy. The proxy holds a native handle and passes that handle, with the call's
 * arguments, to a JNI function. Besides the list, refresh and refresh-event members it overrides
 * from DataSource, it adds default price list lookup, getting and setting the sale point, and
 * synchronisation. The refresh event is its own abstract type with a matching native proxy, to
 * which callers hand DataRefreshedCallback objects. Each proxy releases its native object at most
 * once, through destroy or finalize, and a controller is obtained from the static native instance
 * method.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер для работы с сущностью прайс-листы
 */
@Keep
abstract class KindOfPriceController : DataSource<KindOfPriceModel, KindOfPriceFilter, KindOfPriceEventMetadataModel, KindOfPriceEventMetadataModel, KindOfPriceController.DataRefreshedEvent> {
    @Throws(BaseException::class, SbisException::class)
    abstract fun getDefaultPricelist(f: GetDefaultPricelistFilter): KindOfPriceModel?

    abstract fun getSalePoint(): Long?

    @Throws(BaseException::class, SbisException::class)
    abstract fun setSalePoint(setSalePointId: Long?)

    /**
     * Takes and returns nothing, so the two declared exceptions are its only typed way to report
     * failure.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun synchronize()

    /**
     * Wraps the native controller identified by nativeRef; destroy does not clear this value and
     * the overrides pass it on as is, so callers must stop using the proxy once it is destroyed.
     */
    class CppProxy(private var nativeRef: Long) : KindOfPriceController() {
        // Shared by destroy and finalize: getAndSet lets only the first caller, on any thread,
        // reach nativeDestroy, so a proxy destroyed explicitly and later finalized releases its
        // native object once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Safe to call repeatedly; only the call that flips the flag from false to true releases
        // the native object.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }
        // The JVM garbage collector runs a method with this name before reclaiming the proxy,
        // which releases a native object the caller never destroyed; after an explicit destroy it
        // does nothing.
        fun finalize() {
            destroy()
        }

        // Each override below has the same shape: it passes nativeRef and its arguments to the
        // matching external function and returns that function's result.
        override fun getDefaultPricelist(f: GetDefaultPricelistFilter): KindOfPriceModel? {
            destroyed.get()
            return native_getDefaultPricelist(nativeRef,f)
        }

        override fun getSalePoint(): Long? {
            destroyed.get()
            return native_getSalePoint(nativeRef)
        }

        override fun setSalePoint(setSalePointId: Long?) {
            destroyed.get()
            native_setSalePoint(nativeRef,setSalePointId)
        }

        override fun synchronize() {
            destroyed.get()
            native_synchronize(nativeRef)
        }

        // Returns whichever event object the native side supplies for this controller's refresh
        // notifications.
        override fun dataRefreshed(): DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        // list and refresh take the same filter and result types and differ only in which native
        // function they call.
        override fun list(f: KindOfPriceFilter): ListResult<KindOfPriceModel, KindOfPriceEventMetadataModel> {
            destroyed.get()
            return native_list(nativeRef,f)
        }

        override fun refresh(f: KindOfPriceFilter): ListResult<KindOfPriceModel, KindOfPriceEventMetadataModel> {
            destroyed.get()
            return native_refresh(nativeRef,f)
        }

        // These are bound through JNI, so the native library must be loaded before any of them
        // runs; each takes the handle as its first argument.
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_getDefaultPricelist(_nativeRef: Long,f: GetDefaultPricelistFilter): KindOfPriceModel?
        private external fun native_getSalePoint(_nativeRef: Long): Long?
        private external fun native_setSalePoint(_nativeRef: Long,setSalePointId: Long?)
        private external fun native_synchronize(_nativeRef: Long)
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        private external fun native_list(_nativeRef: Long,f: KindOfPriceFilter): ListResult<KindOfPriceModel, KindOfPriceEventMetadataModel>
        private external fun native_refresh(_nativeRef: Long,f: KindOfPriceFilter): ListResult<KindOfPriceModel, KindOfPriceEventMetadataModel>
    }

    /**
     * Subclassed by callers to receive refresh events; name is optional and is readable both as
     * the property and through name().
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String = name

        abstract fun onEvent(param: KindOfPriceEventMetadataModel)
    }

    /**
     * Source of refresh notifications: subscribe returns a Subscription for the registration,
     * while subscribeUnmanaged returns nothing and leaves the caller no handle; both accept a null
     * callback by type.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Follows the controller proxy's pattern: it keeps the handle as is, an atomic flag limits
         * nativeDestroy to one call, and finalize falls back to destroy.
         */
        class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long)
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)
        }
    }

    companion object {
        /**
         * Получить инстанс контроллера для работы
         */
        @JvmStatic
        external fun instance(): KindOfPriceController
    }
}

/*
 * Connects price-list content loading to a native library through JNI. The abstract controller and
 * its DataRefreshedEvent each have a CppProxy that holds a nonzero native handle and forwards
 * every call, together with that handle, to an external function. Callers get the controller from
 * the native instance(), load pages with list or refresh for a filter, and get the event from
 * dataRefreshed() to subscribe DataRefreshedCallback objects. Each proxy frees its native object
 * at most once, either through destroy() or through finalization.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер для работы с контентом прайс-листа
 */
@Keep
abstract class PricelistNomenclatureController: ru.gardetra.sbis.service.generated.DataSource<PricelistNomenclatureModel, PricelistNomenclatureFilter, PricelistNomenclatureEventMetadataModel, PricelistNomenclatureEventMetadataModel, PricelistNomenclatureController.DataRefreshedEvent>  {

    companion object
    {
        // This has no Kotlin body, so the native library must be loaded before the first call, or
        // the JVM throws UnsatisfiedLinkError.
        @JvmStatic
        external fun instance(): PricelistNomenclatureController
    }

    @Keep
    abstract class DataRefreshedEvent
    {
        @Keep
        abstract fun subscribe(cb: PricelistNomenclatureController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription


        @Keep
        abstract fun subscribeUnmanaged(cb: PricelistNomenclatureController.DataRefreshedCallback?)


        @Keep
        abstract fun hasSubscriptions(): Boolean


        // This wraps a native event object, and every override passes nativeRef on to the matching
        // external function.
        class CppProxy(
            private var nativeRef: Long
        ): PricelistNomenclatureController.DataRefreshedEvent()
        {
            /**
             * The flag is atomic because destroy() can run on a caller thread and on the finalizer
             * thread at the same time.
             */
            private var destroyed = AtomicBoolean(false)

            init
        {
            // A zero handle is rejected at construction, so no forwarded call ever receives it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

            fun destroy() {
                // getAndSet returns the previous value, so only the first call sees false and
                // frees the handle. For example, destroy() followed by finalize() makes the second
                // call see true and do nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef.toLong())
            }

            /**
             * This is a fallback for proxies whose destroy() was never called.
             */
            fun finalize() {
                destroy()
            }


            override fun subscribe(cb: PricelistNomenclatureController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                // Kotlin assert is checked only when JVM assertions are enabled.
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, cb: PricelistNomenclatureController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

            /**
             * Unlike subscribe, this returns no Subscription to the caller.
             */
            override fun subscribeUnmanaged(cb: PricelistNomenclatureController.DataRefreshedCallback?) {
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: PricelistNomenclatureController.DataRefreshedCallback?)

            override fun hasSubscriptions(): Boolean {
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            private external fun nativeDestroy(nativeRef: Long)
        }
    }

    /**
     * This proxy holds the native controller and follows the same handle, zero check and single
     * destroy rules as the event proxy.
     */
    class CppProxy(
        private var nativeRef: Long
    ): PricelistNomenclatureController()
    {
        private var destroyed = AtomicBoolean(false)

        init
    {
        if (nativeRef == 0L) {
            throw RuntimeException("nativeRef is zero")
        }
    }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef.toLong())
        }

        fun finalize() {
            destroy()
        }


        override fun list(f: PricelistNomenclatureFilter): ru.gardetra.sbis.service.generated.ListResult<PricelistNomenclatureModel, PricelistNomenclatureEventMetadataModel> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: PricelistNomenclatureFilter): ru.gardetra.sbis.service.generated.ListResult<PricelistNomenclatureModel, PricelistNomenclatureEventMetadataModel>

        /**
         * This has the same signature as list, and both forward the filter unchanged.
         */
        override fun refresh(f: PricelistNomenclatureFilter): ru.gardetra.sbis.service.generated.ListResult<PricelistNomenclatureModel, PricelistNomenclatureEventMetadataModel> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: PricelistNomenclatureFilter): ru.gardetra.sbis.service.generated.ListResult<PricelistNomenclatureModel, PricelistNomenclatureEventMetadataModel>

        /**
         * The returned event is built on the native side and usually arrives as a
         * DataRefreshedEvent.CppProxy.
         */
        override fun dataRefreshed(): PricelistNomenclatureController.DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): PricelistNomenclatureController.DataRefreshedEvent

        private external fun nativeDestroy(nativeRef: Long)
    }

    /**
     * Subclasses implement onEvent to receive refresh metadata. The name, which defaults to an
     * empty string, is fixed at construction and is returned by name().
     */
    @Keep
    abstract class DataRefreshedCallback
    {
        @Keep
        abstract fun onEvent(param: PricelistNomenclatureEventMetadataModel)

        // non-virtual methods

        val name: String

        constructor(name: String = "")
        {
            this.name = name
        }

        fun name(): String { return name }
    }
}

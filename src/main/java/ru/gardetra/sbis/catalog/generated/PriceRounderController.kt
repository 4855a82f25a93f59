/*
 * Exposes price rounding rules held by native code as a data source. The data source is queried
 * with PriceRounderFilter and yields PriceRounderModel lists with PriceRounderEventMetadataModel
 * metadata. Callers get the controller from instance() and read rules through list or refresh. To
 * listen for changes, they take the dataRefreshed event and subscribe a DataRefreshedCallback,
 * whose onEvent receives the same metadata type. Both proxy classes wrap a nonzero native handle
 * and forward each call to an external function, passing that handle as the first argument. Each
 * proxy owns its handle until destroy frees it at most once, whether destroy is called directly or
 * from finalize.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Сервис получения правил округления цены.
 */
@Keep
abstract class PriceRounderController : ru.gardetra.sbis.service.generated.DataSource<ru.gardetra.sbis.catalog.generated.PriceRounderModel, ru.gardetra.sbis.catalog.generated.PriceRounderFilter, ru.gardetra.sbis.catalog.generated.PriceRounderEventMetadataModel, ru.gardetra.sbis.catalog.generated.PriceRounderEventMetadataModel, ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedEvent> {

    /**
     * Change notification source: subscribe returns a Subscription, while subscribeUnmanaged
     * returns nothing, so that call gives the caller no handle from this API for the subscription
     * it made.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun subscribe(cb: ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedCallback?): Unit

        abstract fun hasSubscriptions(): Boolean

        /**
         * Building this with a zero handle throws RuntimeException, so every live proxy carries a
         * nonzero nativeRef.
         */
        class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedEvent() {
            private var destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

            init {
                if (this.nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
            }

            /**
             * getAndSet(true) returns the previous flag, so only the first caller sees false and
             * frees the handle; a second call, from finalize or another thread, sees true and does
             * nothing.
             */
            fun destroy() {
                if (!this.destroyed.getAndSet(true)) nativeDestroy(nativeRef)
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                this.destroyed.get()
                return this@CppProxy.native_subscribe(this.nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedCallback?) {
                this.destroyed.get()
                this@CppProxy.native_subscribeUnmanaged(this.nativeRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                this.destroyed.get()
                return this@CppProxy.native_hasSubscriptions(this.nativeRef)
            }

            private external fun nativeDestroy(nativeRef: Long)

            private external fun native_subscribe(_nativeRef: Long, cb: ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedCallback?)

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        }
    }

    /**
     * Subclasses implement onEvent; name defaults to an empty string, and name() returns whatever
     * was passed to the constructor.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String = this.name
        abstract fun onEvent(param: ru.gardetra.sbis.catalog.generated.PriceRounderEventMetadataModel): Unit
    }

    /**
     * Follows the same handle rules as the event proxy: zero is rejected at construction and
     * destroy frees the handle once.
     */
    class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.catalog.generated.PriceRounderController() {
        private var destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Passes the filter unchanged to native code together with the handle and returns the
         * resulting ListResult as is.
         */
        override fun list(f: ru.gardetra.sbis.catalog.generated.PriceRounderFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.PriceRounderModel, ru.gardetra.sbis.catalog.generated.PriceRounderEventMetadataModel> {
            this.destroyed.get()
            return this@CppProxy.native_list(this.nativeRef, f)
        }

        override fun refresh(f: ru.gardetra.sbis.catalog.generated.PriceRounderFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.PriceRounderModel, ru.gardetra.sbis.catalog.generated.PriceRounderEventMetadataModel> {
            this.destroyed.get()
            return this@CppProxy.native_refresh(this.nativeRef, f)
        }

        /**
         * Returns the event whose callbacks receive PriceRounderEventMetadataModel, the same
         * metadata type carried in the ListResult from list and refresh.
         */
        override fun dataRefreshed(): ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedEvent {
            this.destroyed.get()
            return this@CppProxy.native_dataRefreshed(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_list(_nativeRef: Long, f: ru.gardetra.sbis.catalog.generated.PriceRounderFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.PriceRounderModel, ru.gardetra.sbis.catalog.generated.PriceRounderEventMetadataModel>

        private external fun native_refresh(_nativeRef: Long, f: ru.gardetra.sbis.catalog.generated.PriceRounderFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.PriceRounderModel, ru.gardetra.sbis.catalog.generated.PriceRounderEventMetadataModel>

        private external fun native_dataRefreshed(_nativeRef: Long): ru.gardetra.sbis.catalog.generated.PriceRounderController.DataRefreshedEvent
    }

    /**
     * Интерфейс доступа к сервису.
     */
    companion object {
        /**
         * Get the singletone object.
         */
        @JvmStatic
        external fun instance(): ru.gardetra.sbis.catalog.generated.PriceRounderController
    }
}

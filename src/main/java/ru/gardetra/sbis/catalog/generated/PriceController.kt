/*
 * Binds Kotlin callers to a native price data source. The abstract class declares the DataSource
 * operations and the refresh event, and each CppProxy forwards calls to external functions keyed
 * by a stored native handle. A caller gets an instance from the static instance(), calls list or
 * refresh with a PriceFilter, and subscribes a DataRefreshedCallback to the event from
 * dataRefreshed to learn when to reload. Both proxies share one lifecycle: construction needs a
 * nonzero handle, destroy releases it at most once, and later calls fail an assertion only when
 * JVM assertions are enabled.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class PriceController : ru.gardetra.sbis.service.generated.DataSource <ru.gardetra.sbis.catalog.generated.PriceModel, ru.gardetra.sbis.catalog.generated.PriceFilter, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel, ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedEvent> {

    /** Событие, сигнализирующее об изменении и необходимости обновить список данных. */
    @Keep
    abstract class DataRefreshedEvent {
        /**
         * subscribeUnmanaged below returns nothing, so only this variant gives the caller a
         * Subscription object for the registration.
         */
        abstract fun subscribe(cb: ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription
        abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * CppProxy implementation of the interface 'DataRefreshedEvent'
         */
        class CppProxy (
            nativeRef: Long
        ) : ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedEvent() {
            /**
             * A zero handle throws RuntimeException here, so every constructed proxy starts with a
             * nonzero native handle.
             */
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            /**
             * Set only by destroy; the atomic flag lets the native release run once even if
             * destroy and finalize run on different threads.
             */
            private var destroyed = AtomicBoolean(false)

            /**
             * destroy does not clear this handle; only the destroyed flag records that it was
             * released.
             */
            private var nativeRef: Long = nativeRef

            /**
             * Destroy the global reference to the native C++ object
             */
            fun destroy() {
                // getAndSet returns the old value, so only the first caller sees false and calls
                // nativeDestroy; any later call, including the one from finalize after an explicit
                // destroy, does nothing.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            /**
             * Destroy the global reference to the native C++ object
             */
            fun finalize() {
                // Runs when the garbage collector finalizes the proxy, so the handle is released
                // even without an explicit destroy.
                destroy()
            }

            /**
             * Register a listener.
             *
             * @param cb Callback that will be executed
             *
             * @return
             *      Subscription that can be used to manage the subscription.
             */
            override fun subscribe(cb: ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                // Kotlin's assert checks only when JVM assertions are enabled, and its
                // AssertionError carries a new Exception as detail; without assertions the stored
                // handle is passed on regardless.
                assert(!destroyed.get()) { Exception() }
                return native_subscribe(nativeRef, cb)
            }

            /**
             * Register a listener without a managing subscription.
             * @param cb Callback that will be executed
             */
            override fun subscribeUnmanaged(cb: ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedCallback?) {
                assert(!destroyed.get()) { Exception() }
                native_subscribeUnmanaged(nativeRef, cb)
            }

            /**
             * Checks whether the event has subscribers.
             */
            override fun hasSubscriptions(): Boolean {
                assert(!destroyed.get()) { Exception() }
                return native_hasSubscriptions(nativeRef)
            }

            /**
             * The JVM binds each external function by class and function name, so renaming these
             * or the class breaks the link to native code.
             */
            private external fun nativeDestroy(nativeRef: Long)
            private external fun native_subscribe(_nativeRef: Long, cb: ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        }
    }

    /**
     * Subclass and implement onEvent to receive refresh notifications; name is optional and stored
     * unchanged.
     */
    @Keep
    abstract class DataRefreshedCallback(
        val name: String = ""
    ) {
        abstract fun onEvent(eventMetadata: ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel)

        /**
         * Gives a plain name() accessor next to the property's generated getter.
         */
        fun name(): String {
            return name
        }
    }

    /**
     * Event that fires when the data has to be refreshed.
     */
    abstract override fun dataRefreshed(): ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedEvent
    /**
     * Both refresh and list take a PriceFilter and return a ListResult pairing PriceModel items
     * with PriceEventMetadataModel; CppProxy passes each call straight to native code.
     */
    abstract override fun refresh(f: ru.gardetra.sbis.catalog.generated.PriceFilter): ru.gardetra.sbis.service.generated.ListResult <ru.gardetra.sbis.catalog.generated.PriceModel, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel>

    abstract override fun list(f: ru.gardetra.sbis.catalog.generated.PriceFilter): ru.gardetra.sbis.service.generated.ListResult <ru.gardetra.sbis.catalog.generated.PriceModel, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel>

    companion object{
        /**
         * Request service instance.
         */
        @JvmStatic
        external fun instance(): ru.gardetra.sbis.catalog.generated.PriceController
    }

    /**
     * CppProxy implementation of the interface 'PriceController'
     */
    class CppProxy (
        nativeRef: Long
    ) : ru.gardetra.sbis.catalog.generated.PriceController() {
        /**
         * Same zero-handle check as the event proxy: construction with 0L throws.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private var destroyed = AtomicBoolean(false)

        private var nativeRef: Long = nativeRef

        /**
         * Destroy the global reference to the native C++ object
         */
        fun destroy() {
            // Only the first call releases the native object; repeats and the finalize call after
            // it do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Destroy the global reference to the native C++ object
         */
        fun finalize() {
            destroy()
        }

        override fun dataRefreshed(): ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedEvent {
            assert(!destroyed.get()) { Exception() }
            return native_dataRefreshed(nativeRef)
        }

        /**
         * The filter is handed to native code as given, with no check on the Kotlin side.
         */
        override fun refresh(f: ru.gardetra.sbis.catalog.generated.PriceFilter): ru.gardetra.sbis.service.generated.ListResult <ru.gardetra.sbis.catalog.generated.PriceModel, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel> {
            assert(!destroyed.get()) { Exception() }
            return native_refresh(nativeRef, f)
        }

        override fun list(f: ru.gardetra.sbis.catalog.generated.PriceFilter): ru.gardetra.sbis.service.generated.ListResult <ru.gardetra.sbis.catalog.generated.PriceModel, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel> {
            assert(!destroyed.get()) { Exception() }
            return native_list(nativeRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_dataRefreshed(_nativeRef: Long): ru.gardetra.sbis.catalog.generated.PriceController.DataRefreshedEvent
        private external fun native_refresh(_nativeRef: Long, f: ru.gardetra.sbis.catalog.generated.PriceFilter): ru.gardetra.sbis.service.generated.ListResult <ru.gardetra.sbis.catalog.generated.PriceModel, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel>
        private external fun native_list(_nativeRef: Long, f: ru.gardetra.sbis.catalog.generated.PriceFilter): ru.gardetra.sbis.service.generated.ListResult <ru.gardetra.sbis.catalog.generated.PriceModel, ru.gardetra.sbis.catalog.generated.PriceEventMetadataModel>
    }
}

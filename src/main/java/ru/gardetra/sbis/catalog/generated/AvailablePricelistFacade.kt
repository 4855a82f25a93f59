/*
 * Exposes the price-list data source as an abstract facade whose nested CppProxy forwards each
 * call to native code through a stored handle. The proxy checks that the handle is nonzero when it
 * is built. Each override then asserts that the proxy is not yet destroyed and passes the handle
 * to its matching external function. destroy or finalize releases the native object once. The
 * refresh event follows the same proxy pattern, and subscribers extend DataRefreshedCallback to
 * receive AvailablePricelistEventMetadataModel values. A ready facade comes from the native static
 * instance().
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Фасад для доступа к списку прайс-листов
 */
@Keep
abstract class AvailablePricelistFacade protected constructor() :
    DataSource<AvailablePricelistModel, AvailablePricelistFilter, AvailablePricelistEventMetadataModel, AvailablePricelistEventMetadataModel, AvailablePricelistFacade.DataRefreshedEvent> {
    abstract fun clear(): Boolean

    abstract fun updateLinks(
        salePointId: Long,
        pricelists: ArrayList<AvailablePricelistModel>
    ): UUID?

    // Обёртка над нативным объектом
    class CppProxy(private val nativeRef: Long) : AvailablePricelistFacade() {
        // Shared by every method of this proxy: false while the native object is live, and set to
        // true exactly once by destroy.
        private val destroyed = AtomicBoolean(false)
        private external fun nativeDestroy(nativeRef: Long)

        override fun clear(): Boolean {
            // With JVM assertions enabled, any call after destroy fails here before the handle
            // reaches native code; the same guard opens every override below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_clear(nativeRef)
        }

        private external fun native_clear(_nativeRef: Long): Boolean

        // Passes the sale point id and the list straight to native code and returns whatever UUID
        // comes back, which may be null.
        override fun updateLinks(
            salePointId: Long,
            pricelists: ArrayList<AvailablePricelistModel>
        ): UUID? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_updateLinks(nativeRef, salePointId, pricelists)
        }

        private external fun native_updateLinks(
            _nativeRef: Long,
            salePointId: Long,
            pricelists: ArrayList<AvailablePricelistModel>
        ): UUID?

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun list(f: AvailablePricelistFilter): ListResult<AvailablePricelistModel, AvailablePricelistEventMetadataModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        private external fun native_list(
            _nativeRef: Long,
            f: AvailablePricelistFilter
        ): ListResult<AvailablePricelistModel, AvailablePricelistEventMetadataModel>

        // Same signature and forwarding as list, but routed to a separate native entry point.
        override fun refresh(f: AvailablePricelistFilter): ListResult<AvailablePricelistModel, AvailablePricelistEventMetadataModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            f: AvailablePricelistFilter
        ): ListResult<AvailablePricelistModel, AvailablePricelistEventMetadataModel>

        // Runs when the proxy is built, so a zero handle is rejected and every later call carries
        // a nonzero one.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once
            // even if destroy is called explicitly, again from finalize, or from several threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }
        // Releases the native object when the garbage collector finalizes the proxy, in case
        // destroy was never called; after an explicit destroy this does nothing.
        fun finalize() {
            destroy()
        }
    }

    /**
     * Событие обновления данных фасада
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        // Обёртка над нативным объектом
        class CppProxy(private val nativeRef: Long) : DataRefreshedEvent() {
            // Gives this event proxy its own lifecycle flag, separate from the facade proxy that
            // returned it.
            private val destroyed = AtomicBoolean(false)
            private external fun nativeDestroy(nativeRef: Long)

            override fun hasSubscriptions(): Boolean {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                cb: DataRefreshedCallback?
            ): Subscription

            // Unlike subscribe, this call returns no Subscription object to the caller.
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)

            init {
                if (nativeRef == 0L) {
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
        }
    }

    /**
     * Подписчик на событие обновления данных фасада
     */
    @Keep
    abstract class DataRefreshedCallback constructor(name: String = "") {
        /**
         * Имя подписчика, доступное также через name()
         */
        val name: String

        /**
         * Обработчик события обновления данных фасада
         */
        abstract fun onEvent(param: AvailablePricelistEventMetadataModel)

        /**
         * Имя подписчика
         */
        fun name(): String {
            return name
        }

        /**
         * Copies the constructor argument once; the property is a val, so the name cannot change
         * after construction.
         */
        init {
            this.name = name
        }
    }

    /**
     * JvmStatic lets Java and native callers reach instance as a static method on
     * AvailablePricelistFacade itself.
     */
    companion object {
        // Вернуть готовый к работе фасад
        @JvmStatic
        external fun instance(): AvailablePricelistFacade
    }
}

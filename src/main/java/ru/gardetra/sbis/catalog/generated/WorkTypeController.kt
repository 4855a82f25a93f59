/*
 * Exposes a work-type controller whose work is done in native code. The abstract class declares
 * synchronize alongside the DataSource operations, and its nested CppProxy passes every call to an
 * external function together with a stored native handle. DataRefreshedEvent lets callers register
 * a DataRefreshedCallback. With subscribe they get back a Subscription; with subscribeUnmanaged
 * they manage unsubscription themselves. The event has its own CppProxy built the same way. Both
 * proxies release their handle at most once, through destroy or finalize, and each later call hits
 * an assertion.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер видов работ
 */
@Keep
abstract class WorkTypeController : ru.gardetra.sbis.service.generated.DataSource<ru.gardetra.sbis.catalog.generated.Model, ru.gardetra.sbis.catalog.generated.WorkTypeFilter, ru.gardetra.sbis.catalog.generated.EventMetadataModel, ru.gardetra.sbis.catalog.generated.EventMetadataModel, ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedEvent> {
    /**
     * Синхронизировать список видов работ
     */
    abstract fun synchronize()

    /**
     * Callback для события обновления данных
     */
    @Keep
    abstract class DataRefreshedCallback constructor(name: String = "") {
        // Assigned once, from the constructor argument, in the init block below and never
        // reassigned.
        val name: String

        /**
         * Название callback'а
         */
        fun name(): String {
            return name
        }

        /**
         * Вызов callback'а
         */
        abstract fun onEvent(`param`: ru.gardetra.sbis.catalog.generated.EventMetadataModel)
        init {
            this.name = name
        }
    }

    /**
     * Событие обновления данных
     */
    @Keep
    abstract class DataRefreshedEvent protected constructor() {
        /**
         * Есть ли подписки на это событие
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Подписка на событие
         */
        abstract fun subscribe(cb: ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        /**
         * Подписка на событие
         *
         * Так же, как #subscribe, но отпиской управляют вручную
         */
        abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedCallback?)
        /**
         * Kotlin wrapper around a native event object; all three overrides pass nativeRef and the
         * callback unchanged to native functions.
         */
        class CppProxy: DataRefreshedEvent {

            // Handle to the native object, passed as the first argument of every native call.
            private val nativeRef : Long
            // Becomes true on the first destroy and stays true, so every later use or release can
            // tell the handle is gone.
            private val destroyed = AtomicBoolean(false)

            constructor(nativeRef: Long) {
                this.nativeRef = nativeRef
                if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
            }

            private external fun nativeDestroy(nativeRef: Long)

            /**
             * Освобождает нативный объект (однократно)
             */
            fun destroy() {
                // getAndSet returns the previous value, so only the first caller sees false and
                // frees the handle. For example, destroy() followed by finalize(): the first call
                // gets false and calls nativeDestroy, the second gets true and does nothing.
                val didDestroy = destroyed.getAndSet(true)
                if (!didDestroy) {
                    nativeDestroy(nativeRef)
                }
            }
            // Lets garbage collection release a proxy that was never destroyed explicitly; after
            // an explicit destroy this call does nothing.
            fun finalize() {
                destroy()
            }


            override fun hasSubscriptions(): Boolean {
                // Kotlin's assert is checked only when JVM assertions are enabled.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean


            // cb is forwarded as is, null included; the returned Subscription comes straight from
            // native code.
            override fun subscribe(cb: ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, cb: ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription


            // Returns nothing, so this registration has no Subscription object on the Kotlin side.
            override  fun subscribeUnmanaged(cb: ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedCallback?) {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedCallback?)
        }
    }

    /**
     * Native-backed controller using the same handle check and one-time release scheme as the
     * event proxy.
     */
    class CppProxy: WorkTypeController {

        private val nativeRef : Long
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Освобождает нативный объект (однократно)
         */
        fun destroy() {
            // Same one-shot guard: only the first of concurrent or repeated destroy or finalize
            // calls reaches nativeDestroy.
            val didDestroy = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }
        fun finalize() {
            destroy()
        }


        override fun synchronize() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_synchronize(nativeRef)
        }
        private external fun native_synchronize(_nativeRef: Long)


        /**
         * Returns the event object from native code; callers subscribe to it to receive
         * EventMetadataModel values through DataRefreshedCallback.onEvent.
         */
        override fun dataRefreshed(): ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): ru.gardetra.sbis.catalog.generated.WorkTypeController.DataRefreshedEvent


        /**
         * list and refresh take the same filter and return the same ListResult type; they differ
         * only in which native function receives the call.
         */
        override fun list(f: ru.gardetra.sbis.catalog.generated.WorkTypeFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.Model, ru.gardetra.sbis.catalog.generated.EventMetadataModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: ru.gardetra.sbis.catalog.generated.WorkTypeFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.Model, ru.gardetra.sbis.catalog.generated.EventMetadataModel>


        override fun refresh(f: ru.gardetra.sbis.catalog.generated.WorkTypeFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.Model, ru.gardetra.sbis.catalog.generated.EventMetadataModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: ru.gardetra.sbis.catalog.generated.WorkTypeFilter): ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.catalog.generated.Model, ru.gardetra.sbis.catalog.generated.EventMetadataModel>
    }
    companion object {

        /**
         * Получить экземпляр
         */
        @JvmStatic
        external fun instance(): ru.gardetra.sbis.catalog.generated.WorkTypeController
    }
}

/*
 * Kotlin side of a native asynchronous task that yields no value, plus its ready-event and
 * callback types. Each CppProxy holds a native handle as a Long and forwards every call to a
 * matching external function. destroy frees the native object, and finalize also calls it. Each
 * forwarding method asserts that destroy has not run. Callers can poll isReady, state and error,
 * or learn of completion through addOnReadyCallback or by subscribing an OnReadyCallback to the
 * event returned by onReady.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep

public abstract class AsyncTask () : TemplateAsyncTask<Unit, AsyncTask.OnReadyEvent> {
    /**
     * Event that reports readiness. subscribe returns a Subscription for the handler, while
     * subscribeUnmanaged attaches it with nothing returned to manage it.
     */
    @Keep
    public abstract class OnReadyEvent() {

        /** Чекает - есть ли подписчики */
        public abstract fun hasSubscriptions(): Boolean

        /** Подключить обработчик */
        public abstract fun subscribe(cb: OnReadyCallback?): Subscription

        /** Подключить обработчик без подписки */
        public abstract fun subscribeUnmanaged(cb: OnReadyCallback?)

        /**
         * Forwards each event method to the native object behind nativeRef.
         */
        class CppProxy(private var nativeRef: Long) : OnReadyEvent() {

            // getAndSet makes nativeDestroy run at most once, even if destroy and finalize race on
            // different threads.
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            // Frees the native object when the proxy is finalized, in case destroy was never
            // called.
            fun finalize() {
                destroy()
            }

            // Can be called any number of times, because only the first call reaches
            // nativeDestroy.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            override fun hasSubscriptions(): Boolean {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef)
            }

            override fun subscribe(cb: OnReadyCallback?): Subscription {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: OnReadyCallback?) {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long)
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: OnReadyCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnReadyCallback?)
        }
    }

    /**
     * Handler for the ready event. Subclasses implement onEvent, and the optional name is returned
     * unchanged by name().
     */
    @Keep
    public abstract class OnReadyCallback(val name: String = "") {

        public fun name(): String {
            return name
        }

        public abstract fun onEvent()

    }

    /**
     * Forwards every task method to the native task behind nativeRef, with the same once-only
     * destroy as the event proxy.
     */
    class CppProxy(private var nativeRef: Long) : AsyncTask() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun isReady(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isReady(nativeRef)
        }

        override fun id(): UUID {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(nativeRef)
        }

        /**
         * Takes an AsyncTaskOnReadyCb, a type different from the OnReadyCallback used by the
         * event's subscribe.
         */
        override fun addOnReadyCallback(callback: AsyncTaskOnReadyCb?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_addOnReadyCallback(nativeRef, callback)
        }

        override fun error(): AsyncError {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(nativeRef)
        }

        override fun state(): AsyncTaskState {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_state(nativeRef)
        }

        override fun getValue(): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getValue(nativeRef)
        }

        /**
         * Returns the event object built on the native side, usually a proxy with its own handle
         * and its own destroy.
         */
        override fun onReady(): OnReadyEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onReady(nativeRef)
        }

        /**
         * Native implementations are bound by JNI and receive the raw handle as their first
         * argument.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_isReady(_nativeRef: Long): Boolean
        private external fun native_id(_nativeRef: Long): UUID
        private external fun native_addOnReadyCallback(_nativeRef: Long, callback: AsyncTaskOnReadyCb?)
        private external fun native_error(_nativeRef: Long): AsyncError
        private external fun native_state(_nativeRef: Long): AsyncTaskState
        private external fun native_getValue(_nativeRef: Long)
        private external fun native_onReady(_nativeRef: Long): OnReadyEvent
    }

}

/*
 * Wraps a native asynchronous delete that yields a DeleteResult, with its ready event and
 * callbacks. Every proxy method forwards through JNI with the stored native pointer. The native
 * object is released once, by an explicit destroy() or from finalize(), and the proxies assert
 * against use after that. Callers poll isReady()/getValue() or subscribe an OnReadyCallback to the
 * event from onReady().
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.model.generated.AsyncError
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb
import ru.gardetra.sbis.model.generated.AsyncTaskState
import ru.gardetra.sbis.model.generated.TemplateAsyncTask
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DeleteAsyncTask : TemplateAsyncTask<DeleteResult, DeleteAsyncTask.OnReadyEvent> {
    /**
     * Java-side handle for a task object owned by native code; nativeRef is the pointer passed to
     * every native_ method.
     */
    class CppProxy(private var nativeRef: Long) : DeleteAsyncTask()
    {
        /**
         * Read by the asserts and set by destroy(); it is never reset, so a released handle stays
         * released.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init
        {
            if (java.lang.Long.valueOf(nativeRef).equals(0))
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet releases the native object at most once: if destroy() runs both explicitly
            // and from finalize(), or on two threads, only the first caller sees false.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * The callback goes to native code, which decides when to invoke it; this proxy keeps no
         * Java reference to it.
         */
        override fun addOnReadyCallback(callback: AsyncTaskOnReadyCb?) {
            assert(!destroyed.get())
            return native_addOnReadyCallback(this.nativeRef, callback)
        }
        private external fun native_addOnReadyCallback(_nativeRef: Long, callback: AsyncTaskOnReadyCb?)
        override fun error(): AsyncError {
            assert(!destroyed.get())
            return native_error(this.nativeRef)
        }
        private external fun native_error(_nativeRef: Long): AsyncError
        override fun id(): UUID {
            assert(!destroyed.get())
            return native_id(this.nativeRef)
        }
        private external fun native_id(_nativeRef: Long): UUID
        override fun isReady(): Boolean {
            assert(!destroyed.get())
            return native_isReady(this.nativeRef)
        }
        private external fun native_isReady(_nativeRef: Long): Boolean
        override fun state(): AsyncTaskState {
            assert(!destroyed.get())
            return native_state(this.nativeRef)
        }
        private external fun native_state(_nativeRef: Long): AsyncTaskState
        /**
         * Readiness is not checked here; whatever native_getValue returns for an unfinished task
         * is passed through.
         */
        override fun getValue(): DeleteResult {
            assert(!destroyed.get())
            return native_getValue(this.nativeRef)
        }
        private external fun native_getValue(_nativeRef: Long): DeleteResult
        override fun onReady(): OnReadyEvent {
            assert(!destroyed.get())
            return native_onReady(this.nativeRef)
        }
        private external fun native_onReady(_nativeRef: Long): OnReadyEvent
    }

    /**
     * Subclassed by callers; onEvent() is invoked from the native event, and name() returns the
     * label given at construction, empty by default.
     */
    @Keep
    abstract class OnReadyCallback(val name: String = "") {

        fun name() : String {
            return name
        }

        abstract fun onEvent()
    }

    @Keep
    abstract class OnReadyEvent {

        abstract fun hasSubscriptions(): Boolean

        /**
         * subscribe returns a Subscription for the registration, while subscribeUnmanaged returns
         * nothing, so this API offers no way to cancel it.
         */
        abstract fun subscribe(cb: OnReadyCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnReadyCallback?)

        /**
         * Same lifecycle as the task proxy: one native pointer, released once through destroy() or
         * finalize().
         */
        class CppProxy(private var nativeRef: Long) : OnReadyEvent()
        {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init
            {
                if (java.lang.Long.valueOf(nativeRef).equals(0))
                {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun finalize() {
                destroy()
            }

            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) {
                    nativeDestroy(this.nativeRef)
                }
            }
            private external fun nativeDestroy(nativeRef: Long)

            override fun hasSubscriptions(): Boolean {
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            override fun subscribe(cb: OnReadyCallback?): Subscription {
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, cb: OnReadyCallback?): Subscription
            override fun subscribeUnmanaged(cb: OnReadyCallback?) {
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnReadyCallback?)
        }
    }
}

/*
 * Exposes to Kotlin a native asynchronous task whose value is a list of Model, together with its
 * ready event. The abstract classes define the contract. Each CppProxy holds a nonzero native
 * handle and forwards every call to a native function with that handle. The ready event is reached
 * through onReady(), and listeners subscribe to it with named OnReadyCallback objects. Each proxy
 * frees its handle at most once, through destroy() or finalize().
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.model.generated.AsyncError
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb
import ru.gardetra.sbis.model.generated.AsyncTaskState
import ru.gardetra.sbis.model.generated.TemplateAsyncTask
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class NomenclatureAsyncTask : TemplateAsyncTask<ArrayList<Model>, NomenclatureAsyncTask.OnReadyEvent> {
    /**
     * Callback with a label; JvmOverloads also gives Java a no-argument constructor that uses an
     * empty name.
     */
    @Keep
    abstract class OnReadyCallback @JvmOverloads constructor(name: String = "") {
        val name: String
        init {
            this.name = name
        }
        /**
         * It has no arguments, so it only signals that the event fired.
         */
        abstract fun onEvent()
        fun name(): String {
            return name
        }
    }

    @Keep
    abstract class OnReadyEvent {
        abstract fun hasSubscriptions(): Boolean
        /**
         * Returns a Subscription for the registration, unlike subscribeUnmanaged, which returns
         * nothing.
         */
        abstract fun subscribe(cb: OnReadyCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: OnReadyCallback?)
        /**
         * Native handle for the event; a zero handle is rejected at construction, and destroy
         * frees it once.
         */
        class CppProxy(private var nativeRef: Long) : OnReadyEvent() {
            private var destroyed = AtomicBoolean(false)
            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }
            override fun subscribe(cb: OnReadyCallback?): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }
            override fun subscribeUnmanaged(cb: OnReadyCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }
            fun finalize() {
                destroy()
            }
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef)
            }
            private external fun nativeDestroy(nativeRef: Long)
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: OnReadyCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnReadyCallback?)
        }
    }

    /**
     * Proxy for the task; constructing it with a zero handle throws RuntimeException.
     */
    class CppProxy(private var nativeRef: Long) : NomenclatureAsyncTask() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Takes an AsyncTaskOnReadyCb rather than an OnReadyCallback, and passes a null callback
         * to native code as it is.
         */
        override fun addOnReadyCallback(callback: AsyncTaskOnReadyCb?) {
            destroyed.get()
            native_addOnReadyCallback(nativeRef, callback)
        }
        override fun error(): AsyncError {
            destroyed.get()
            return native_error(nativeRef)
        }
        /**
         * Declared non-null, unlike NomenclatureAsyncData.data(), which may return null.
         */
        override fun getValue(): ArrayList<Model> {
            destroyed.get()
            return native_getValue(nativeRef)
        }
        override fun id(): UUID {
            destroyed.get()
            return native_id(nativeRef)
        }
        override fun isReady(): Boolean {
            destroyed.get()
            return native_isReady(nativeRef)
        }
        /**
         * Returns the event proxy on which OnReadyCallback listeners subscribe.
         */
        override fun onReady(): NomenclatureAsyncTask.OnReadyEvent {
            destroyed.get()
            return native_onReady(nativeRef)
        }
        override fun state(): AsyncTaskState {
            destroyed.get()
            return native_state(nativeRef)
        }
        fun finalize() {
            destroy()
        }
        /**
         * getAndSet(true) returns the old flag, so only the first caller, whether an explicit call
         * or finalize, reaches nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_addOnReadyCallback(_nativeRef: Long, callback: AsyncTaskOnReadyCb?)
        private external fun native_error(_nativeRef: Long): AsyncError
        private external fun native_getValue(_nativeRef: Long): ArrayList<Model>
        private external fun native_id(_nativeRef: Long): UUID
        private external fun native_isReady(_nativeRef: Long): Boolean
        private external fun native_onReady(_nativeRef: Long): NomenclatureAsyncTask.OnReadyEvent
        private external fun native_state(_nativeRef: Long): AsyncTaskState
    }
}

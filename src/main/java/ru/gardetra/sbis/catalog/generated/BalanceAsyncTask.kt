/*
 * Wraps a native asynchronous task that produces a BalanceModel and exposes its state, result,
 * error and ready notification through JVM proxy objects. BalanceAsyncTask.CppProxy holds a native
 * handle and forwards each call to a matching external function. Its onReady returns an
 * OnReadyEvent, itself a CppProxy over another handle, to which OnReadyCallback objects are
 * subscribed. Each proxy keeps a destroyed flag that its methods share: destroy releases the
 * handle once, and calls made after that are caught only when assertions are enabled.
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
abstract class BalanceAsyncTask : TemplateAsyncTask<BalanceModel,BalanceAsyncTask.OnReadyEvent> {
    @Keep
    abstract class OnReadyCallback(val name:String="") {fun name()=name;abstract fun onEvent()}

    @Keep
    abstract class OnReadyEvent() {
        abstract fun hasSubscriptions():Boolean
        abstract fun subscribe(cb:OnReadyCallback?):Subscription
        /**
         * Unlike subscribe, this returns no Subscription, so nothing on this side can cancel it
         * later.
         */
        abstract fun subscribeUnmanaged(cb:OnReadyCallback?)
        class CppProxy(private var nativeRef: Long) : OnReadyEvent() {
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            init {if(nativeRef.equals(0))throw RuntimeException("nativeRef is zero")}
            // getAndSet(true) lets only the first of several destroy or finalize calls reach
            // nativeDestroy, so the handle is released at most once.
            fun destroy()=if(!destroyed.getAndSet(true))nativeDestroy(nativeRef) else Unit
            override fun hasSubscriptions():Boolean {assert(!destroyed.get());return native_hasSubscriptions(nativeRef)}
            override fun subscribe(cb:OnReadyCallback?):Subscription {assert(!destroyed.get());return native_subscribe(nativeRef,cb)}
            override fun subscribeUnmanaged(cb:OnReadyCallback?) {assert(!destroyed.get());native_subscribeUnmanaged(nativeRef,cb)}
            // Runs when the collector reclaims the proxy and releases the handle if destroy was
            // never called.
            fun finalize()=destroy()
            private external fun nativeDestroy(nativeRef:Long)
            private external fun native_hasSubscriptions(_nativeRef:Long):Boolean
            private external fun native_subscribe(_nativeRef:Long,cb:OnReadyCallback?):Subscription
            private external fun native_subscribeUnmanaged(_nativeRef:Long,cb:OnReadyCallback?)
        }
    }

    class CppProxy(private var nativeRef: Long) : BalanceAsyncTask() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {if(nativeRef.equals(0))throw RuntimeException("nativeRef is zero")}
        fun destroy()=if(!destroyed.getAndSet(true))nativeDestroy(nativeRef) else Unit
        /**
         * Each override first asserts that the proxy is still live, then passes nativeRef and its
         * arguments straight to the external function of the same name.
         */
        override fun error():AsyncError {assert(!destroyed.get());return native_error(nativeRef)}
        override fun id():UUID {assert(!destroyed.get());return native_id(nativeRef)}
        override fun isReady():Boolean {assert(!destroyed.get());return native_isReady(nativeRef)}
        override fun getValue():BalanceModel {
            assert(!destroyed.get());return native_getValue(nativeRef)
        }
        override fun onReady():OnReadyEvent {assert(!destroyed.get());return native_onReady(nativeRef)}
        override fun state():AsyncTaskState {assert(!destroyed.get());return native_state(nativeRef)}
        override fun addOnReadyCallback(callback:AsyncTaskOnReadyCb?) {assert(!destroyed.get());native_addOnReadyCallback(nativeRef,callback)}
        fun finalize()=destroy()
        private external fun nativeDestroy(nativeRef:Long)
        private external fun native_error(_nativeRef:Long):AsyncError
        private external fun native_getValue(_nativeRef:Long):BalanceModel
        private external fun native_id(_nativeRef:Long):UUID
        private external fun native_isReady(_nativeRef:Long):Boolean
        private external fun native_onReady(_nativeRef:Long):OnReadyEvent
        private external fun native_state(_nativeRef:Long):AsyncTaskState
        private external fun native_addOnReadyCallback(_nativeRef:Long,callback:AsyncTaskOnReadyCb?)
    }
}

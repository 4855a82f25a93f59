/*
 * Defines the date picker's data source: listing and refreshing DatePickerItem results for a
 * DatePickerFilter, plus saving and reading DateInterval history under a string view key. The
 * controller is obtained from the native instance() factory. CppProxy holds a native handle and
 * forwards each call through a JNI external function. dataRefreshed() returns a
 * DataRefreshedEvent, where callers register DataRefreshedCallback objects that receive a
 * DatePickerCallbackParameter carrying the filter. Each proxy releases its native handle at most
 * once, either on destroy() or when it is finalized.
 */
package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Date picker data controller
 */

@Keep
@Suppress("UNCHECKED_CAST")
abstract class DatePickerController: ru.gardetra.sbis.service.generated.DataSource<DatePickerItem,DatePickerFilter, HashMap<String, String>,DatePickerCallbackParameter,DatePickerController.DataRefreshedEvent> {
    /**
     * Save Date Interval to history
     */
    abstract fun saveHistory(viewKey:String,
                     dateInterval:DateInterval)
    /**
     * Gets Date Interval history
     */
    abstract fun getHistory(viewKey:String):ArrayList<DateInterval>
    /**
     * instance() is implemented in native code, and JvmStatic exposes it to Java as a static
     * method on DatePickerController.
     */
    companion object{
        @JvmStatic
        external fun instance():DatePickerController
    }
    /**
     * Subclass this and implement onEvent to react to refreshes; name defaults to an empty string
     * and is also available through name().
     */
    @Keep
    abstract class DataRefreshedCallback(val name:String = "") {
        fun name():String {
            return name
        }
        abstract fun onEvent(param:DatePickerCallbackParameter):Unit
    }
    @Keep
    abstract class DataRefreshedEvent {
        /**
         *  Subscribe to event with custom callback implementation realized
         */
        abstract fun subscribe(cb:DataRefreshedCallback?):ru.gardetra.sbis.platform.generated.Subscription
        /**
         *  Unmanaged version of subscribe() 
         */
        abstract fun subscribeUnmanaged(cb:DataRefreshedCallback?):Unit
        /**
         *  Check if event has at least one subscription
         */
        abstract fun hasSubscriptions():Boolean

        /**
         * Wraps a native event handle; all three overrides pass nativeRef straight to their
         * matching native function.
         */
        class CppProxy:DataRefreshedEvent {
            private var nativeRef : Long
            constructor(nativeRef:Long) {
                // A zero handle is rejected here because every later native call receives
                // nativeRef without checking it again.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef= nativeRef
            }
            private var destroyed = AtomicBoolean(false)

            fun destroy() {
                // getAndSet(true) lets only the first caller run nativeDestroy, so repeated,
                // concurrent or finalizer-driven calls cannot free the handle twice.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            /**
             * Releases the handle during garbage collection if destroy() was never called; after
             * an explicit destroy() this does nothing.
             */
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions():Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            /**
             * Returns a Subscription object from native code, whereas subscribeUnmanaged returns
             * nothing.
             */
            override fun subscribe(cb:DataRefreshedCallback?):Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb:DataRefreshedCallback?):Unit {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun nativeDestroy(nativeRef:Long)
            private external fun native_hasSubscriptions(_nativeRef:Long):Boolean
            private external fun native_subscribe(_nativeRef:Long, cb:DataRefreshedCallback?):Subscription
            private external fun native_subscribeUnmanaged(_nativeRef:Long, cb:DataRefreshedCallback?)
        }
    }
    /**
     * Native-backed controller; each override forwards its arguments, together with nativeRef, to
     * the matching native function.
     */
    class CppProxy:DatePickerController {
        private var nativeRef : Long
        constructor(nativeRef:Long) {
            // Rejects a zero handle so that no native call is ever made with it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef= nativeRef
        }
        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            // Runs nativeDestroy only on the first call, because getAndSet returns false just
            // once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Acts as a fallback release when the object is collected without an explicit destroy().
         */
        fun finalize() {
            destroy()
        }

        override fun saveHistory(viewKey:String,
                     dateInterval:DateInterval):Unit {
            destroyed.get()
            native_saveHistory(nativeRef, viewKey, dateInterval)
        }
        override fun getHistory(viewKey:String):ArrayList<DateInterval> {
            destroyed.get()
            return native_getHistory(nativeRef, viewKey)
        }
        /**
         * The event object is created on the native side and returned as a DataRefreshedEvent.
         */
        override fun dataRefreshed():DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }
        override fun list(f:DatePickerFilter):ListResult<DatePickerItem,HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }
        /**
         * Takes the same filter and has the same result type as list(); the only difference is
         * that it calls native_refresh instead.
         */
        override fun refresh(f:DatePickerFilter):ListResult<DatePickerItem,HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        /**
         * JNI resolves these functions from the class and function names, so renaming them or
         * moving the class breaks the binding.
         */
        private external fun nativeDestroy(nativeRef:Long)
        private external fun native_dataRefreshed(_nativeRef:Long):DataRefreshedEvent
        private external fun native_getHistory(_nativeRef:Long, viewKey:String):ArrayList<DateInterval>
        private external fun native_list(_nativeRef:Long, f:DatePickerFilter):ListResult<DatePickerItem,HashMap<String, String>>
        private external fun native_refresh(_nativeRef:Long, f:DatePickerFilter):ListResult<DatePickerItem,HashMap<String, String>>
        private external fun native_saveHistory(_nativeRef:Long, viewKey:String, dateInterval:DateInterval)
    }
}

/*
 * Exposes a native-backed data source of nomenclature sets to Kotlin. The abstract controller and
 * its refresh event are implemented by CppProxy classes, which hold a native handle and pass it to
 * an external function on every call. The native instance() supplies the controller. list and
 * refresh take a NomSetFilter and return a ListResult of NomSetModel items with
 * NomSetEventMetadataModel metadata. dataRefreshed() yields an event object to which
 * DataRefreshedCallback subscribers are attached, and each proxy releases its native object at
 * most once, through destroy() or finalization.
 */
package ru.gardetra.sbis.catalog.ns.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class NomSetController : DataSource<NomSetModel, NomSetFilter, NomSetEventMetadataModel, NomSetEventMetadataModel, NomSetController.DataRefreshedEvent> {

    @Keep
    abstract class DataRefreshedCallback (val name : String = "") {

        fun name(): String = name
        abstract fun onEvent(param: NomSetEventMetadataModel)
    }

    @Keep
    abstract class DataRefreshedEvent {

        abstract fun hasSubscriptions(): Boolean
        /**
         * subscribe returns a Subscription handle, whereas subscribeUnmanaged returns nothing, so
         * that registration gives the caller no handle back.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit

        class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
            }

            /**
             * getAndSet flips the flag atomically, so only the first call among destroy and
             * finalize reaches nativeDestroy; every later call does nothing.
             */
            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
            }

            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long)
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)
        }
    }

    class CppProxy(private var nativeRef: Long) : NomSetController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Same one-shot release as the event proxy, guarding the controller's own native
            // handle with its own flag.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: NomSetFilter): ListResult<NomSetModel, NomSetEventMetadataModel> {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        /**
         * Has the same signature as list; both pass the filter to native code and return its
         * ListResult directly.
         */
        override fun refresh(f: NomSetFilter): ListResult<NomSetModel, NomSetEventMetadataModel> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        private external fun native_list(_nativeRef: Long, f: NomSetFilter): ListResult<NomSetModel, NomSetEventMetadataModel>
        private external fun native_refresh(_nativeRef: Long, f: NomSetFilter): ListResult<NomSetModel, NomSetEventMetadataModel>
    }

    companion object {

        /**
         * JvmStatic lets Java callers invoke instance() as a static method of NomSetController;
         * the returned controller is produced by native code.
         */
        @JvmStatic
        external fun instance(): NomSetController
    }

}

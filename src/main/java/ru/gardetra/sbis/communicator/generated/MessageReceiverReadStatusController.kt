/*
 * Serves message receiver read statuses as a list data source whose work runs in native code
 * through JNI. The static `instance()` call returns the controller, and `CppProxy` passes `list`,
 * `refresh` and `dataRefreshed` on to native functions along with its stored native handle. A
 * proxy needs a nonzero handle, and that handle is released at most once, by `destroy` or by
 * finalization.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class MessageReceiverReadStatusController : DataSource<MessageReceiverReadStatus, MessageReceiverReadStatusFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedMessageReceiverReadStatusControllerEvent> {
    companion object {
        @JvmStatic
        external fun instance(): MessageReceiverReadStatusController
    }

    /**
     * Holds a native handle, and each override passes `nativeRef` as the first argument to its
     * matching external function.
     */
    class CppProxy(private var nativeRef: Long) : MessageReceiverReadStatusController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // `getAndSet` lets only the first call, explicit or from `finalize`, reach
            // `nativeDestroy`; every later call does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Frees the native side when the garbage collector reclaims a proxy that was never
         * destroyed explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun dataRefreshed(): DataRefreshedMessageReceiverReadStatusControllerEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedMessageReceiverReadStatusControllerEvent

        override fun list(f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>>

        override fun refresh(f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>>
        private external fun nativeDestroy(nativeRef: Long)
    }
}

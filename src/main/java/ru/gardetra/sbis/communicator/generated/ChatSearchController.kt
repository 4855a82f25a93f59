/*
 * Exposes a native chat search as a DataSource of ConversationViewData filtered by
 * ChatSearchFilter, with string-to-string maps as its other type arguments. The companion's
 * instance() returns a controller, and its CppProxy forwards list, refresh, dataRefreshed and
 * cancelSearch to native functions together with its handle. The proxy frees the native object
 * once, on destroy() or on finalization, and its methods assert that this has not yet happened.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ChatSearchController : DataSource<ConversationViewData, ChatSearchFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedChatSearchControllerEvent> {
    /**
     * The only operation here beyond DataSource; the proxy passes just its handle to native code
     * and gets nothing back.
     */
    abstract fun cancelSearch()

    companion object {
        @JvmStatic
        external fun instance(): ChatSearchController
    }

    class CppProxy(
        private var nativeRef: Long
    ) : ChatSearchController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * list and refresh both hand the filter to native code and return its ListResult of
         * conversations paired with a string map.
         */
        override fun list(f: ChatSearchFilter): ListResult<ConversationViewData, HashMap<String, String>> {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_list(nativeRef, f)
        }

        override fun refresh(f: ChatSearchFilter): ListResult<ConversationViewData, HashMap<String, String>> {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_refresh(nativeRef, f)
        }

        override fun cancelSearch() {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            native_cancelSearch(nativeRef)
        }

        /**
         * Returns the event object native code supplies for data refreshes, typed as
         * DataRefreshedChatSearchControllerEvent.
         */
        override fun dataRefreshed(): DataRefreshedChatSearchControllerEvent {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        fun destroy() {
            // Only the first caller gets false from getAndSet, so nativeDestroy runs at most once
            // even if destroy() and finalize overlap.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_list(_nativeRef: Long, f: ChatSearchFilter): ListResult<ConversationViewData, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, f: ChatSearchFilter): ListResult<ConversationViewData, HashMap<String, String>>
        private external fun native_cancelSearch(_nativeRef: Long)
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedChatSearchControllerEvent
    }
}

/*
 * Declares the native-backed data source of FileInfo lists for a RedactionFilter, with
 * String-to-String maps as extra result data and a DataRefreshedRedactionDataSourceEvent for
 * refresh notices. CppProxy forwards list, refresh and dataRefreshed to native code through its
 * handle, which destroy or finalize frees once.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class RedactionDataSource : DataSource<FileInfo, RedactionFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedRedactionDataSourceEvent> {

    companion object {
        @JvmStatic
        external fun instance(): RedactionDataSource
    }

    /**
     * Holds the native handle; the destroyed flag guards each call and makes sure the handle is
     * released only once.
     */
    class CppProxy(private var nativeRef: Long) : RedactionDataSource() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * list and refresh share the same argument and ListResult type; which data each returns is
         * decided by the native implementation.
         */
        override fun list(f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        override fun refresh(f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        /**
         * Takes no filter; the returned event object comes straight from the native side.
         */
        override fun dataRefreshed(): DataRefreshedRedactionDataSourceEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        /**
         * Reached only through destroy, once.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_list(_nativeRef: Long, f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>>
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedRedactionDataSourceEvent
    }
}

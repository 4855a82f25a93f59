/*
 * Declares the tab data source as an abstract DataSource, plus a CppProxy that forwards list,
 * refresh and dataRefreshed to native code through a handle. inst() obtains an instance from
 * native code. The proxy releases its handle at most once, from destroy or finalization. Each
 * forwarding call asserts that the handle has not been released.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep public abstract class TabsDataSource : DataSource<TabViewModel,TabFilter,HashMap<String, String>,Unit,DataRefreshedTabsDataSourceEvent> {

    companion object {
        @JvmStatic external fun inst(): TabsDataSource
    }

    class CppProxy(
        private var nativeRef: Long
    ) : TabsDataSource() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Runs when the proxy is collected, so the handle is freed even if destroy was never
         * called.
         */
        public fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes destroy idempotent, so a second call, including the one from
            // finalize, skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        override fun list(f: TabFilter): ListResult<TabViewModel,HashMap<String, String>> {
            // Using the proxy after destroy trips this check when assertions are enabled.
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: TabFilter): ListResult<TabViewModel,HashMap<String, String>>

        override fun refresh(f: TabFilter): ListResult<TabViewModel,HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: TabFilter): ListResult<TabViewModel,HashMap<String, String>>

        override fun dataRefreshed(): DataRefreshedTabsDataSourceEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedTabsDataSourceEvent

        private external fun nativeDestroy(nativeRef: Long)
    }
}

/*
 * Exposes a data source of companies on a map whose list, refresh and dataRefreshed calls are
 * served by a native object. The companion's instance() is implemented natively. CppProxy keeps a
 * native handle, passes it with each forwarded call, and releases the native object once through
 * destroy, which finalize also calls.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class CompanyMapManager : DataSource<CompanyOnMap, CompanyOnMapFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedCompanyMapManagerEvent> {

    class CppProxy(nativeRef: Long) : CompanyMapManager() {
        /**
         * Handle set once in init and passed to every native call, including nativeDestroy.
         */
        private val nativeRef: Long

        /**
         * Shared between the forwarding methods, which assert it is false, and destroy, which sets
         * it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public override fun list(f: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>> {
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>>

        public override fun refresh(f: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>>

        public override fun dataRefreshed(): DataRefreshedCompanyMapManagerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCompanyMapManagerEvent

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        public fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false. A later
            // destroy, such as one from finalize after an explicit call, skips nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }

        /*
   * Disposes the C++ instance when the Java object is destroyed.
   */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    public companion object {
        @JvmStatic
        public external fun instance(): CompanyMapManager
    }
}

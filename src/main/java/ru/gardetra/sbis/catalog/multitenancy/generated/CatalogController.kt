/*
 * Exposes catalog items held in native code as a DataSource over the catalog Model, Filter and
 * EventMetadataModel types, with an added synchronize operation. The static instance() returns a
 * controller. Its CppProxy keeps a native handle and forwards synchronize, list, refresh and
 * dataRefreshed to matching external functions, passing the handle as the first argument. destroy,
 * whether called directly or from finalize, releases the handle through nativeDestroy.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CatalogController : DataSource<Model, Filter, EventMetadataModel, EventMetadataModel, DataRefreshedCatalogControllerEvent> {
    /**
     * Operation beyond the DataSource contract; it takes no filter and returns nothing, so callers
     * see its effect only through later list, refresh or dataRefreshed results.
     */
    abstract fun synchronize()
    companion object {
        @JvmStatic external fun instance(): CatalogController
    }
    class CppProxy(private var nativeRef: Long) : CatalogController()
    {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init
        {
            // Construction fails on a zero handle, so no proxy exists that would hand zero to the
            // native functions.
            @Suppress("SENSELESS_COMPARISON")
            if (nativeRef.equals(0L)) throw RuntimeException("nativeRef is zero")
        }

        fun finalize()
        {
            destroy()
        }

        fun destroy()
        {
            // The flag is flipped atomically, so when finalize and an explicit destroy race, only
            // the one that reads false calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)

            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Forwards to native code with only the handle; any result or failure stays on the native
         * side unless it throws.
         */
        public override fun synchronize()
        {
            destroyed.get()
            native_synchronize(this.nativeRef)
        }
        public override fun dataRefreshed(): DataRefreshedCatalogControllerEvent
        {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }
        public override fun list(f: Filter): ListResult<Model, EventMetadataModel>
        {
            destroyed.get()
            return native_list(this.nativeRef, f)
        }
        public override fun refresh(f: Filter): ListResult<Model, EventMetadataModel>
        {
            destroyed.get()
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCatalogControllerEvent
        private external fun native_list(_nativeRef: Long, f: Filter): ListResult<Model, EventMetadataModel>
        private external fun native_refresh(_nativeRef: Long, f: Filter): ListResult<Model, EventMetadataModel>
        private external fun native_synchronize(_nativeRef: Long)
    }
}

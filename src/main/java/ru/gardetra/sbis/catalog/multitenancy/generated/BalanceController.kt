/*
 * Exposes balance records held in native code as a DataSource filtered by BalanceFilter. The
 * static instance() returns a controller whose CppProxy keeps a native handle and forwards list,
 * refresh and dataRefreshed to matching external functions, passing that handle first in each
 * call. The handle is released through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class BalanceController : DataSource<BalanceModel, BalanceFilter, BalanceEventMetadataModel, BalanceEventMetadataModel, DataRefreshedBalanceControllerEvent> {
    companion object {
        @JvmStatic external fun instance(): BalanceController
    }
    class CppProxy(private var nativeRef: Long) : BalanceController()
    {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init
        {
            // A zero handle is refused here, so forwarded calls never receive zero as their
            // handle.
            @Suppress("SENSELESS_COMPARISON")
            if (nativeRef.equals(0L)) throw RuntimeException("nativeRef is zero")
        }

        fun finalize()
        {
            destroy()
        }

        fun destroy()
        {
            // getAndSet makes the release happen at most once. The first caller, explicit or from
            // finalize, reads false and frees the handle; any later caller reads true and skips
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)

            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        public override fun dataRefreshed(): DataRefreshedBalanceControllerEvent
        {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }
        public override fun list(f: BalanceFilter): ListResult<BalanceModel, BalanceEventMetadataModel>
        {
            destroyed.get()
            return native_list(this.nativeRef, f)
        }
        public override fun refresh(f: BalanceFilter): ListResult<BalanceModel, BalanceEventMetadataModel>
        {
            destroyed.get()
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedBalanceControllerEvent
        private external fun native_list(_nativeRef: Long, f: BalanceFilter): ListResult<BalanceModel, BalanceEventMetadataModel>
        private external fun native_refresh(_nativeRef: Long, f: BalanceFilter): ListResult<BalanceModel, BalanceEventMetadataModel>
    }
}

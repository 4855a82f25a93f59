/*
 * Reaches a native display-configuration data source from Kotlin through JNI. The static
 * instance() returns a controller. CppProxy holds a native handle and forwards list, refresh and
 * dataRefreshed to external functions along with that handle. It owns the handle until destroy
 * runs once, whether called directly or from finalize.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class DisplayConfigController() : DataSource<DisplayConfigModel, DisplayConfigFilter, DisplayConfigEventMetadataModel, DisplayConfigEventMetadataModel, DataRefreshedDisplayConfigControllerEvent> {

  companion object {
    @JvmStatic
    external fun instance(): DisplayConfigController
  }

  class CppProxy(
    private val nativeRef: Long
  ) : DisplayConfigController() {
    /**
     * A zero handle is rejected, so each proxy starts with a nonzero one.
     */
    init {
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    // Releases the native object once; later calls do nothing
    fun destroy() {
      // getAndSet checks and sets the flag in one atomic step, so concurrent destroy and finalize
      // calls release the handle only once.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) {
        nativeDestroy(this.nativeRef)
      }
    }

    /**
     * Frees the handle on garbage collection if destroy was never called.
     */
    fun finalize() {
      destroy()
    }

    override fun dataRefreshed(): DataRefreshedDisplayConfigControllerEvent {
      destroyed.get()
      return native_dataRefreshed(this.nativeRef)
    }

    override fun list(f: DisplayConfigFilter): ListResult<DisplayConfigModel, DisplayConfigEventMetadataModel> {
      destroyed.get()
      return native_list(this.nativeRef, f)
    }

    override fun refresh(f: DisplayConfigFilter): ListResult<DisplayConfigModel, DisplayConfigEventMetadataModel> {
      destroyed.get()
      return native_refresh(this.nativeRef, f)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedDisplayConfigControllerEvent

    private external fun native_list(
      _nativeRef: Long,
      f: DisplayConfigFilter
    ): ListResult<DisplayConfigModel, DisplayConfigEventMetadataModel>

    private external fun native_refresh(
      _nativeRef: Long,
      f: DisplayConfigFilter
    ): ListResult<DisplayConfigModel, DisplayConfigEventMetadataModel>
  }
}

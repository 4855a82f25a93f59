/*
 * Binds a wall data source to native code: the abstract class fixes the DataSource types for feeds
 * filtered by WallFilter, and its nested proxy passes each call, along with its native handle, to
 * an external function, first asserting that the handle has not been released.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class WallController : DataSource<Feed, WallFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedWallControllerEvent> {

    class CppProxy(private var nativeRef: Long) : WallController() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so the native functions never receive it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the release run at most once, even if destroy is called again or
            // races with finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * When the JVM finalizes the proxy, this releases a handle that was never destroyed
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun dataRefreshed(): DataRefreshedWallControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        override fun list(f: WallFilter): ListResult<Feed, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        override fun refresh(f: WallFilter): ListResult<Feed, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedWallControllerEvent
        private external fun native_list(_nativeRef: Long, f: WallFilter): ListResult<Feed, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, f: WallFilter): ListResult<Feed, HashMap<String, String>>
    }
}

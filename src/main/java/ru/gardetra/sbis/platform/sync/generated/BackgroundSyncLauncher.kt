/*
 * Starts a background sync in native code: instance() returns the launcher, and sync() forwards to
 * it. CppProxy rejects a zero handle in init, guards each call with an assertion and releases the
 * native object once, on destroy or finalize.
 */
package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class BackgroundSyncLauncher {

    abstract fun sync()

    // Wraps a native object; the native side is released once, on destroy() or finalization
    class CppProxy(private val nativeRef: Long) : BackgroundSyncLauncher()
    {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // A second destroy returns here, so nativeDestroy sees each handle only once.
            if (destroyed.getAndSet(true))
                return
            nativeDestroy(nativeRef)
        }

        override fun sync()
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_sync(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_sync(nativeRef: Long)
        private external fun nativeDestroy(nativeRef: Long)
    }
    companion object {

        @JvmStatic
        external fun instance(): BackgroundSyncLauncher

    }
}

/*
 * Exposes a native frame store to the JVM: instance() returns it, and framesChanged() returns the
 * event used to subscribe to frame changes.
 */
package ru.gardetra.sbis.desktop.frame_storage.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class FrameStorage {

    abstract fun framesChanged(): FramesChangedEvent

    companion object {
        @JvmStatic
        external fun instance(): FrameStorage
    }

    class CppProxy(
        private var nativeRef: Long
    ): FrameStorage() {

        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so no proxy ever exists without a native object
            // behind it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }


        /**
         * Frees the native object at most once: getAndSet lets only the first call, whether direct
         * or from finalize, reach nativeDestroy.
         */
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)


        override fun framesChanged(): FramesChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_framesChanged(nativeRef)
        }
        private external fun native_framesChanged(_nativeRef: Long): FramesChangedEvent
    }
}

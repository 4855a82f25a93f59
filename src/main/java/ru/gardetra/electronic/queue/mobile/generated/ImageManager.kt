/*
 * Describes access to images in a root folder: readAsync returns an ImageResult for a folder path,
 * and dataRefreshed returns the event that reports refreshes. The companion's instance() is
 * answered by native code. CppProxy sends each call along with its native handle to external
 * functions. It frees the native object once through destroy, which finalize also calls.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер изображений из папки
 */
@Keep
abstract class ImageManager {
    /**
     * Изображения из папки rootFolder
     */
    abstract fun readAsync(rootFolder: String): ImageResult

    /**
     * Событие обновления изображений папки
     */
    abstract fun dataRefreshed(): DataRefreshedImageManagerEvent

    companion object {
        @JvmStatic
        external fun instance(): ImageManager
    }

    /**
     * Wraps the native object behind nativeRef; every call passes that handle to the native side.
     */
    class CppProxy(private var nativeRef: Long) : ImageManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun readAsync(rootFolder: String): ImageResult {
            destroyed.get()
            return native_readAsync(nativeRef, rootFolder)
        }

        override fun dataRefreshed(): DataRefreshedImageManagerEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        /**
         * getAndSet ensures nativeDestroy runs at most once across destroy and finalize.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_readAsync(_nativeRef: Long, rootFolder: String): ImageResult

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedImageManagerEvent
    }
}

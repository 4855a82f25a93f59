/*
 * Reads file cache details from native storage through the instance returned by instance().
 * CppProxy forwards getCacheInfo to native code with its handle and frees that handle on destroy.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Хранилище загруженных файлов.
 */
@Keep
abstract class ContentStorageApi {
    /** Сведения о кэше файла [fileId] или null, если файла в кэше нет. */
    abstract fun getCacheInfo(fileId: UUID): CacheInfo?

    class CppProxy(private var nativeRef: Long) : ContentStorageApi() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call gets a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun getCacheInfo(fileId: UUID): CacheInfo? {
            assert(!destroyed.get())
            return native_getCacheInfo(this.nativeRef, fileId)
        }
        private external fun native_getCacheInfo(_nativeRef: Long, fileId: UUID): CacheInfo?

        fun destroy() {
            // Only the first call flips the flag and frees the handle; later calls, including the
            // one from finalize, do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }
        @Suppress("RedundantVisibilityModifier") public fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): ContentStorageApi
    }
}

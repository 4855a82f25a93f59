/*
 * Drives native file downloads. Callers get the loader from instance(), can set a
 * UriToStreamResolver, queue DownloadParams with download and stop an operation by its id.
 * CppProxy passes each call, together with its native handle, to the matching native method, and
 * destroy frees that handle once.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Загрузчик файлов: ставит загрузки в очередь и сообщает о них событиями [OperationEvents].
 */
@Keep
abstract class FileLoaderApi {
    /** Задать способ открытия файлов по Uri. */
    abstract fun setUriResolver(resolver: UriToStreamResolver)

    /** Поставить в очередь загрузку [params]; её идентификатор - [DownloadParams.id]. */
    abstract fun download(params: DownloadParams)

    /** Остановить операцию [id]. */
    abstract fun stop(id: UUID)

    class CppProxy(private var nativeRef: Long) : FileLoaderApi() {
        private var destroyed = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so the native methods never receive a zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun setUriResolver(resolver: UriToStreamResolver) {
            // As in the other overrides, this destroyed check runs only when JVM assertions are
            // enabled.
            assert(!destroyed.get())
            native_setUriResolver(this.nativeRef, resolver)
        }
        private external fun native_setUriResolver(_nativeRef: Long, resolver: UriToStreamResolver)

        override fun download(params: DownloadParams) {
            assert(!destroyed.get())
            native_download(this.nativeRef, params)
        }
        private external fun native_download(_nativeRef: Long, params: DownloadParams)

        override fun stop(id: UUID) {
            assert(!destroyed.get())
            native_stop(this.nativeRef, id)
        }
        private external fun native_stop(_nativeRef: Long, id: UUID)

        fun destroy() {
            // getAndSet makes the native free happen at most once across destroy, finalize and
            // concurrent callers.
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
        external fun instance(): FileLoaderApi
    }
}

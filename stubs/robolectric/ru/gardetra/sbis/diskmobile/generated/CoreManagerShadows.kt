// Stand-in for the native core's file loader, its content storage and its log, and the cloud's disk behind them,
// which can't be had here. FileLoaderApi, ContentStorageApi and LoaderLogger give the core's own proxies. The loader
// queues each download and reads its source where this machine holds it (a file path, or a URL that this machine
// serves: file:, http: on this machine, content: through the app's Uri resolver) into the download's folder (the content
// storage's folder when none is given), reporting the operation through the core's events as the app receives them (a
// broadcast named for the event, its parameters as extras): progress, then success with the file's local URL, or failure
// with the reader's error message; a PDF conversion needs the cloud's print service, which is not available. A stopped
// operation reports nothing more. The content storage knows the files that the loader put in its folder (by disk file id).
package ru.gardetra.sbis.diskmobile.generated

import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(FileLoaderApi::class)
class ShadowFileLoaderApi {

    companion object {
        private val loader: FileLoaderApi by lazy { FileLoaderApi.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): FileLoaderApi = loader
    }
}

@Implements(FileLoaderApi.CppProxy::class)
class ShadowFileLoaderApiProxy {

    @Implementation
    protected fun native_setUriResolver(_nativeRef: Long, resolver: UriToStreamResolver) {
        uriResolver = resolver
    }

    @Implementation
    protected fun native_download(_nativeRef: Long, params: DownloadParams) {
        val id = params.id ?: return
        queue.execute {
            if (stopped.remove(id) == null) run(id, params)
        }
    }

    @Implementation
    protected fun native_stop(_nativeRef: Long, id: UUID) {
        stopped[id] = Unit
    }

    private companion object {
        val queue = Executors.newSingleThreadExecutor { Thread(it, "file-loader").apply { isDaemon = true } }
        val stopped = ConcurrentHashMap<UUID, Unit>()
        @Volatile
        var uriResolver: UriToStreamResolver? = null

        fun run(id: UUID, params: DownloadParams) {
            val disk = params.opParams.disk
            if (disk == null) {
                publish(OperationEvents.ON_DOWNLOAD_OPERATION_FAILED, id, OperationEvents.STATUS to OperationErrorCode.SERVICE_UNAVAIBLE.name)
                return
            }
            val source = disk.url
            val target = try {
                if (source.isNullOrBlank()) throw IOException("The file has no source to read")
                val folder = params.pathTo?.let(::File) ?: ShadowContentStorageApiProxy.folder(disk.fileId ?: id.toString())
                val name = params.fileName?.takeIf { it.isNotBlank() } ?: Uri.parse(source).lastPathSegment ?: id.toString()
                copy(id, source, File(folder, name))
            } catch (e: Exception) {
                publish(OperationEvents.ON_DOWNLOAD_OPERATION_FAILED, id, OperationEvents.USER_MESSAGE to (e.message ?: e.toString()))
                return
            } ?: return
            disk.fileId?.let { runCatching { UUID.fromString(it) }.getOrNull() }
                ?.let { ShadowContentStorageApiProxy.cached[it] = target.path }
            publish(OperationEvents.ON_DOWNLOAD_OPERATION_SUCCESS, id, OperationEvents.LOCAL_URL to Uri.fromFile(target).toString())
        }

        /** Copy [source] into [target], reporting the progress; null when the operation was stopped on the way. */
        fun copy(id: UUID, source: String, target: File): File? {
            val (input, length) = open(source)
            target.parentFile?.mkdirs()
            input.use { from ->
                target.outputStream().use { to ->
                    val buffer = ByteArray(64 * 1024)
                    var copied = 0L
                    var reported = -1
                    while (true) {
                        if (stopped.remove(id) != null) {
                            to.close()
                            target.delete()
                            return null
                        }
                        val read = from.read(buffer)
                        if (read < 0) break
                        to.write(buffer, 0, read)
                        copied += read
                        val percent = if (length > 0) (copied * 100 / length).toInt().coerceAtMost(100) else 0
                        if (percent != reported) {
                            reported = percent
                            publish(OperationEvents.ON_DOWNLOAD_OPERATION_PROGRESS, id, OperationEvents.PROGRESS to percent.toString())
                        }
                    }
                }
            }
            return target
        }

        /** The source's stream and its length (or -1, when not known). */
        fun open(source: String): Pair<InputStream, Long> {
            val uri = Uri.parse(source)
            return when (uri.scheme) {
                null -> File(source).let { it.inputStream() to it.length() }
                "content" -> {
                    val fd = uriResolver?.openFileDescriptor(source) ?: -1
                    if (fd < 0) throw IOException("$source can't be opened")
                    ParcelFileDescriptor.AutoCloseInputStream(ParcelFileDescriptor.adoptFd(fd)) to -1L
                }
                else -> URL(source).openConnection().run {
                    connectTimeout = 10_000
                    readTimeout = 10_000
                    getInputStream() to contentLengthLong
                }
            }
        }

        /** The core's event [name] of operation [id] with [extra], as the app's event subscribers receive it. */
        fun publish(name: String, id: UUID, extra: Pair<String, String>) {
            val app = RuntimeEnvironment.getApplication()
            app.sendBroadcast(
                Intent(name).setPackage(app.packageName)
                    .putExtra(OperationEvents.OPERATION_ID, id.toString())
                    .putExtra(extra.first, extra.second)
            )
        }
    }
}

@Implements(ContentStorageApi::class)
class ShadowContentStorageApi {

    companion object {
        private val storage: ContentStorageApi by lazy { ContentStorageApi.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ContentStorageApi = storage
    }
}

@Implements(ContentStorageApi.CppProxy::class)
class ShadowContentStorageApiProxy {

    @Implementation
    protected fun native_getCacheInfo(_nativeRef: Long, fileId: UUID): CacheInfo? =
        cached[fileId]?.let { CacheInfo(pathOriginal = it) }

    internal companion object {
        /** The files that the loader put in the storage, by disk file id. */
        val cached = ConcurrentHashMap<UUID, String>()

        /** The storage's folder for the file [key]. */
        fun folder(key: String): File = File(RuntimeEnvironment.getApplication().cacheDir, "content_storage/$key")
    }
}

@Implements(LoaderLogger::class)
class ShadowLoaderLogger {

    companion object {
        private val logger: LoaderLogger by lazy { LoaderLogger.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): LoaderLogger = logger
    }
}

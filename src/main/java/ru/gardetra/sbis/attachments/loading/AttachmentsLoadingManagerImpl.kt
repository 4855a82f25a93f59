/*
 * Tracks downloads and uploads by operation id. download registers a DownloadImpl, then either
 * completes it at once from the content cache or publishes 0% and hands params to the file loader.
 * Loader events, subscribed in init, are matched by id to those entries or become UploadState
 * values on one shared stream, and queue hold and resume switch in-progress downloads to waiting
 * and back. Entries stay in downloads after completion, failure or cancel, so getDownloadForId
 * still finds them.
 */
package ru.gardetra.sbis.attachments.loading

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.DownloadDiskTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadParams
import ru.gardetra.sbis.diskmobile.generated.DownloadPdfTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadVariant
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.OperationErrorCode
import ru.gardetra.sbis.diskmobile.generated.OperationEvents
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Менеджер загрузок: ставит загрузки в очередь [FileLoaderApi] и переводит события загрузчика
 * [OperationEvents] в состояния загрузок и выгрузок.
 */
class AttachmentsLoadingManagerImpl @Inject constructor(
    private val fileLoader: DependencyProvider<FileLoaderApi>,
    private val fileUriUtil: FileUriUtil,
    private val contentStorageApi: DependencyProvider<ContentStorageApi>,
    private val loadErrorMessageProvider: LoadErrorMessageProvider,
    private val subscriptionManager: SubscriptionManager
) : AttachmentsLoadingManager {

    /**
     * Keyed by the id that download assigns; download fills it on an io-scheduler thread while
     * other methods read it.
     */
    private val downloads = ConcurrentHashMap<UUID, DownloadImpl>()
    /**
     * A PublishSubject keeps no last value, so a subscriber sees only upload states emitted after
     * it subscribes.
     */
    private val uploadStates = PublishSubject.create<UploadState>()

    init {
        // One callback serves all eight loader events listed below; handleEvent tells them apart
        // by name.
        subscriptionManager.batch(object : EventCallback() {
            override fun onEvent(eventData: EventData) = handleEvent(eventData)
        }).subscribeOn(
            OperationEvents.ON_DOWNLOAD_OPERATION_PROGRESS,
            OperationEvents.ON_DOWNLOAD_OPERATION_SUCCESS,
            OperationEvents.ON_DOWNLOAD_OPERATION_FAILED,
            OperationEvents.ON_UPLOAD_OPERATION_PROGRESS,
            OperationEvents.ON_UPLOAD_OPERATION_SUCCESS,
            OperationEvents.ON_UPLOAD_OPERATION_FAILED,
            OperationEvents.ON_QUEUE_HOLDED,
            OperationEvents.ON_QUEUE_RESUMED
        ).subscribe()
    }

    /**
     * Runs only when the Single is subscribed, and each subscription creates a separate download
     * with a fresh random id.
     */
    override fun download(request: DownloadRequest): Single<Download> = Single.fromCallable<Download> {
        val download = DownloadImpl(UUID.randomUUID())
        // Registered before the loader is called, so events for this id that come right after the
        // loader starts find the entry.
        downloads[download.id] = download
        val cachedPath = request.cachedPath()
        if (cachedPath != null) {
            // Cache hit: the download completes at once with the cached path and the loader is not
            // called.
            download.publish(DownloadCompleted(download.id, cachedPath))
        } else {
            // Publishing 0% first gives the download a state before any progress event, which also
            // lets a queue hold move it to waiting.
            download.publish(DownloadInProcessing(download.id, 0))
            fileLoader.get().download(request.toParams(download.id))
        }
        download
    }.subscribeOn(Schedulers.io())

    override fun getDownloadForId(id: UUID): Download? = downloads[id]

    /**
     * Stops the loader task, then publishes the cancel to that download's subscribers; an id
     * missing from downloads only reaches the loader.
     */
    override fun stop(id: UUID) {
        fileLoader.get().stop(id)
        downloads[id]?.publish(DownloadCancel(id))
    }

    override fun uploadStates(): Observable<UploadState> = uploadStates

    private fun handleEvent(event: EventData) {
        // A missing or malformed id, such as "abc" where UUID.fromString throws, becomes null, and
        // then only the two queue events have any effect.
        val id = event.data[OperationEvents.OPERATION_ID]?.let { runCatching { UUID.fromString(it) }.getOrNull() }
        when (event.name) {
            OperationEvents.ON_DOWNLOAD_OPERATION_PROGRESS ->
                id?.let { downloads[it]?.publish(DownloadInProcessing(it, event.progress())) }
            OperationEvents.ON_DOWNLOAD_OPERATION_SUCCESS -> id?.let {
                // A missing LOCAL_URL becomes an empty string; the url is turned into a file path
                // when FileUriUtil returns one and is published unchanged otherwise.
                val localUrl = event.data[OperationEvents.LOCAL_URL].orEmpty()
                downloads[it]?.publish(DownloadCompleted(it, fileUriUtil.getPath(localUrl) ?: localUrl))
            }
            OperationEvents.ON_DOWNLOAD_OPERATION_FAILED -> id?.let {
                // Message order: provider text for a recognised status code, else the non-blank
                // user message, else the unknown-error text. Example: a status naming no
                // OperationErrorCode with a blank USER_MESSAGE ends at unknownError().
                val message = event.errorCode()
                    ?.let { code -> loadErrorMessageProvider.downloadErrorMessage(code, event.userMessage()) }
                    ?: event.userMessage()
                    ?: loadErrorMessageProvider.unknownError()
                downloads[it]?.publish(DownloadFailure(it, DownloadFailure.Cause(message)))
            }
            OperationEvents.ON_UPLOAD_OPERATION_PROGRESS ->
                id?.let { uploadStates.onNext(UploadState.InProcessing(it, event.progress())) }
            OperationEvents.ON_UPLOAD_OPERATION_SUCCESS ->
                id?.let { uploadStates.onNext(UploadState.Completed(it)) }
            OperationEvents.ON_UPLOAD_OPERATION_FAILED -> id?.let {
                // Same fallback order as failed downloads, with the provider's upload wording.
                val message = event.errorCode()
                    ?.let { code -> loadErrorMessageProvider.uploadErrorMessage(code, event.userMessage()) }
                    ?: event.userMessage()
                    ?: loadErrorMessageProvider.unknownError()
                uploadStates.onNext(UploadState.Error(it, message))
            }
            // Очередь загрузчика остановлена без сети: идущие загрузки ждут её.
            OperationEvents.ON_QUEUE_HOLDED -> downloads.values.forEach { it.waitNetwork() }
            // Each waiting download returns to the progress state it had before the hold; the
            // others are unchanged.
            OperationEvents.ON_QUEUE_RESUMED -> downloads.values.forEach { it.resume() }
        }
    }

    /**
     * PROGRESS is parsed as a double and truncated: "42.7" gives 42, while a missing or
     * non-numeric value gives 0.
     */
    private fun EventData.progress(): Int = data[OperationEvents.PROGRESS]?.toDoubleOrNull()?.toInt() ?: 0

    /**
     * Blank text counts as absent so the message fallback moves on.
     */
    private fun EventData.userMessage(): String? = data[OperationEvents.USER_MESSAGE]?.takeIf { it.isNotBlank() }

    /**
     * STATUS must equal an OperationErrorCode name exactly, case included; any other value or a
     * missing key gives null.
     */
    private fun EventData.errorCode(): OperationErrorCode? =
        data[OperationEvents.STATUS]?.let { status -> OperationErrorCode.values().find { it.name == status } }

    /** Путь к уже загруженному оригиналу файла, если он есть в кэше. */
    private fun DownloadRequest.cachedPath(): String? {
        // Only plain and original downloads are looked up in the cache; PDF and URL requests
        // always go to the loader.
        val model = when (this) {
            is DefaultDownloadRequest -> download
            is DownloadOriginalRequest -> download
            else -> return null
        }
        val fileId = model.id.diskUuid ?: return null
        // A cache entry counts only if its original file still exists, so a file deleted from disk
        // is downloaded again.
        return contentStorageApi.get().getCacheInfo(fileId)?.pathOriginal?.takeIf { File(it).exists() }
    }

    /**
     * Plain and original requests give identical disk params from the relative url and file id;
     * PDF requests are named by display name and carry document format fields; only URL requests
     * set a target folder.
     */
    private fun DownloadRequest.toParams(id: UUID): DownloadParams = when (this) {
        is DefaultDownloadRequest -> DownloadParams(
            id, download.serverFileName, null,
            DownloadVariant(disk = DownloadDiskTaskParams(relativeUrl, download.fileId()))
        )
        is DownloadOriginalRequest -> DownloadParams(
            id, download.serverFileName, null,
            DownloadVariant(disk = DownloadDiskTaskParams(relativeUrl, download.fileId()))
        )
        is DownloadAsPdfRequest -> DownloadParams(
            id, download.displayName, null,
            DownloadVariant(
                pdf = DownloadPdfTaskParams(
                    blObject = blObjectName,
                    fileId = download.fileId().orEmpty(),
                    docType = download.docType,
                    docSubType = download.docSubType,
                    formatVersion = download.formatVersion,
                    formatSubVersion = download.formatSubVersion,
                    isFormalized = download.isFormalized
                )
            )
        )
        is DownloadByUrlRequest -> DownloadParams(
            id, fileName, folder.path,
            DownloadVariant(disk = DownloadDiskTaskParams(url = url))
        )
    }

    /**
     * Null without a disk UUID, in which case the PDF params get an empty string.
     */
    private fun AttachmentDownloadModel.fileId(): String? = id.diskUuid?.toString()

    /** Загрузка с последним состоянием; ожидание сети помнит, в каком состоянии загрузка была. */
    private class DownloadImpl(override val id: UUID) : Download {
        // A BehaviorSubject replays the latest state, so a subscriber joining mid-download first
        // sees the current progress or the final result.
        private val states = BehaviorSubject.create<DownloadState>()
        private var beforeWaiting: DownloadState? = null

        override val stateChangedEvents: Observable<DownloadState> = states

        fun publish(state: DownloadState) = states.onNext(state)

        fun waitNetwork() {
            val current = states.value
            // Only a download in progress starts waiting; completed, failed or cancelled ones keep
            // their state. Example: at 40% it publishes waiting and saves the 40% state.
            if (current is DownloadInProcessing) {
                beforeWaiting = current
                publish(DownloadWaitingNetwork(id))
            }
        }

        fun resume() {
            // The saved state is republished only while the download is still waiting, so a result
            // or progress that arrived during the hold is not overwritten; the saved state is
            // cleared either way.
            if (states.value is DownloadWaitingNetwork) beforeWaiting?.let(::publish)
            beforeWaiting = null
        }
    }
}

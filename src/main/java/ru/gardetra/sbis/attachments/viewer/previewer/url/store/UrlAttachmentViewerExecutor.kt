/*
 * Drives the URL attachment viewer store by turning new args and the start-download action into
 * store messages. If the args carry a local path, the URL is parsed from that file; if they carry
 * a URL, it is passed on as is; otherwise the attachment is downloaded through the loading manager
 * and the URL is parsed from the finished file. The RxJava subscriptions to the download and its
 * state events share one CompositeDisposable, which is cleared on cancel and disposed with the
 * executor. Every message goes through safeDispatch, so results from Rx callbacks and background
 * parsing reach the store on the main dispatcher.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.diskmobile.generated.InternalApi

/**
 * Реализация экзекьютора для [UrlAttachmentViewerStore].
 *
 * @param loadingManager менеджер для загрузки вложений.
 *
 * @suppress
 */
internal class UrlAttachmentViewerExecutor @AssistedInject constructor(
    private val loadingManager: AttachmentsLoadingManager
) : CoroutineExecutor<UrlAttachmentViewerStore.Intent, UrlAttachmentViewerStore.Action, UrlAttachmentViewerStore.State, UrlAttachmentViewerStore.Message, Nothing>() {

    /**
     * Holds the subscriptions to the download request and to its state events, so cancelling one
     * download stops its state from reaching the store.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    override fun executeIntent(intent: UrlAttachmentViewerStore.Intent) {
        // State is read before the args message is dispatched, so cancelDownload below still sees
        // the previous args' download.
        val state = state()
        when (intent) {
            is UrlAttachmentViewerStore.Intent.OnArgsChanged -> {
                safeDispatch(UrlAttachmentViewerStore.Message.OnArgsChanged(intent.args))
                cancelDownload(state.downloadState)
                val args = intent.args
                when (args) {
                    is UrlViewerArgs.WithDownload -> {
                        // A file already on the device skips downloading; otherwise a new download
                        // starts for the new args.
                        args.localPath?.let {
                            onLocalPathReceived(it)
                        } ?: startDownload(args)
                    }
                    is UrlViewerArgs.WithoutDownload -> {
                        safeDispatch(UrlAttachmentViewerStore.Message.OnUrlChanged(args.url))
                    }
                }
            }
        }
    }

    override fun executeAction(action: UrlAttachmentViewerStore.Action) {
        val state = state()
        when (action) {
            is UrlAttachmentViewerStore.Action.StartDownload -> {
                val args = state.args
                if (args is UrlViewerArgs.WithDownload) {
                    args.localPath?.let {
                        cancelDownload(state.downloadState)
                        onLocalPathReceived(it)
                    } ?: run {
                        // A running or network-waiting download is reattached by id, and a new one
                        // starts only if the manager no longer knows that id. No state or a
                        // cancelled download starts a new one. A completed or any other state is
                        // left alone.
                        when (state.downloadState) {
                            is DownloadInProcessing,
                            is DownloadWaitingNetwork -> {
                                // The cast reaches the download id shared by both matched states.
                                val downloadState = state.downloadState as DownloadState
                                if (!attachToDownload(downloadState.id)) {
                                    startDownload(args)
                                }
                            }
                            null, is DownloadCancel -> startDownload(args)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun dispose() {
        // After this the composite disposes any subscription added to it at once, so late Rx
        // callbacks cannot add live subscriptions.
        super.dispose()
        disposable.dispose()
    }

    /**
     * Returns true only when the manager still has a Download for the id; the caller then starts a
     * new download.
     */
    private fun attachToDownload(id: UUID): Boolean {
        return loadingManager.getDownloadForId(id)?.let {
            subscribeToDownload(it)
            true
        } ?: false
    }

    private fun startDownload(args: UrlViewerArgs.WithDownload) {
        // The Download the manager gives back is followed through its state events; a failed
        // request becomes an OnError message.
        loadingManager.download(args.toDownloadRequest())
            .subscribe(this::subscribeToDownload) { onError(it) }
            .storeIn(disposable)
    }

    private fun subscribeToDownload(download: Download) {
        download.stateChangedEvents.subscribe(this::onDownloadStateChanged) { onError(it) }
            .storeIn(disposable)
    }

    private fun cancelDownload(downloadState: DownloadState?) {
        // clear, not dispose, keeps the composite usable for the next download. A completed
        // download is not stopped, since its file is already in place.
        disposable.clear()
        if (downloadState != null && downloadState !is DownloadCompleted) {
            loadingManager.stop(downloadState.id)
        }
    }

    /**
     * The attachment file name is used for both the display and the server name, and no extra
     * fields are sent.
     */
    private fun UrlViewerArgs.WithDownload.toDownloadRequest(): DownloadRequest {
        return DefaultDownloadRequest(
            AttachmentDownloadModel(
                id = id,
                localId = id.safeRequireLocalUuid(),
                displayName = attachmentFileName,
                serverFileName = attachmentFileName,
                fields = emptyMap(),
                isFormalized = isFormalized,
                docType = docType,
                docSubType = docSubType,
                formatVersion = formatVersion,
                formatSubVersion = formatSubVersion
            ),
            blObjectName,
            relativeUrl
        )
    }

    private fun onDownloadStateChanged(downloadState: DownloadState) {
        // Every state is forwarded for progress display; only a completed state goes on to URL
        // parsing.
        safeDispatch(UrlAttachmentViewerStore.Message.OnDownloadStateChanged(downloadState))
        if (downloadState is DownloadCompleted) {
            onLocalPathReceived(downloadState.path)
        }
    }

    private fun onLocalPathReceived(localPath: String) {
        scope.launch(Dispatchers.Default) {
            // File parsing runs on the Default dispatcher; a null result becomes an error message
            // that names the path.
            InternalApi.parseUrlFile(localPath)?.let { url ->
                safeDispatch(UrlAttachmentViewerStore.Message.OnUrlChanged(url))
            } ?: onError("Failed to parse url from path $localPath.")
        }
    }

    private fun onError(throwable: Throwable) {
        // A throwable without a message yields an empty error text.
        onError(throwable.message ?: "")
    }

    private fun onError(message: String) {
        safeDispatch(UrlAttachmentViewerStore.Message.OnError(message))
    }

    private fun safeDispatch(message: UrlAttachmentViewerStore.Message) {
        // Launched on Main because callers run on Rx threads or on the Default dispatcher.
        scope.launch(Dispatchers.Main) {
            dispatch(message)
        }
    }

    /**
     * Фабрика для создания [UrlAttachmentViewerExecutor].
     *
     * @see UrlAttachmentViewerExecutor
     */
    @AssistedFactory
    interface Factory {
        /**
         * Takes no assisted arguments, so only the loading manager is injected.
         */
        fun create(): UrlAttachmentViewerExecutor
    }
}

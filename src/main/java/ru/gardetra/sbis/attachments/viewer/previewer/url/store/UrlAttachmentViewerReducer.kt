/*
 * Pure reducer for the URL viewer store: each message returns a copied State and never changes the
 * existing one. New args reset the url and any user message. A new url clears the message, and an
 * error sets it. Download progress only changes state when the args are WithDownload.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.store

import com.arkivanov.mvikotlin.core.store.Reducer
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.url.di.UrlAttachmentViewerDIScope
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStore.Message
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStore.State

/**
 * Реализация [Reducer] для [UrlAttachmentViewerStore].
 */
@UrlAttachmentViewerDIScope
internal class UrlAttachmentViewerReducer @Inject constructor() :
    Reducer<State, Message> {

    override fun State.reduce(msg: Message): State = when (msg) {
        is Message.OnArgsChanged -> onArgsChanged(msg.args)
        is Message.OnUrlChanged -> onUrlChanged(msg.url)
        is Message.OnError -> onError(msg.message)
        is Message.OnDownloadStateChanged -> onDownloadStateChanged(msg.downloadState)
    }

    /**
     * Keeps downloadState but drops the url and message that belonged to the previous attachment.
     */
    private fun State.onArgsChanged(args: UrlViewerArgs) =
        copy(args = args, url = null, userMessage = null)

    /**
     * For any other args type the state is returned unchanged. When the download completes, its
     * path becomes the args' localPath. A failure also shows the cause's user message, and any
     * other state is only recorded.
     */
    private fun State.onDownloadStateChanged(downloadState: DownloadState) =
        (args as? UrlViewerArgs.WithDownload)?.let { downloadArgs ->
            when (downloadState) {
                is DownloadCompleted -> copy(
                    args = downloadArgs.copy(localPath = downloadState.path),
                    downloadState = downloadState
                )
                is DownloadFailure -> copy(downloadState = downloadState, userMessage = downloadState.cause.userMessage)
                else -> copy(downloadState = downloadState)
            }
        } ?: this

    /**
     * A url that arrives clears a stale error message.
     */
    private fun State.onUrlChanged(url: String) = copy(url = url, userMessage = null)

    private fun State.onError(message: String) = copy(userMessage = message)
}

/*
 * Builds the download screen model: the file name comes from the request, the status text from the
 * caller, and the progress flag and preview from the state.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import java.io.File
import javax.inject.Inject

/**
 * Фабрика модели экрана загрузки: имя файла, описание хода загрузки и превью загруженного файла.
 */
class AttachmentDownloadVMFactory @Inject constructor(
    private val context: Context,
    private val previewSourcesFactory: AttachmentPreviewSourcesFactory
) {

    /**
     * isInProgress holds for a missing state, for processing and for waiting on the network. Only
     * a completed download passes a second argument for previews, the file-scheme Uri of its path,
     * so /data/x/a.pdf becomes a file Uri of that path; in every other case both arguments are
     * null.
     */
    fun create(request: DownloadRequest, state: DownloadState?, stateDesc: String): AttachmentDownloadVM =
        AttachmentDownloadVM(
            name = request.fileName(),
            stateDesc = stateDesc,
            isInProgress = state == null || state is DownloadInProcessing || state is DownloadWaitingNetwork,
            previewSources = previewSourcesFactory.create(
                null,
                (state as? DownloadCompleted)?.let { Uri.fromFile(File(it.path)).toString() }
            )
        )

    /**
     * URL requests fall back from fileName to the url's last path segment, then to the whole url.
     * The when has no else branch, so a new DownloadRequest subtype needs its own case here.
     */
    private fun DownloadRequest.fileName(): String = when (this) {
        is DefaultDownloadRequest -> download.displayName
        is DownloadOriginalRequest -> download.displayName
        is DownloadAsPdfRequest -> download.displayName
        is DownloadByUrlRequest -> fileName ?: Uri.parse(url).lastPathSegment ?: url
    }
}

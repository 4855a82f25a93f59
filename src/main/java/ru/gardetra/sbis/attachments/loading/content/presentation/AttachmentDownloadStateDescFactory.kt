/*
 * Turns a download request and its current state into the status line on the download screen,
 * using string resources for fixed texts and the failure cause's own message for errors.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.content.Context
import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import javax.inject.Inject

/**
 * Описание состояния загрузки для экрана загрузки.
 */
class AttachmentDownloadStateDescFactory @Inject constructor(
    private val context: Context
) {

    fun create(request: DownloadRequest, state: DownloadState?): String = when (state) {
        // A missing state counts as the start of processing, so the line shows the prefix with 0%;
        // any state type not listed here gives an empty string.
        null -> processingDesc(request, 0)
        is DownloadInProcessing -> processingDesc(request, state.progress)
        is DownloadWaitingNetwork -> context.getString(R.string.attachments_download_offline_error)
        is DownloadCompleted -> context.getString(R.string.attachments_download_completed)
        is DownloadFailure -> state.cause.userMessage
        else -> ""
    }

    private fun processingDesc(request: DownloadRequest, progress: Int): String {
        val prefix = context.getString(
            if (request is DownloadAsPdfRequest) R.string.attachments_pdf_generation_in_processing_prefix
            else R.string.attachments_download_in_processing_prefix
        )
        // Example: a DownloadAsPdfRequest at progress 42 yields the PDF-generation prefix, a space
        // and "42%"; every other request type uses the download prefix.
        return "$prefix $progress%"
    }
}

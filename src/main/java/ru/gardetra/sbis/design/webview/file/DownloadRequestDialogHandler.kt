/*
 * Shows the download dialog for a request and reports the request as handled. The dialog request
 * is built from the request's url and file name, with the downloads folder of external storage as
 * its target. Blob URLs are declined so that a chained handler can take the request instead.
 */
package ru.gardetra.sbis.design.webview.file

import android.view.View

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.webview.util.WebViewUtil
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

import timber.log.Timber

/**
 * Обработчик диалога загрузки файла
 * 
 * @param downloadFragmentFactory фабрика для получения диалогового фрагмента
 * @param storageProvider хранилище данных
 * @param logger логгер
 */
class DownloadRequestDialogHandler(
    private val downloadFragmentFactory: DownloadFragmentFactory,
    private val storageProvider: ExternalStorageProvider,
    private val logger: Timber.Tree,
) : DownloadRequestHandler {
    override fun downloadFile(host: View, request: DownloadRequest): Boolean {
        // Returning false instead of throwing lets a CompositeDownloadRequestHandler pass the blob
        // request on to the next handler.
        if (request.isBlob) {
            logger.w("Blob files unsupported for download with dialog")
            return false
        }

        val fragmentManager = WebViewUtil.findWebViewHost(host).fragmentManager
        // The tag check stops a second dialog from being added while one is already shown or
        // waiting to be committed, for example after repeated download taps. The method still
        // returns true in that case.
        if (!fragmentManager.hasFragmentOrPendingTransaction(DOWNLOAD_DIALOG_TAG)) {
            // commitAllowingStateLoss does not throw if the host's state is already saved. The
            // cost is that the added dialog can be lost if that state is later restored.
            fragmentManager.beginTransaction()
                .add(
                    downloadFragmentFactory.createDownloadDialogFragment(request.toFragmentRequest()),
                    DOWNLOAD_DIALOG_TAG
                )
                .commitAllowingStateLoss()
        }
        return true
    }

    /**
     * The downloads folder is read from the storage provider on every conversion, not cached when
     * the handler is built.
     */
    private fun DownloadRequest.toFragmentRequest() = DownloadByUrlRequest(
        url = url,
        fileName = fileName,
        folder = storageProvider.externalStorage.downloadsDir.dir
    )

}

private const val DOWNLOAD_DIALOG_TAG = "WEBVIEW_DOWNLOAD_DIALOG_TAG"

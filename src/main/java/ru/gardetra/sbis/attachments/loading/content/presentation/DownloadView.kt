package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener

/**
 * Экран загрузки файла.
 */
interface DownloadView : DownloadStateChangedListener {

    fun displayDownloadVM(downloadVM: AttachmentDownloadVM)

    /** Закрыть экран. */
    fun finish()

    /** Запросить разрешение на запись во внешнее хранилище. */
    fun requestWriteExternalStoragePermissions()

    fun showError(errorMessage: String)

    fun showMessage(message: String)
}

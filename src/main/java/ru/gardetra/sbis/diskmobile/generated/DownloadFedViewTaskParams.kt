package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Параметры задачи на загрузку файла FedView.
 */
@Keep
data class DownloadFedViewTaskParams(
    var fileId: String,
    var blObject: String,
    var pdfParams: DownloadPdfTaskParams? = null
)

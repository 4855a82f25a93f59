package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Параметры задачи на загрузку pdf файла.
 */
@Keep
data class DownloadPdfTaskParams(
    var blObject: String = "",
    var fileId: String = "",
    var printStamp: Boolean = false,
    var docType: String? = null,
    var docSubType: String? = null,
    var formatVersion: String? = null,
    var formatSubVersion: String? = null,
    var isFormalized: Boolean? = null
)

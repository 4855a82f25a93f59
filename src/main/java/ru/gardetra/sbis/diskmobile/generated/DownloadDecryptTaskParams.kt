package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Параметры задачи на загрузку и расшифровывание файла.
 */
@Keep
data class DownloadDecryptTaskParams(
    var blObject: String = "",
    var fileId: String = "",
    var pass: String? = null,
    var stamp: String? = null
)

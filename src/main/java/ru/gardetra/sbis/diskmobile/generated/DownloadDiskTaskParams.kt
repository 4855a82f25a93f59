package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Параметры задачи на загрузку файла с диска.
 */
@Keep
data class DownloadDiskTaskParams(
    var url: String? = null,
    var fileId: String? = null
)

package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Вариант задачи загрузки файла: заполнен один из параметров.
 */
@Keep
data class DownloadVariant(
    var disk: DownloadDiskTaskParams? = null,
    var pdf: DownloadPdfTaskParams? = null
)

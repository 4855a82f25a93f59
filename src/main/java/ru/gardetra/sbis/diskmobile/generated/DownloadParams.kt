package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Параметры задачи на загрузку файла.
 */
@Keep
data class DownloadParams(
    var id: UUID? = null,
    var fileName: String? = null,
    var pathTo: String? = null,
    var opParams: DownloadVariant = DownloadVariant()
)

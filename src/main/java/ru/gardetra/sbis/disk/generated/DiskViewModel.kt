package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Для отображения папки или файла.
 */
@Keep
data class DiskViewModel(
    var id: UUID,
    var data: ItemVariant = ItemVariant()
)

package ru.gardetra.sbis.communication_decl.communicator.media.data

import android.net.Uri
import java.util.UUID

/**
 * Откуда берётся медиафайл.
 */
sealed interface SourceData {

    /** Файл по ссылке [url]; [locationId] - идентификатор файла на диске, если он известен. */
    data class UriData(val url: Uri?, val locationId: UUID? = null) : SourceData

    /** Файл на диске по идентификатору вложения [attachId]. */
    data class DiskData(val attachId: String?) : SourceData
}

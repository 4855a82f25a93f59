/*
 * Mutable download request: attachId must be given, fileName defaults to empty, and pathTo and
 * parentId default to null.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DownloadParams(
    var attachId: UUID,
    var fileName: String = "",
    var pathTo: String? = null,
    var parentId: String? = null,
)

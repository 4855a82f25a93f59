/*
 * Describes one file by numeric and UUID identifiers, storage locations, name, size and operation
 * id.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class FileData(
        var id: Long = 0,
        var redId: Long = 0,
        var attachId: UUID? = null,
        var redactionId: UUID? = null,
        var diskUUID: String? = null,
        var inSS: Short = 0,
        var fileName: String = "",
        var size: Long = 0,
        var localUrl: String? = null,
        var operationId: String? = null,
        var data: ByteArray = byteArrayOf()
)

/*
 * Holds one attachment command's error: the id, file name, status and message.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
data class CommandErrorDetails<ID_TYPE>(
    var attachId: ID_TYPE? = null,
    var fileName: String? = null,
    var errorState: AttachmentExceptionStatus = AttachmentExceptionStatus.OK,
    var errorMsg: String = ""
)

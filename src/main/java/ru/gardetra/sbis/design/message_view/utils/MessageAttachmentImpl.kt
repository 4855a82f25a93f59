package ru.gardetra.sbis.design.message_view.utils

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

/**
 * Вложение сообщения для отображения в облаке, собранное из данных о файле.
 */
@Parcelize
internal data class MessageAttachmentImpl(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val name: String,
    val fullName: String,
    val flags: Set<AttachmentFlag>,
    val signsCount: Int,
    val localUri: String?,
    val previewUrls: Map<Int, String> = emptyMap(),
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val uploadState: UploadState? = null,
) : MessageAttachment

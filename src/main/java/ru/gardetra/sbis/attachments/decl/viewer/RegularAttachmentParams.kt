package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Параметры вложения для просмотра.
 *
 * @property catalogParams параметры каталога, из которого открыто вложение.
 * @property type тип файла, если известен заранее.
 */
@Parcelize
data class RegularAttachmentParams(
    override val blObjectName: String,
    override val attachmentId: AttachmentId,
    val catalogParams: CatalogParams? = null,
    override val type: FileUtil.FileType? = null
) : AttachmentViewerArgs.Params

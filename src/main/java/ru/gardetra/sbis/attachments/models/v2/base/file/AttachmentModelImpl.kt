/*
 * Defines the default data-class implementation of AttachmentModel, made parcelable by the
 * Parcelize plugin, and two extension flags that are derived only from the model's file type.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Реализация модели вложения по умолчанию.
 */
@Parcelize
data class AttachmentModelImpl(

    override val id: AttachmentId,

    override val title: String,

    override val extension: String,

    override val type: FileUtil.FileType,

    override val state: AttachmentState,

) : AttachmentModel

/**
 * True only for the FOLDER type, which makes fullTitle drop the extension, localPreviewUri return
 * null and previewMap return null.
 */
val AttachmentModel.isFolder: Boolean get() = type == FileUtil.FileType.FOLDER

val AttachmentModel.isKnowledge: Boolean get() = type == FileUtil.FileType.KNOWLEDGE

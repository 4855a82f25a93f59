/*
 * Parcelable EDO folder model whose constructor values all go into the Parcel. Its type is always
 * FOLDER, so isFolder holds for every instance.
 */
package ru.gardetra.sbis.attachments.models.impl

import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель папки вложений ЭДО.
 */
@Parcelize
data class AttachmentEdoFolder(
    override val id: AttachmentId,
    override val name: String,
    override val modifyDate: Date?,
    override val allowedActionsTypes: Set<AttachmentActionType>,
    override val redactionsCount: Int,
    override val flags: Set<AttachmentFlag>,
    override val size: Long
) : AttachmentEdoModel, AttachmentSizeModel {

    /**
     * Kept out of the Parcel. It is not a constructor value, so its initializer sets FOLDER again
     * on each restored instance.
     */
    @IgnoredOnParcel
    override val type: FileUtil.FileType = FileUtil.FileType.FOLDER
}

/*
 * Produces params for entering or leaving a folder. The folder is stored on the entity whatever
 * its variant, and everything else is copied unchanged; a null folder clears it. Because it is
 * Parcelable, it can be written into a Parcel.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParamsEditor

/**
 * Переход списка по умолчанию в папку: та же сущность с другой открытой папкой.
 */
@Parcelize
internal class DefAttachmentListParamsEditor : AttachmentListParamsEditor<DefAttachmentListParams> {

    /**
     * The exhaustive when is needed because each entity variant is its own data class with its own
     * copy.
     */
    override fun withFolder(params: DefAttachmentListParams, folder: AttachmentListFolder?): DefAttachmentListParams =
        params.copy(
            entity = when (val entity = params.entity) {
                is DefAttachmentListEntity.CloudObject -> entity.copy(folder = folder)
                is DefAttachmentListEntity.LocalFolder -> entity.copy(folder = folder)
                is DefAttachmentListEntity.CloudFolder -> entity.copy(folder = folder)
            }
        )
}

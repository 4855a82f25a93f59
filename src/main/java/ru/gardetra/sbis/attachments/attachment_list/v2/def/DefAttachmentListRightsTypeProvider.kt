/*
 * Works out the list's rights by reading the relevant folder's record on the IO dispatcher and
 * mapping it to a rights type. An open folder takes precedence over the entity. Local and cloud
 * folder entities are read by their own ids, while a cloud object has no record, which yields
 * EMPTY.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.canEdit
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.toOldId

/**
 * Права на список по умолчанию. В папке (открытой папке списка или папке, которую показывает
 * список) они берутся из записи папки: право записи в неё даёт [AttachmentListRightsType.CAN_WRITE],
 * право чтения - [AttachmentListRightsType.CAN_READ]. У корня документа своей записи нет, и когда
 * прав неоткуда взять, ответ самый строгий: [AttachmentListRightsType.EMPTY] (прав нет или они не
 * известны).
 */
@Parcelize
internal class DefAttachmentListRightsTypeProvider : AttachmentListRightsTypeProvider<DefAttachmentListParams> {

    override suspend fun getRightsType(params: DefAttachmentListParams): AttachmentListRightsType =
        withContext(Dispatchers.IO) {
            val folderInfo = readFolderInfo(AttachmentsPlugin.diComponent.readAttachmentUseCase(), params)
            when {
                // Order decides the answer: edit rights give CAN_WRITE even without READ, a true
                // READ entry gives CAN_READ, and a missing or false READ entry gives EMPTY.
                folderInfo == null -> AttachmentListRightsType.EMPTY
                folderInfo.canEdit -> AttachmentListRightsType.CAN_WRITE
                folderInfo.data.rights[RightsType.READ] == true -> AttachmentListRightsType.CAN_READ
                else -> AttachmentListRightsType.EMPTY
            }
        }

    private fun readFolderInfo(useCase: ReadAttachmentUseCase, params: DefAttachmentListParams): FileInfo? {
        // An open folder is read by its converted id, and the entity is not consulted, even if
        // that read returns null.
        params.folder?.id?.let { folderId -> return readInfo(useCase, folderId.toOldId()) }
        return when (val entity = params.entity) {
            is DefAttachmentListEntity.LocalFolder ->
                useCase.readAttachmentInfo(entity.localId, entity.localRedactionId, false)
            is DefAttachmentListEntity.CloudFolder -> useCase.readAttachmentInfo(entity.id, null)
            is DefAttachmentListEntity.CloudObject -> null
        }
    }

    private fun readInfo(useCase: ReadAttachmentUseCase, id: AttachmentId): FileInfo? = when {
        // A non-zero localId selects the local lookup, otherwise a disk uuid selects the cloud
        // lookup. With neither, nothing is read and the result is EMPTY.
        id.localId != 0L -> useCase.readAttachmentInfo(id.localId, id.localRedactionId, false)
        id.diskUuid != null -> useCase.readAttachmentInfo(id.diskUuid, id.diskRedactionUuid)
        else -> null
    }
}

package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams

/**
 * Права на список по умолчанию: экран, создающий компонент, разрешает добавлять вложения, а права
 * на каждое вложение приходят с ним самим (его разрешённые действия).
 */
@Parcelize
internal class DefAttachmentListRightsTypeProvider : AttachmentListRightsTypeProvider<DefAttachmentListParams> {

    override suspend fun getRightsType(params: DefAttachmentListParams): AttachmentListRightsType =
        AttachmentListRightsType.CAN_WRITE
}

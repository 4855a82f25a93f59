/*
 * Builds the arguments that open one attachment of the default list in the viewer. It accepts
 * either the list's view model or the newer attachment model. Both paths produce regular
 * attachment viewer arguments bound to the same business object name.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.attachments.paginated_viewer_components.AttachmentViewerArgsMapper
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы просмотрщика для вложений объекта [blObjectName] из списка по умолчанию.
 */
@Parcelize
internal class DefAttachmentViewerArgsMapper(
    private val blObjectName: String
) : AttachmentViewerArgsMapper {

    /**
     * The identifier is rebuilt from the view model's raw fields, and an empty disk id becomes
     * null. The view model itself is passed on as the file info.
     */
    override fun map(attachment: FileInfoViewModel): ViewerArgs = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams(
            blObjectName = blObjectName,
            attachmentId = AttachmentId(
                id = attachment.id,
                fileUuid = attachment.attachId,
                registryUuid = attachment.redId,
                diskUuid = attachment.sbisDiskId?.takeIf(String::isNotEmpty),
                catalogUuid = attachment.catalogId,
                redactionUuid = attachment.redactionId
            ).toOldId()
        ),
        title = attachment.title,
        fileInfo = attachment
    )

    /**
     * The model path passes the type and the full title but no file info.
     */
    override fun map(attachment: AttachmentModel): ViewerArgs = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams(
            blObjectName = blObjectName,
            attachmentId = attachment.id.toOldId(),
            type = attachment.type
        ),
        title = attachment.fullTitle()
    )
}

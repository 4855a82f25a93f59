package ru.gardetra.sbis.attachments.attachment_list.move

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Параметры экрана перемещения: вложения [attachmentsLocalIds] списка [attachmentListParams]
 * переносятся сервисом [moveService] в выбранную папку.
 */
@Parcelize
class MoveAttachmentConfig(
    val attachmentListParams: AttachmentListParams,
    val moveService: AttachmentMoveService<*>,
    val attachmentsLocalIds: List<UUID>
) : Parcelable

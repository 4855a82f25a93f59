package ru.gardetra.sbis.attachments.action

import java.io.File
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие над файлом вложения на устройстве: открыть, поделиться или скачать.
 *
 * @property type тип действия.
 * @property targetDir папка, в которую скачивается файл, null если файл не сохраняется.
 * @property isSilent выполнить без сообщений пользователю.
 */
class AttachmentLocalAction(
    override val id: AttachmentId,
    override val blObjectName: String,
    val type: AttachmentActionType,
    val targetDir: File?,
    val isSilent: Boolean
) : AloneAttachmentAction()

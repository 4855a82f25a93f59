package ru.gardetra.sbis.design.cloud_view.content.attachments.model

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Вложение сообщения, показываемое в облаке.
 */
interface MessageAttachment : AttachmentModel

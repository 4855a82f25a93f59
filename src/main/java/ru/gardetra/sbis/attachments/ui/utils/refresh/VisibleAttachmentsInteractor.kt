package ru.gardetra.sbis.attachments.ui.utils.refresh

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сообщает контроллеру, какие вложения видны на экране, чтобы он обновлял только их.
 */
interface VisibleAttachmentsInteractor : Feature {

    suspend fun onAttachmentAppeared(id: AttachmentId)

    suspend fun onAttachmentDisappeared(id: AttachmentId)
}

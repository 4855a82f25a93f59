package ru.gardetra.sbis.design.cloud_view.content.attachments

import android.content.Context
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

/**
 * Слушатель нажатия на вложение в облаке сообщения.
 */
interface AttachmentClickListener {

    /**
     * Нажато вложение [attachment] из вложений сообщения [attachments].
     */
    fun onAttachmentClicked(context: Context, attachment: MessageAttachment, attachments: List<MessageAttachment>)
}

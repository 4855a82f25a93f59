package ru.gardetra.sbis.design.message_view.model

import android.text.TextUtils
import java.util.UUID
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

/**
 * Данные сообщения, которое показывается в облаке: автор, время и содержимое облака (цитата, текст и вложения).
 */
interface CloudViewData : MessageViewData {

    /** Текст облака; null, если у облака нет текста (например, у видеосообщения). */
    val text: CharSequence?
        get() = null

    /** Вложения сообщения. */
    val attachments: List<MessageAttachment>
        get() = emptyList()

    /** Процитированное сообщение; null, если цитаты нет. */
    val quotedMessageUuid: UUID?
        get() = null

    /** Текст цитаты. */
    val quoteText: CharSequence?
        get() = null
}

/**
 * Текстовое сообщение в облаке.
 *
 * @param messageData данные сообщения
 * @property text текст сообщения
 * @property attachments вложения сообщения
 * @property quotedMessageUuid процитированное сообщение
 * @property quoteText текст цитаты
 */
data class TextCloudViewData(
    private val messageData: CoreMessageData,
    override val text: CharSequence?,
    override val attachments: List<MessageAttachment> = emptyList(),
    override val quotedMessageUuid: UUID? = null,
    override val quoteText: CharSequence? = null
) : CloudViewData, CoreMessageData by messageData {
    override val type: MessageType = if (messageData.outgoing) MessageType.OUTCOME_MESSAGE else MessageType.INCOME_MESSAGE

    override fun hasTheSameContent(otherItem: MessageViewData): Boolean =
        otherItem is TextCloudViewData && messageData == otherItem.messageData && TextUtils.equals(text, otherItem.text) &&
            attachments == otherItem.attachments && quotedMessageUuid == otherItem.quotedMessageUuid &&
            TextUtils.equals(quoteText, otherItem.quoteText)
}

package ru.gardetra.sbis.design.message_view.model

import android.text.TextUtils

/**
 * Данные сообщения, которое показывается в облаке: автор, время и содержимое облака.
 */
interface CloudViewData : MessageViewData {

    /** Текст облака; null, если у облака нет текста (например, у видеосообщения). */
    val text: CharSequence?
        get() = null
}

/**
 * Текстовое сообщение в облаке.
 *
 * @param messageData данные сообщения
 * @property text текст сообщения
 */
data class TextCloudViewData(
    private val messageData: CoreMessageData,
    override val text: CharSequence?
) : CloudViewData, CoreMessageData by messageData {
    override val type: MessageType = if (messageData.outgoing) MessageType.OUTCOME_MESSAGE else MessageType.INCOME_MESSAGE

    override fun hasTheSameContent(otherItem: MessageViewData): Boolean =
        otherItem is TextCloudViewData && messageData == otherItem.messageData && TextUtils.equals(text, otherItem.text)
}

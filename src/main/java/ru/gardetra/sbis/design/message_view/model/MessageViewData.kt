package ru.gardetra.sbis.design.message_view.model

/**
 * Данные одного сообщения для [ru.gardetra.sbis.design.message_view.ui.MessageView].
 */
interface MessageViewData : CoreMessageData {

    /** Тип сообщения, по нему выбирается содержимое View. */
    val type: MessageType

    /** Показывает ли [otherItem] то же содержимое, что и это сообщение. */
    fun hasTheSameContent(otherItem: MessageViewData): Boolean = this == otherItem
}

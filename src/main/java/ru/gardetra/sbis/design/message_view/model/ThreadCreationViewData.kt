package ru.gardetra.sbis.design.message_view.model

/** Модель данных для удобного отображения сообщения создания треда, расширяет [CoreMessageData]. */
data class ThreadCreationViewData internal constructor(
    private val messageData: CoreMessageData,
    val text: CharSequence?
) : MessageViewData,
    CoreMessageData by messageData {
    /**
     * Fixed for this class. Every other CoreMessageData member forwards to messageData.
     */
    override val type: MessageType = MessageType.THREAD_CREATION_MESSAGE
}

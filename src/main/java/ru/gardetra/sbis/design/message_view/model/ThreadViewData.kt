package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.design.cloud_view.thread.data.ThreadData

/** Модель данных для удобного отображения сообщения, из которого был создан тред, расширяет [CoreMessageData]. */
data class ThreadViewData internal constructor(
    private val messageData: CoreMessageData,
    val threadData: ThreadData
) : MessageViewData,
    CoreMessageData by messageData {
    /**
     * Always THREAD_MESSAGE. The remaining CoreMessageData members are served by the wrapped
     * messageData.
     */
    override val type: MessageType = MessageType.THREAD_MESSAGE
}

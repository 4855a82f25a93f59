package ru.gardetra.sbis.design.message_view.utils

import android.content.Context
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder

/**
 * Фабрика общих компонентов View сообщений для экранов переписки.
 */
class MessageViewComponentsFactory {

    /** Создать пул содержимого View сообщений одного списка. */
    fun createMessageViewPool(
        context: Context,
        mediaPlayer: MediaPlayer?,
        messageResourcesHolder: MessageResourcesHolder
    ): MessageViewPool = MessageViewPool(context, mediaPlayer, messageResourcesHolder)
}

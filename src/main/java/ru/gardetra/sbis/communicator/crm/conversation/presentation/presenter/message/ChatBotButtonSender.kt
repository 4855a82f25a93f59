/*
 * Sends a chat-bot button's title into the chat as a reply to the service message that carried the
 * button.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin

/**
 * Класс для отправки сообщения нажатия на кнопку в чат-боте
 * */
internal class ChatBotButtonSender(
    private val chatUuid: UUID,
    private val serviceMessageUuid: UUID,
    private val title: String
) {
    suspend operator fun invoke() {
       // If the plugin dependency has no sendMessageUseCase, the safe call skips sending and
       // invoke returns normally.
       CRMConversationPlugin.singletonComponent.dependency.sendMessageUseCase?.sendMessageWithoutLosingDraft(
            chatUuid = chatUuid,
            text = title,
            replyTo = serviceMessageUuid,
            serviceObject = getChatBotButtonServiceObject(),
        )
    }
}

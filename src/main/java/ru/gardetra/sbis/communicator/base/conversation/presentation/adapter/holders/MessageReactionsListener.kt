package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Действия с реакцией пользователя для сообщения.
 */
interface MessageReactionsListener<MESSAGE : BaseConversationMessage> {

    /**
     * Нажатие на реакцию пользователя в сообщении.
     *
     * @param message сообщение, в котором отображается реакция
     * @param id реакция, на которую нажал пользователь
     */
    fun onMessageReactionClicked_cgXfNdA(message: MESSAGE, id: String) {}
}

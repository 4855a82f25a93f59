package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Слушатель выбора сообщения в списке (долгого нажатия для меню действий).
 */
interface MessageSelectionListener<MESSAGE : BaseConversationMessage> {

    /** Выбрано сообщение [conversationMessage]. */
    fun onMessageSelected(conversationMessage: MESSAGE)
}

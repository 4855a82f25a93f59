package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Слушатель нажатий на сообщение списка.
 */
interface MessageClickListener<MESSAGE : BaseConversationMessage>

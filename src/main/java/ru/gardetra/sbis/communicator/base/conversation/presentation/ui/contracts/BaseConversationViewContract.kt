package ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Вью экрана переписки с сообщениями [MESSAGE].
 */
interface BaseConversationViewContract<MESSAGE : BaseConversationMessage> : BaseConversationMessagesView

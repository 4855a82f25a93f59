package ru.gardetra.sbis.communicator.base.conversation.data.model

import java.util.UUID

/**
 * Состояние экрана переписки, которое держит презентер сообщений.
 *
 * @property selectedMessage выбранное сообщение (для меню действий и редактирования).
 * @property messagesInProgress сообщения, у которых показан прогресс.
 */
class ConversationState<MESSAGE : BaseConversationMessage>(
    var selectedMessage: MESSAGE? = null,
    val messagesInProgress: MutableSet<UUID> = mutableSetOf()
)

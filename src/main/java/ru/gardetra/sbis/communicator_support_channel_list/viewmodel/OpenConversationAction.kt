package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

/**
 * Открыть переписку [id].
 *
 * @property conversationSourceType откуда открывается переписка.
 * @property needBackButton нужна ли на экране переписки кнопка "назад".
 */
data class OpenConversationAction(
    val id: UUID,
    val conversationSourceType: ConversationSourceType,
    val needBackButton: Boolean
)

package ru.gardetra.sbis.message_panel.interactor.recipients

import java.util.UUID

/**
 * Работа панели сообщений со списками получателей.
 */
interface MessagePanelRecipientsInteractor {

    /** Выбраны ли в [personUuids] все участники канала [conversationUuid]. */
    fun checkAllMembersSelected(conversationUuid: UUID, personUuids: ArrayList<UUID>): Boolean
}

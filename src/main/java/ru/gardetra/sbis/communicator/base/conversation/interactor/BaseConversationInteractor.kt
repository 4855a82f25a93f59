package ru.gardetra.sbis.communicator.base.conversation.interactor

import java.util.UUID

/**
 * Интерактор переписки: общие для переписок операции над сообщениями.
 */
interface BaseConversationInteractor {

    /** Есть ли у сообщения [messageUuid] обогащённое содержимое (вложения). */
    suspend fun checkMessageRichness(messageUuid: UUID): Boolean
}

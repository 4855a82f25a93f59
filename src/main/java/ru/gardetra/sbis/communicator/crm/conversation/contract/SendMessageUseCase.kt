package ru.gardetra.sbis.communicator.crm.conversation.contract

import java.util.UUID

/**
 * Отправка сообщения в переписку в обход панели сообщений: набранный в панели черновик остаётся.
 */
interface SendMessageUseCase {

    /** Отправить в переписку [chatUuid] текст [text] ответом на сообщение [replyTo] с сервисным объектом [serviceObject]. */
    suspend fun sendMessageWithoutLosingDraft(chatUuid: UUID, text: String, replyTo: UUID?, serviceObject: String?)
}

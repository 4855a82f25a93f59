package ru.obnera.push.subscriber.controller.model.chat

import java.io.Serializable
import java.util.UUID

/**
 * Сообщение [relevantMessageUuid] чата [chatUuid] из пуш-уведомления.
 */
data class ChatTransferModel(
    val chatUuid: UUID,
    val relevantMessageUuid: UUID
) : Serializable

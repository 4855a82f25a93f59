package ru.gardetra.sbis.design.message_view.model

import java.util.UUID

/**
 * Общие данные сообщения, пришедшего с бекенда: их делегируют модели всех типов сообщений.
 *
 * @property uuid идентификатор сообщения (null у сообщений, которых нет на бекенде, например приветствий)
 * @property outgoing исходящее ли сообщение
 * @property authorName имя автора для показа
 * @property sendTime время отправки для показа
 */
interface CoreMessageData {
    val uuid: UUID?
    val outgoing: Boolean
    val authorName: String?
    val sendTime: String?
}

/**
 * Реализация [CoreMessageData] по умолчанию.
 */
data class CoreMessageDataImpl(
    override val uuid: UUID? = null,
    override val outgoing: Boolean = false,
    override val authorName: String? = null,
    override val sendTime: String? = null
) : CoreMessageData

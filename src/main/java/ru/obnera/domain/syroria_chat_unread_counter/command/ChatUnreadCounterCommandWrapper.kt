package ru.obnera.domain.syroria_chat_unread_counter.command

import io.reactivex.Single
import java.util.UUID

/**
 * Обёртка команд чата с компанией.
 */
interface ChatUnreadCounterCommandWrapper {

    /** Идентификатор чата пользователя с группой [socialGroupUuid], если чат уже есть. */
    fun getChatUuidIfExist(socialGroupUuid: UUID): Single<UUID>
}

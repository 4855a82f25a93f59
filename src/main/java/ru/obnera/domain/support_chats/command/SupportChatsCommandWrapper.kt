package ru.obnera.domain.support_chats.command

import io.reactivex.Completable
import java.util.UUID

/**
 * Обёртка команд чатов поддержки.
 */
interface SupportChatsCommandWrapper {

    /** Закрепляет за чатами поддержки источник — группу [socialGroupUuid] компании. */
    fun setFixedSource(socialGroupUuid: UUID): Completable
}

package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Вспомогательный объект, для получения результата GetFirstMessages.
 */
@Keep
data class GetFirstMessagesResult(

    /** Текст первых сообщений. */
    var firstMessagesText: String = "",

    /** Статус ответа. */
    var status: CommandStatus = CommandStatus())

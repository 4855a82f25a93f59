package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат выполнения операции пометки сообщения как прочитанного.
 */
@Keep
data class MarkMessagesResult (

    /**
     * Кол-во непрочитанных.
     */
    var unreadCount: Int = 0,

    /**
     * Статус выполнения команды
     */
    var status: CommandStatus = CommandStatus()

)

package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * @property data данные
 * @property status статус запроса
 *
 */
@Keep
data class MessageListResult(
        var data: ArrayList<Message> = ArrayList(),

        var status: CommandStatus = CommandStatus()
)

/*
 * Pairs an optional message with a command status, which defaults to a new `CommandStatus`.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
data class MessageResult (
    var data: Message? = null,
    var status: CommandStatus = CommandStatus()
)

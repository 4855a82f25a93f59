/*
 * Pairs an optional dialog document with a command status. data stays null unless it is set.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
data class DialogDocumentResult(
    var data: DialogDocument? = null,
    var status: CommandStatus = CommandStatus()
)

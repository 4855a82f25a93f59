/*
 * Pairs an optional dialog document id with a command status. Both have defaults, so the class can
 * be built with no arguments.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus
import java.util.UUID

@Keep
data class DialogDocumentStatus(
    var dialogDocumentId: UUID? = null,
    var status: CommandStatus = CommandStatus()
)

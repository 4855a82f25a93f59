package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Result of sending a message.
 *
 * @property dialogUuid UUID of the dialog.
 * @property messageUuid UUID of the message.
 * @property status Status of the command.
 */
@Keep
data class SendMessageResult(
    var dialogUuid:UUID? = null,
    var messageUuid:UUID? = null,
    var status:CommandStatus = CommandStatus(),
)

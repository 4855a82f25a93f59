/*
 * Query for one message's receiver read statuses: status, search text, anchor and count.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MessageReceiverReadStatusFilter(
    var messageUuid: UUID,
    var status: MessageReadStatus = MessageReadStatus.ALL,
    var searchString: String = "",
    var anchor: AnchorReadStatus,
    var count: Int = 0
)

/*
 * Conversation rows with a command status. The defaults give an empty list and a
 * default-constructed CommandStatus.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
data class ChatListResult (
    var data: ArrayList<ConversationViewData> = arrayListOf(),

    var status: CommandStatus = CommandStatus()
) {
}

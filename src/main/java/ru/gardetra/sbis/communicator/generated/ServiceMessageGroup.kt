package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The service message group.
 *
 * @property text The text of the group message.
 * @property messagesCount The count of messages in the group.
 * @property folded Is the messages are folded or unfolded.
 * @property hasMore Is there more group messages to load.
 * @property unfoldedMessagesLimit The limit of unfolded messages.
 * @property firstMessageUuid The UUID of the first message.
 * @property unreadCount The count of unread messages.
 */
@Keep
@Parcelize
data class ServiceMessageGroup(
        var text:String = "",
        var messagesCount:Int = 0,
        var folded:Boolean = false,
        var hasMore:Boolean = false,
        var unfoldedMessagesLimit:Int = 0,
        var firstMessageUuid:UUID,
        var unreadCount:Int = 0
) : Parcelable

/*
 * Holds one message as a parcelable data class with mutable fields, so it can be passed between
 * Android components and changed in place. @Parcelize generates the Parcelable code from the
 * constructor properties, and @Keep stops code shrinking from removing or renaming the class.
 * Every property except uuid has a default, so a Message can be built from a uuid alone. Its
 * identity for IdentifierProtocol comes from uuid and nodeType together, not from uuid alone.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Сообщение
 */
@Parcelize
@Keep
data class Message(
    var uuid: UUID,
    var parent: ParcelableTuple2<UUID, Boolean>? = null,
    var nodeType: Boolean? = null,
    var timestamp: Long = 0L,
    var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,
    var timestampSent: Long = 0L,
    var outgoing: Boolean = false,
    var forMe: Boolean = false,
    var removableType: MessageRemovableType = MessageRemovableType.NOT_REMOVABLE,
    var editable: Boolean = false,
    var canCreateThread: Boolean = false,
    var edited: Boolean = false,
    var read: Boolean = false,
    var readByMe: Boolean = false,
    var readByReceiver: Boolean = false,
    var receiverCount: Int = 0,
    var sender: Person = Person(),
    var receiverName: String? = null,
    var receiverLastName: String? = null,
    var content: ArrayList<MessageContentItem> = arrayListOf(),
    var rootElements: ArrayList<Int> = arrayListOf(),
    var attachmentCount: Int = 0,
    var isFinishedSignRequest: Boolean = false,
    var quotable: Boolean = false,
    var pinnable: Boolean = false,
    var readTimestamp: Long? = null,
    var readTimestampMe: Long? = null,
    var textModel: String = "",
    var serviceObject: String = "",
    var serviceMessageGroup: ServiceMessageGroup? = null,
    var firstInDay: Boolean = false,
    var inGroupConversation: Boolean = false,
    var answeredMessage: UUID? = null,
    var isPinned: Boolean = false,
    var reactions: EmotionPanelCopy? = null,
    var hasReactions: Boolean = false
) : Parcelable, IdentifierProtocol<ParcelableTuple2<UUID, Boolean>> {

    // Builds the identifier from uuid and nodeType, reading a null nodeType as false. For example,
    // uuid U with nodeType null gives (U, false), the same pair of values as uuid U with nodeType
    // false.
    override fun getIdentifier(): ParcelableTuple2<UUID, Boolean> = ParcelableTuple2(this.uuid, this.nodeType ?: false)
}

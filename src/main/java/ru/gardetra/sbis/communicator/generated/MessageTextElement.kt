package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo

/**@exclude*/
@Keep
data class MessageTextElement(
    var uuid: UUID? = null,
    var type: MessageContentItemType = MessageContentItemType.TEXT,
    var text: String = "",
    var parentUuid: UUID? = null,
    var parent: Int? = null,
    var childrenIds: ArrayList<UUID> = arrayListOf(),
    var childrenIndices: ArrayList<Int> = arrayListOf(),
    var level: Int = 0,
    var dialogUuid: UUID? = null,
    var messageUuid: UUID? = null,
    var messageTimestamp: String? = null,
    var senderUuid: UUID? = null,
    var attachment: AttachmentViewModel? = null,
    var fileInfo: FileInfo? = null,
    var signature: Signature? = null,
    var linkUrl: String? = null,
    var mentionedPersonUuid: UUID? = null,
    var messageGroup: ServiceMessageGroup? = null,
    var serviceMessage: ServiceMessage? = null
)

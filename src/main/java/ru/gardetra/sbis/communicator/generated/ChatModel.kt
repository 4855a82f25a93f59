/*
 * Holds the state of one chat as a plain mutable record: only uuid must be given, and every other
 * field starts from a default such as zero, an empty string, null, an empty list or a new nested
 * object. As a data class it compares, hashes and copies by all of these fields together.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus

@Keep
data class ChatModel(
    var uuid: UUID,
    var timestamp: Long = 0,
    var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,
    var chatType: ChatType = ChatType.UNKNOWN,
    var contentTimestamp: Long = 0,
    var unreadForMe: Int = 0,
    var favoriteTimestamp: Long? = null,
    var unreadAllCount: Int = 0,
    var lastReadByMeMsgTimestamp: Long? = null,
    var relevantMessage: UUID? = null,
    var relevantMessageSerializedModel: String = "",
    var pinnedMessage: UUID? = null,
    var documentUuid: UUID? = null,
    var documentTimestamp: Long? = null,
    var participants: ArrayList<UUID> = ArrayList(),
    var participantCount: Int = 0,
    var chatName: String = "",
    var photoUrl: String = "",
    var chatPermissions: Permissions = Permissions(),
    var administrators: ArrayList<UUID> = ArrayList(),
    var deleted: Boolean = false,
    var byRee: ByReeStruct = ByReeStruct(),
    var notificationOptions: ChatNotificationOptionsViewModel = ChatNotificationOptionsViewModel(),
    var lastSearchUuid: String = "",
    var createdTimestamp: Long = 0,
    var creatorUuid: UUID? = null,
    var isLock: Boolean = false,
    var photoFileId: String = "",
    var photoIds: String = "",
    var photoFileVersionId: String = "",
    var canDeleteChatPhoto: Boolean = false,
    var relevantMsgText: String? = null,
    var addInfo: String? = null,
    var fillColor: String? = null,
    var isNeedMessagesSync: Boolean = false,
    var isMarkedAsViewed: Boolean = false,
    var channelType: ChannelType = ChannelType.OPEN,
    var participationType: ParticipationType = ParticipationType.ONLY_EMPLOYEES,
    var dialogType: Int = 0,
    var pinnedMessages: String? = null,
    var ownerClientId: Long? = null
)

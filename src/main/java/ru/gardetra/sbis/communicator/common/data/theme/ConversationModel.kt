package ru.gardetra.sbis.communicator.common.data.theme

import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.generated.DocumentType
import ru.gardetra.sbis.communicator.generated.RelevantMessageType
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.profiles.generated.Person

/**
 * Модель ячейки переписки в списке: заголовок, участники, последнее сообщение, документ, счётчик непрочитанных
 * и доступные действия; поля по смыслу те же, что у записи переписки ядра (ConversationViewData).
 *
 * @property titleCounter приписка к заголовку, например число других участников "(+200)".
 * @property formattedUnreadCount счётчик непрочитанных, как он показывается ("+400").
 * @property documentIcon иконка типа документа (символ шрифта иконок).
 * @property isPreview модель превью в редакторе разметки.
 */
data class ConversationModel(
    val uuid: UUID,
    val title: String,
    val titleCounter: String?,
    val dateForSort: Long,
    val dateForSort2: Long?,
    val syncStatus: SyncStatus,
    val participantsCollage: List<Person>,
    val participantsCount: Int,
    val participantsPhotoUrls: List<String>,
    val messageUuid: UUID?,
    val messageType: RelevantMessageType,
    val messagePersonId: UUID?,
    val messagePersonName: String,
    val messagePersonCompany: String?,
    val messageDateSent: Long,
    val messageText: CharSequence,
    val isOutgoing: Boolean,
    val isRead: Boolean,
    val isReadByMe: Boolean,
    val isForMe: Boolean,
    val serviceText: String?,
    val unreadCount: Int,
    val formattedUnreadCount: String?,
    val documentUuid: UUID?,
    val documentType: DocumentType?,
    val documentTitle: String?,
    val documentIcon: String?,
    val documentName: String?,
    val documentText: String?,
    val documentUrl: String?,
    val attachmentCount: Int,
    val isChat: Boolean,
    val conversationType: ConversationType,
    val isPinned: Boolean,
    val meIsOwner: Boolean,
    val isInviteDialog: Boolean,
    val isSocnetEvent: Boolean,
    val photoUrl: String?,
    val canBeMarkedUnread: Boolean,
    val canBeMarkedRead: Boolean,
    val titleHighlights: TextHighlights?,
    val messageHighlights: TextHighlights?,
    val documentHighlights: TextHighlights?,
    val noticeType: Int?,
    val canBeDeleted: Boolean,
    val canBeUndeleted: Boolean,
    val canBeUnhide: Boolean,
    val isNotice: Boolean,
    val canSendMessageTo: Boolean,
    val hasAccess: Boolean,
    val isPreview: Boolean = false
) {
    /** Дата и время последнего сообщения, как они показываются в ячейке. */
    var formattedDateTime: FormattedDateTime? = null
}

package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

import androidx.annotation.ColorInt
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentAnchor
import ru.gardetra.sbis.comments.generated.CommentMessageType
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Модель комментария в списке: корневого или ответа.
 *
 * @param itemTypeId идентификатор комментария в списке.
 * @property anchor якорь комментария (тема, корень, сообщение).
 * @property messageType корневой комментарий или ответ.
 */
class CommentVM(
    itemTypeId: String,
    val anchor: CommentAnchor,
    val messageType: CommentMessageType
) : UniversalBindingItem(itemTypeId) {

    /** Якорь корневого комментария ответа, null - у корневого комментария. */
    var parentAnchor: CommentAnchor? = null

    var isDeleted = false
    var isBlocked = false
    var isRead = false

    /** Комментарий, к которому перешли по ссылке: выделен в списке. */
    var isMarked = false

    var commentAuthor: CharSequence? = null
    var commentRecipients: String? = null
    var commentRecipientsCount: String? = null
    var date: String? = null
    var personViewData: PersonData? = null
    var text: CharSequence? = null
    var attachments: List<AttachmentModel>? = null
    var ratingData: SocnetRatingData? = null
    var reactionData: ReactionPanelModel? = null

    var canEdit = false
    var canDelete = false
    var canDeleteForMe = false
    var canReply = false
    var canResend = false
    var canCopy = false
    var canReport = false

    /** Иконка состояния отправки, null - комментарий отправлен. */
    var syncStatusIcon: String? = null

    @ColorInt
    var syncStatusColor: Int = 0

    override fun getViewType(): Int =
        if (messageType == CommentMessageType.ROOT) R.layout.socnet_comment_item else R.layout.socnet_comment_answer_item
}

/*
 * Builds the flat row list for the comment screen from a ListResult of comment messages. apply
 * walks the top-level messages in order and emits each one as a CommentVM, followed by its child
 * messages. When the parent reports more children, one load-more row goes before the first child.
 * A comment whose author is blocked gets grey placeholder text and no action flags. Pixel sizes
 * for avatars and attachment previews are read from resources once, at construction.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.util.UUID

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentAnchor
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper

/**
 * Маппер, преобразующий данные комментариев в отображаемые vm'ы
 */
class CommentListMapper(context: Context,
                        private val richTextConverter: RichTextConverter,
                        private val ratingMapper: RatingMapper<CommentMessage>,
                        private val reactionMapper: SocnetReactionMapper<CommentMessage>,
                        private val complainServiceProvider: ComplainService.Provider?,
                        private val targetMessageUuid: UUID?,
                        private val reactionFeatureAvailable:Boolean)
    : BaseModelMapper<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>(context) {

    /**
     * Attachment preview edge in pixels, used as both width and height.
     */
    private val previewSize: Int = context.resources.getDimensionPixelSize(AttachmentsViewMode.REGISTRY.size)
    /**
     * Avatar edge in pixels for the preview URL. The `!!` throws at construction if PhotoSize.XS
     * has no photoImageSize.
     */
    private val personAvatarSize = with(PhotoSize.XS) {
        photoImageSize!!.getDimenPx(context)
    }

    /**
     * parentAnchor is null for top-level comments and holds the parent's anchor for child
     * comments. On the blocked branch the permission flags keep the CommentVM defaults.
     */
    private fun createCommentVM(commentMessage: CommentMessage, parentAnchor: CommentAnchor? = null): CommentVM {
        val vm = CommentVM(commentMessage.messageUuid.toString(), commentMessage.anchor, commentMessage.messageType)
        vm.parentAnchor = parentAnchor
        vm.isDeleted = commentMessage.isDeleted
        // The block check runs here and again inside mapAuthorName, so the complain service is
        // asked twice per message.
        vm.isBlocked = isBlocked(commentMessage)
        vm.commentRecipients = commentMessage.recipientsNameSubheader
        vm.commentRecipientsCount = commentMessage.recipientsCountSubheader

        mapAuthorName(vm, commentMessage)
        vm.date = SocnetUtil.formatStandardDateTime(commentMessage.dateTime, true)
        vm.personViewData = PersonData(
                commentMessage.authorUuid,
                PreviewerUrlUtil.formatImageUrl(commentMessage.authorPhotoUrl, personAvatarSize, personAvatarSize),
                InitialsStubData.createByFullName(commentMessage.fullName)
        )
        vm.isRead = commentMessage.isRead
        // A blocked author's comment gets only placeholder text. Its edit, delete, reply, copy and
        // report flags, attachments, rating and reactions are all left unset.
        if (vm.isBlocked) {
            vm.text = richTextConverter.convert(formatReadOnlyText(mContext.getString(ru.gardetra.sbis.communication_decl.R.string.communication_decl_blocked_user_content_text)))
        } else {
            vm.canEdit = commentMessage.canEdit
            // Deleting for oneself is offered for any comment that is not deleted, whatever the
            // server flags say. Both menu mappers show it only when canDelete is false.
            vm.canDeleteForMe = !vm.isDeleted
            vm.canDelete = commentMessage.canDelete
            vm.canReply = commentMessage.canAnswer
            // Only a failed send can be resent. SENDING and other statuses leave canResend false.
            vm.canResend = commentMessage.syncStatus === SyncStatus.ERROR
            vm.text = richTextConverter.convert(commentMessage.text ?: "")
            // A null text is converted as "". canCopy then depends on the converted text being
            // non-empty.
            vm.canCopy = !CommonUtils.isEmpty(vm.text)
            vm.canReport = commentMessage.canReport
            if (!commentMessage.attachments.isEmpty()) {
                vm.attachments = AttachmentModel.createFromAttachments(mContext, commentMessage.attachments, previewSize, previewSize)
            }
            vm.ratingData = ratingMapper.apply(commentMessage)
            // With the feature off, reactionData keeps its default.
            if(reactionFeatureAvailable) {
                vm.reactionData = reactionMapper(commentMessage)
            }
        }
        // isMarked is assigned only when a target UUID exists. It is true just for the message
        // with that UUID.
        targetMessageUuid?.let {
            vm.isMarked = commentMessage.messageUuid == it
        }
        // The sync status is applied on both branches, so blocked comments also show the sending
        // and error icons.
        mapSyncStatus(vm, commentMessage.syncStatus)
        return vm
    }

    /**
     * The load-more row takes the anchor and type of the first child comment it is placed before.
     */
    private fun createLoadMoreVM(commentMessage: CommentMessage): AnswerLoadMoreVM {
        return AnswerLoadMoreVM(commentMessage.anchor, commentMessage.messageType)
    }

    /**
     * Builds rich-text markup for richTextConverter: one paragraph with one span that colours the
     * text light grey.
     */
    private fun formatReadOnlyText(text: String) = """[["p", {"version": "2"}, ["span", {"style": "color: #cccccc;"}, "$text"]]]"""

    /**
     * Returns false when there is no provider or no service, so nothing counts as blocked.
     */
    private fun isBlocked(message: CommentMessage) = complainServiceProvider?.complainService?.isPersonBlocked(message.authorUuid)
            ?: false

    /**
     * For deleted comments and blocked authors, the name is wrapped in a grey span that covers the
     * whole name. Other authors get the plain string.
     */
    private fun mapAuthorName(commentVM: CommentVM, message: CommentMessage) {
        if (message.isDeleted || isBlocked(message)) {
            SpannableString(message.authorName).also {
                it.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.text_color_gray)),
                        0,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                commentVM.commentAuthor = it
            }
        } else commentVM.commentAuthor = message.authorName
    }

    /**
     * SENDING gets the dispatch icon in secondary black, and ERROR gets the alert icon in the
     * error colour. Any other status, including null, leaves the colour and icon unset.
     */
    private fun mapSyncStatus(commentVM: CommentVM, syncStatus: SyncStatus?) {
        if (syncStatus === SyncStatus.SENDING) {
            commentVM.syncStatusColor = ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.text_color_black_3)
            commentVM.syncStatusIcon = SbisMobileIcon.Icon.smi_dispatchPlane.character.toString()
        } else if (syncStatus === SyncStatus.ERROR) {
            commentVM.syncStatusColor = ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.text_color_error)
            commentVM.syncStatusIcon = SbisMobileIcon.Icon.smi_alert.character.toString()
        }
    }

    /**
     * Example: parent P has children C1 and C2 and childrenMessagesHaveMore is true, so the rows
     * are P, load-more(C1), C1, C2. With the flag false they are P, C1, C2. Only one level of
     * children is expanded, and the input's haveMore is passed through.
     */
    override fun apply(commentMessageListResult: ListResult<CommentMessage, HashMap<String, String>>): PagedListResult<UniversalBindingItem> {
        val list = mutableListOf<UniversalBindingItem>()
        commentMessageListResult.result.forEach {
            list.add(createCommentVM(it))
            if (!it.childrenMessages.isEmpty()) {
                // This flag keeps it to at most one load-more row per parent, always before the
                // first child.
                var loadMoreAdded = false
                it.childrenMessages.forEach { message ->
                    if (it.childrenMessagesHaveMore && !loadMoreAdded) {
                        list.add(createLoadMoreVM(message))
                        loadMoreAdded = true
                    }
                    list.add(createCommentVM(message, it.anchor))
                }
            }
        }
        return PagedListResult(list, commentMessageListResult.haveMore)
    }
}

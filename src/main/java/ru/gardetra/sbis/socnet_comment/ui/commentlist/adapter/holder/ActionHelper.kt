/*
 * Opens the attachment viewer for an attachment clicked in a comment row. ActionHelper looks the
 * attachment up among the attachments of the comment the holder currently shows, then opens the
 * viewer at that index. It passes a CommentAttachments provider, so the viewer pages only through
 * that comment's attachments.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.holder

import android.content.Context
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Открывает вложение комментария, показанного холдером [holder], во вьюере, листающем все вложения
 * этого комментария.
 */
internal class ActionHelper(
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val holder: AbstractViewHolder<CommentVM>,
    private val context: Context
) : AttachmentsActionListener {

    override fun onAttachmentClick(attachment: AttachmentRegisterModel) {
        // Reads the holder's model at click time, so a recycled holder opens the comment it shows
        // now. With no model, or a comment without attachments, nothing opens.
        val attachments = holder.dataModel?.attachments ?: return
        val position = attachments.indexOf(attachment)
        // indexOf returns -1 when the clicked item is not equal to any of this comment's
        // attachments. In that case the viewer is not opened.
        if (position < 0) return
        attachmentOpenHelper.openAttachment(context, attachments, position, CommentAttachments(attachments))
    }

    /** Вложения одного комментария: общий список экрана совпадает со списком комментария. */
    private class CommentAttachments(private val attachments: List<AttachmentModel>) : AttachmentListProvider {

        /**
         * The screen-wide list is this comment's own list, so the viewer's paging stays inside one
         * comment.
         */
        override fun getAttachmentList(): List<AttachmentModel> = attachments

        /**
         * Maps an index in localAttachments to its index in attachments, or -1 if that item is
         * absent. An adapterPosition outside localAttachments throws.
         */
        override fun getPosition(
            attachments: List<AttachmentModel>,
            localAttachments: List<AttachmentModel>,
            adapterPosition: Int
        ): Int = attachments.indexOf(localAttachments[adapterPosition])
    }
}

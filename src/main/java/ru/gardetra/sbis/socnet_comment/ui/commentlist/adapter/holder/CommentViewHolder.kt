/*
 * Binds one comment row in a list. The init block looks up each child view once by id and wires up
 * the touch, expand and click listeners, the attachment view pool and the rating style.
 * executeBind then copies a CommentVM into those views on every bind. Expansion state is held
 * outside the holder: it is read from ExpandStateProvider by adapter position on each bind, and
 * user toggles are reported back through ActionListener. Reactions and rating share one slot, so
 * on each bind exactly one of the two panels is visible.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.util.ViewHolderUtil
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView
import ru.gardetra.sbis.design.text_span.text.expandable.OnExpandStateListener
import ru.gardetra.sbis.emoji.view.SbisEmojiCollectionView
import ru.gardetra.sbis.richtext.util.RichWidgetUtil
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel

/** Объект holder'а сообщения. */
class CommentViewHolder(
        binding: ViewDataBinding,
        attachmentViewPool: RecyclerView.RecycledViewPool?,
        attachmentOpenHelper: AttachmentOpenHelper,
        private val actionListener: ActionListener,
        private val expandStateProvider: ExpandStateProvider,
        ratingStyleFactory: RatingStyleFactory
) : UniversalViewHolder<CommentVM>(binding) {

    /**
     * The lint suppression relates to the raw touch listener that init attaches to this text view
     * for link handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val textView: AbstractExpandableTextView
    private val personView: PersonView
    private val dateView: SbisTextView
    private val authorTitleView: SbisTextView
    /**
     * Shows recipient names with a separate postfix, such as a count of further recipients.
     */
    private val recipientsTitleView: TextViewWithPostfix

    private val statusIconView: SbisTextView
    private val attachmentsView: AttachmentsView
    private val ratingView: SocnetDynamicRatingPanel
    private val reactionView: SbisEmojiCollectionView
    /**
     * Built in init from the attachment open helper, this holder and the item context. It is set
     * again as the attachments action listener on every bind.
     */
    private val actionHelper: ActionHelper

    /**
     * A null model skips everything after super, so the views keep whatever the previous bind put
     * in them.
     */
    override fun executeBind(dataModel: CommentVM?) {
        super.executeBind(dataModel)
        dataModel?.run {
            itemView.isSelected = isMarked
            // This becomes null whenever ratingData is null, so a reused row does not keep an
            // earlier anchor tag.
            itemView.tag = ratingData?.anchorViewTag
            personViewData?.run { personView.setData(this) }
            ViewHolderUtil.setTextWithVisibility(textView, text)
            // Expansion is restored from the provider on every bind, because this holder may have
            // shown a different comment before.
            textView.isExpanded = expandStateProvider.isExpanded(bindingAdapterPosition)
            authorTitleView.text = commentAuthor
            // The row appears if either part is non-empty. For example, null names with a count of
            // "+3" still show the row, with only the postfix filled in.
            if (!commentRecipients.isNullOrEmpty() || !commentRecipientsCount.isNullOrEmpty()) {
                recipientsTitleView.setTextWithPostfix(commentRecipients, commentRecipientsCount)
                recipientsTitleView.visibility = View.VISIBLE
            } else {
                // The text is cleared as well as hidden, so a reused row holds no old recipients.
                recipientsTitleView.text = null
                recipientsTitleView.visibility = View.GONE
            }
            dateView.text = date
            attachmentsView.visibility = if (attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The list is submitted even when it is null or empty, so the previous row's
            // attachments are replaced.
            attachmentsView.submitList(attachments)
            attachmentsView.setActionListener(actionHelper)
            val itemReactionData = reactionData
            // Non-null reactionData shows the reaction panel and hides the rating. Otherwise the
            // rating panel is shown, and if ratingData is also null, setRating is skipped.
            if (itemReactionData != null) {
                reactionView.visibility = View.VISIBLE
                ratingView.visibility = View.GONE
                // Any tap on a reaction item is routed as a comment click. The position is read
                // when the tap happens, not when the row is bound.
                reactionView.setItemsCustomClickListener { actionListener.onCommentClick(bindingAdapterPosition) }
                reactionView.update(itemReactionData.reactions, itemReactionData.selected)
            } else {
                reactionView.visibility = View.GONE
                ratingView.visibility = View.VISIBLE
                ratingData?.run {
                    ratingView.setRating(estimation, ratingCounter)
                }
            }
            // A non-null icon is shown in syncStatusColor; a null icon hides the status view.
            syncStatusIcon?.let {
                statusIconView.text = it
                statusIconView.setTextColor(syncStatusColor)
                statusIconView.visibility = View.VISIBLE
            } ?: run {
                statusIconView.visibility = View.GONE
            }
        }
    }

    init {
        val commentTextView = ViewCompat.requireViewById<View>(itemView, R.id.socnet_comment_text) as AbstractExpandableTextView
        // Returns the result of the link handling, so that handling decides whether the touch
        // event is consumed.
        commentTextView.setOnTouchListener { v, event ->
            RichWidgetUtil.processLinkMovement(v as TextView, event)
        }
        commentTextView.setOnExpandStateListener(object : OnExpandStateListener {
            override fun onExpandStateChanged(manually: Boolean, expanded: Boolean) {
                // Only changes with manually set to true reach the listener. Non-manual changes
                // are not echoed back to the state owner.
                if (manually) {
                    actionListener.onCommentExpandedStateChanged(bindingAdapterPosition, expanded)
                }
            }
        })
        textView = commentTextView
        personView = ViewCompat.requireViewById<PersonView>(itemView, R.id.socnet_comment_image)
        dateView = ViewCompat.requireViewById<SbisTextView>(itemView, R.id.socnet_comment_date)
        authorTitleView = ViewCompat.requireViewById<SbisTextView>(itemView, R.id.socnet_comment_author)
        recipientsTitleView = ViewCompat.requireViewById<TextViewWithPostfix>(itemView, R.id.socnet_comment_recipients)
        statusIconView = ViewCompat.requireViewById<SbisTextView>(itemView, R.id.socnet_comment_status_icon)
        attachmentsView = ViewCompat.requireViewById<AttachmentsView>(itemView, R.id.socnet_comment_attachments)
        ratingView = ViewCompat.requireViewById<SocnetDynamicRatingPanel>(itemView, R.id.socnet_comment_rating_panel)
        reactionView = ViewCompat.requireViewById<SbisEmojiCollectionView>(itemView, R.id.socnet_comment_reaction_panel)
        // Receives this holder, so attachment actions can refer to the row they came from.
        actionHelper = ActionHelper(attachmentOpenHelper, this, itemView.context)
        // A click anywhere on the row reports the adapter position current at click time.
        itemView.setOnClickListener { actionListener.onCommentClick(bindingAdapterPosition) }
        // Attachment item views are recycled through the shared pool only when one is supplied.
        attachmentViewPool?.let { attachmentsView.setViewPool(it) }
        ratingView.setRatingStyleFactory(ratingStyleFactory)
    }

    /** Обратный вызов об операциях над комментарием. */
    interface ActionListener {

        /** Нажатие на комментарий. */
        fun onCommentClick(position: Int)

        /** Нажатие на кнопку "Развернуть / Свернуть" */
        fun onCommentExpandedStateChanged(position: Int, newState: Boolean)
    }

    /** Состояние свёрнутости/развёрнутости комментария. */
    interface ExpandStateProvider {

        /** Признак свёрнутой/развёрнутой ленты. */
        fun isExpanded(position: Int): Boolean
    }
}

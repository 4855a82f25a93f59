/*
 * Shows the body of a news card as a list of data-bound rows, picking a layout and holder for each
 * integer view type. The listeners passed to the constructor go to the holders that need them. A
 * repost row gets its own nested instance of this adapter, built from the same listeners and the
 * same attachment view pool. The adapter also gives text and attachment holders the attachment
 * list taken from its current content. It stores which motivation person notes are expanded, keyed
 * by uuid, so that state survives rebinding.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.newscontent

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.databinding.NewsAttachmentItemBinding
import ru.gardetra.sbis.news.databinding.NewsInterviewItemBinding
import ru.gardetra.sbis.news.databinding.NewsInvitationActionItemBinding
import ru.gardetra.sbis.news.databinding.NewsRepostItemBinding
import ru.gardetra.sbis.news.databinding.NewsTextItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsAttachmentViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsInterviewViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsInvitationActionHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsRepostViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsTextViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationExpandCollageViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationHeaderViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationPersonCollageViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationPersonViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsTextVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * If no attachmentsRecyclerViewPool is passed, a new pool is created. Nested repost adapters get
 * the parent's pool, so attachment views are reused across every nesting level.
 */
class NewsContentAdapter(
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val votingViewListener: VotingView.OnVotingActionListener,
    private val expandCollageListener: OnExpandCollageClickListener,
    private val actionListener: NewsActionListener,
    private val openRepostNewsClickHandler: OpenRepostNewsClickHandler,
    private val visibilityScopeClickHandler: RepostVisibilityScopeClickHandler?,
    private val buttonPanelClickHandler: ButtonPanelClickHandler,
    private val attachmentsRecyclerViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<out UniversalBindingItem>>(),
    MotivationPersonViewHolder.ExpansionListener,
    MotivationPersonViewHolder.ExpansionProvider,
    ListSectionAdapter<UniversalBindingItem>,
    AttachmentListProvider {

    /**
     * Holds item uuids rather than positions, so expanded state stays with the item when the list
     * is diffed or reordered. Adding the same uuid twice has no effect.
     */
    private val expandedMotivationNotes: MutableSet<String> = mutableSetOf()
    /**
     * Each adapter instance creates its own pool, shared by all interview holders it creates. A
     * nested repost adapter builds a separate one.
     */
    private val interviewPool = NewsContentAdapterInterviewPool()

    /**
     * The new list is compared against mContent, the list currently shown.
     */
    override fun createDiffUtilCallback(newItems: List<UniversalBindingItem>): DiffUtil.Callback {
        return NewsContentDiffUtilCallback(newItems, mContent)
    }

    /**
     * Collected from the current content on each call. When the content holds a repost, only the
     * reposted items are searched.
     */
    override fun getAttachmentList(): List<AttachmentModel> {
        return getAttachmentListInternal(mContent)
    }

    override fun getPosition(
        attachments: List<AttachmentModel>,
        localAttachments: List<AttachmentModel>,
        adapterPosition: Int
    ): Int {
        // Converts a position in localAttachments into an index in the full attachments list,
        // matching by equality and taking the first match. For example, with attachments [a, b,
        // c], localAttachments [c] and adapterPosition 0, the result is 2. A missing element gives
        // -1, and a position outside localAttachments throws IndexOutOfBoundsException.
        return attachments.indexOf(localAttachments[adapterPosition])
    }

    override fun isNoteExpanded(position: Int): Boolean {
        // Rows other than MotivationPersonItem always report collapsed.
        return when (val item = getItem(position)) {
            is MotivationPersonItem -> expandedMotivationNotes.contains(item.model.uuid)
            else -> false
        }
    }

    override fun onNoteExpandedStateChanged(position: Int, newState: Boolean) {
        // Ignores negative positions such as RecyclerView.NO_POSITION (-1), which a holder reports
        // when it is not bound to a row.
        if (position <= -1) return
        // Any other item type at this position is ignored, so no state is recorded for it.
        when (val item = getItem(position)) {
            is MotivationPersonItem -> {
                val uuid = item.model.uuid
                if (newState) expandedMotivationNotes.add(uuid) else expandedMotivationNotes.remove(uuid)
            }
        }
    }

    /**
     * May return null, as getItem allows it.
     */
    override fun getSectionItem(position: Int): UniversalBindingItem? =
        getItem(position)

    /**
     * Each holder is built for its own item type, so the result is cast to the common
     * UniversalBindingItem type the base adapter expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        return when (viewType) {
            0 -> UniversalViewHolder(
                createBinding(R.layout.news_caption_item, parent)
            )

            1 -> UniversalViewHolder(
                createBinding(R.layout.news_header_item, parent)
            )

            // View types 2 and 19 use the same text layout and holder.
            2,
            19 -> NewsTextViewHolder(
                binding = createBinding(R.layout.news_text_item, parent) as NewsTextItemBinding,
                attachmentOpenHelper = attachmentOpenHelper,
                attachmentListProvider = this
            )

            4 -> NewsAttachmentViewHolder(
                binding = createBinding(R.layout.news_attachment_item, parent) as NewsAttachmentItemBinding,
                attachmentOpenHelper = attachmentOpenHelper,
                attachmentListProvider = this
            )

            // The nested adapter shows the reposted content. A repost inside that content makes
            // the nested adapter create another one in turn, each sharing the same listeners and
            // attachment pool.
            5 -> NewsRepostViewHolder(
                binding = createBinding(R.layout.news_repost_item, parent) as NewsRepostItemBinding,
                nestedAdapter = NewsContentAdapter(
                    attachmentOpenHelper = attachmentOpenHelper,
                    votingViewListener = votingViewListener,
                    expandCollageListener = expandCollageListener,
                    actionListener = actionListener,
                    openRepostNewsClickHandler = openRepostNewsClickHandler,
                    visibilityScopeClickHandler = visibilityScopeClickHandler,
                    buttonPanelClickHandler = buttonPanelClickHandler,
                    attachmentsRecyclerViewPool = attachmentsRecyclerViewPool
                ),
                openRepostClickVariableId = BR.OpenRepostNewsClickHandler,
                openRepostClickHandler = openRepostNewsClickHandler
            )

            // Gets both this adapter's interview pool and the shared attachment pool.
            6 -> NewsInterviewViewHolder(
                binding = createBinding(R.layout.news_interview_item, parent) as NewsInterviewItemBinding,
                votingViewListener = votingViewListener,
                interviewPool = interviewPool,
                attachmentOpenHelper = attachmentOpenHelper,
                attachmentPool = attachmentsRecyclerViewPool
            )

            7 ->
                UniversalViewHolder(createBinding(R.layout.news_repost_caption_item, parent))

            8 ->
                MotivationHeaderViewHolder(createBinding(R.layout.news_motivation_header_item, parent))

            9 ->
                UniversalViewHolder(createBinding(R.layout.news_motivation_person_block_divider_item, parent))

            // The adapter serves as both provider and listener, so the holder reads and writes the
            // expanded state kept in expandedMotivationNotes.
            10 ->
                MotivationPersonViewHolder(
                    binding = createBinding(R.layout.news_motivation_person_item, parent),
                    expandedProvider = this,
                    noteExpansionListener = this
                )

            11 ->
                MotivationExpandCollageViewHolder(
                    binding = createBinding(R.layout.news_motivation_expand_collage_item, parent),
                    expandCollageClickListener = expandCollageListener
                )

            12 ->
                MotivationPersonCollageViewHolder(
                    binding = createBinding(R.layout.news_motivation_person_collage_item, parent)
                )

            // The listener is bound to the layout variable BR.NewsInvitationActionListener.
            13 ->
                NewsInvitationActionHolder(
                    binding = createBinding(R.layout.news_invitation_action_item, parent) as NewsInvitationActionItemBinding,
                    newsActionListenerId = BR.NewsInvitationActionListener,
                    newsActionListener = actionListener
                )

            // visibilityScopeClickHandler may be null. It is bound as is, so the pane gets no
            // handler in that case.
            17 ->
                UniversalViewHolder(
                    binding = createBinding(R.layout.news_repost_item_visibility_pane, parent),
                    id = BR.VisibilityClickHandler,
                    value = visibilityScopeClickHandler
                )

            18 ->
                UniversalViewHolder(createBinding(R.layout.news_repost_item_comment, parent))

            // The button panel click handler is passed to the layout through
            // BR.ButtonPanelClickHandler.
            20 ->
                UniversalViewHolder(
                    binding = createBinding(R.layout.news_button_panel_item, parent),
                    id = BR.ButtonPanelClickHandler,
                    value = buttonPanelClickHandler
                )

            else -> throw IllegalStateException("Unknown viewType $viewType")
        } as UniversalViewHolder<UniversalBindingItem>
    }

    /**
     * Kept in the companion so the function can call itself on nested repost lists without using
     * adapter state.
     */
    private companion object {

        /** Получает все вложения из списка [itemList]. Для рекурсивных репостов (когда в репосте оказывается другой репост),
         * будут возвращены вложения вложенного поста.
         */
        private fun getAttachmentListInternal(itemList: List<UniversalBindingItem>?): List<AttachmentModel> {
            // Text items add images taken from their spannable, and attachment items add their
            // attachment list. Other item types add nothing.
            val result = mutableListOf<AttachmentModel>()
            // A null list returns an empty result. When a NewsRepostVM is found, the function
            // returns that repost's attachments at once. Attachments collected earlier and items
            // that come later are not included. For example, [text with one image, repost with
            // attachment X] gives [X].
            itemList?.forEach { item ->
                when (item) {
                    is NewsRepostVM -> return getAttachmentListInternal(item.itemList)
                    is NewsTextVM -> item.text?.let { spannable ->
                        result.addAll(AttachmentModel.createFromImageAttributes(SpannableUtil.getAllImageAttributes(spannable)))
                    }
                    is NewsAttachmentVM -> result.addAll(item.attachmentList)
                }
            }
            // Returned only when the list holds no repost.
            return result
        }
    }
}

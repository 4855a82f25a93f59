package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.R as BaseR
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.holder.CommentViewHolder
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Адаптер секции списка комментариев: комментарии и ответы ([CommentVM]), кнопки "Показать ещё ответы"
 * ([AnswerLoadMoreVM]), а пока комментариев нет - загрузка или сообщение пустого списка.
 *
 * @param attachmentOpenHelper открывает вложения комментариев во вьюере.
 * @param mediaGalleryOpener получает нажатия на кнопку "Показать ещё ответы": раскрывает ответы ветки.
 * @param actionBlockListener получает нажатия на комментарии: открывает действия над комментарием.
 * @param ratingEventListener сообщает, что ответы ветки загружаются (кнопка ветки недоступна).
 * @param styleFactory стиль панелей рейтинга комментариев.
 */
class CommentListAdapter(
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val mediaGalleryOpener: AnswerLoadMoreClickHandler,
    private val actionBlockListener: CommentClickHandler,
    private val ratingEventListener: LoadingBranchProvider,
    private val styleFactory: RatingStyleFactory
) : UniversalTwoWayPaginationAdapter<UniversalBindingItem>(), ListSectionAdapter<UniversalBindingItem>,
    CommentViewHolder.ActionListener, CommentViewHolder.ExpandStateProvider {

    /** Общий пул вью вложений всех комментариев. */
    private val attachmentViewPool = RecyclerView.RecycledViewPool()

    /** Развёрнутые комментарии (идентификаторы элементов). */
    private val expandedComments = HashSet<String>()

    /** Идёт первая загрузка: пока комментариев нет, вместо них показывается загрузка. */
    private var isLoading = false

    /** Сообщение пустого списка, 0 - без сообщения. */
    @StringRes
    private var emptyListMessage = 0

    init {
        // Загрузку страниц показывает экран, на котором стоит секция, а отступ под панелью ввода - сама секция.
        mWithBottomEmptyHolder = false
    }

    override fun getSectionItem(position: Int): UniversalBindingItem? = getItem(position)

    /** Убрать комментарии из списка. */
    fun resetContent() {
        setData(null, 0)
    }

    /** Показать загрузку, пока комментариев нет. */
    fun setShowLoading(show: Boolean) {
        if (isLoading == show) return
        isLoading = show
        notifyDataSetChanged()
    }

    /** Показать сообщение [messageRes], пока комментариев нет. */
    fun setEmptyListMessage(@StringRes messageRes: Int) {
        emptyListMessage = messageRes
        notifyDataSetChanged()
    }

    /** Свернуть все развёрнутые комментарии. */
    fun collapseExpandedComments() {
        if (expandedComments.isEmpty()) return
        expandedComments.clear()
        notifyDataSetChanged()
    }

    fun onSavedInstanceState(outState: Bundle) {
        outState.putStringArrayList(KEY_EXPANDED_COMMENTS, ArrayList(expandedComments))
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getStringArrayList(KEY_EXPANDED_COMMENTS)?.let {
            expandedComments.clear()
            expandedComments.addAll(it)
        }
    }

    // region Строка состояния пустого списка

    private val stateRowType: Int
        get() = when {
            mContent.isNotEmpty() -> 0
            isLoading -> VIEW_TYPE_OLDER_PROGRESS
            emptyListMessage != 0 -> VIEW_TYPE_EMPTY_MESSAGE
            else -> 0
        }

    override fun getItemCount(): Int = super.getItemCount() + if (stateRowType != 0) 1 else 0

    override fun getItemViewType(position: Int): Int {
        val stateRow = stateRowType
        return if (stateRow != 0 && position == itemCount - 1) stateRow else super.getItemViewType(position)
    }

    // endregion

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.layout.socnet_comment_item, R.layout.socnet_comment_answer_item -> CommentViewHolder(
                createBinding(viewType, parent),
                attachmentViewPool,
                attachmentOpenHelper,
                this,
                this,
                styleFactory
            )
            R.layout.socnet_comment_answer_header_item -> AnswerLoadMoreViewHolder(createBinding(viewType, parent).root)
            VIEW_TYPE_EMPTY_MESSAGE -> AbstractViewHolder<UniversalBindingItem>(
                LayoutInflater.from(parent.context).inflate(R.layout.socnet_comment_list_empty, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        } as AbstractViewHolder<UniversalBindingItem>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<UniversalBindingItem>, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_EMPTY_MESSAGE) {
            bindEmptyMessage(holder.itemView as ViewGroup)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    private fun bindEmptyMessage(container: ViewGroup) {
        val textView = container.getChildAt(0) as? TextView ?: TextView(container.context).also {
            val padding = container.resources.getDimensionPixelSize(BaseR.dimen.base_components_pagination_bottom_empty_holder_height) / 4
            it.setPadding(padding, padding, padding, padding)
            container.addView(it)
        }
        textView.setText(emptyListMessage)
    }

    // region CommentViewHolder

    override fun onCommentClick(position: Int) {
        (getItem(position) as? CommentVM)?.let(actionBlockListener::onCommentClick)
    }

    override fun onCommentExpandedStateChanged(position: Int, newState: Boolean) {
        val itemId = getItem(position)?.itemTypeId ?: return
        if (newState) expandedComments.add(itemId) else expandedComments.remove(itemId)
    }

    override fun isExpanded(position: Int): Boolean = getItem(position)?.itemTypeId?.let { it in expandedComments } ?: false

    // endregion

    /** Кнопка "Показать ещё ответы": недоступна, пока ответы ветки загружаются. */
    private inner class AnswerLoadMoreViewHolder(itemView: android.view.View) : AbstractViewHolder<AnswerLoadMoreVM>(itemView) {

        init {
            itemView.setOnClickListener { dataModel?.let(mediaGalleryOpener::onAnswerLoadMoreClick) }
        }

        override fun bind(dataModel: AnswerLoadMoreVM?) {
            super.bind(dataModel)
            itemView.isEnabled = dataModel == null || !ratingEventListener.isBranchLoading(dataModel.anchor.themeUuid)
        }
    }

    private companion object {
        const val VIEW_TYPE_EMPTY_MESSAGE = -1004
        const val KEY_EXPANDED_COMMENTS = "CommentListAdapter.EXPANDED_COMMENTS"
    }
}

/*
 * Adapter for a paginated review list that mixes review rows with an overall rating row and a
 * companies rating row, choosing the view holder from each item's `type`. New content goes through
 * `setContentWithDiffUtil`, which diffs against the current content when it can and otherwise
 * replaces it outright. `isSimpleMode` is read only in `onCreateViewHolder`, so a change affects
 * only holders created afterwards. `isReviewElementsVisible` is passed to simple review holders on
 * every bind.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.obnera.pagination.SabyClientsPaginationAdapter
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.pager.DefaultListUpdateCallback
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.reviewlist.R
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder.CompaniesRatingListHolder
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder.OverallRatingHolder
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder.ReviewHolder
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder.ReviewSimpleHolder

/**
 * Адаптер списка отзывов.
 */
internal class ReviewListAdapter(
    private val mapper: AttachmentRegisterModelMapper,
    private val clicksWrapper: AdapterClicksWrapper,
    private val readOnly: Boolean
) : SabyClientsPaginationAdapter<BaseItem<Any>>() {

    /**
     * Отображение элементов отзыва.
     */
    var isReviewElementsVisible = false
        set(value) {
            // Only a real change triggers a refresh, so setting the same value twice costs
            // nothing.
            if (field != value) {
                field = value
                notifyContentChanged()
                // A full rebind is needed because each bound `ReviewSimpleHolder` got the old flag
                // in `onBindViewHolder`.
                notifyDataSetChanged()
            }
        }

    /**
     * Признак активации упрощенного режима.
     */
    var isSimpleMode = false

    /**
     * Действие на нажатие плитки
     */
    var onItemClick: (BaseItem<Any>) -> Unit = {}

    /**
     * Действие на нажатие кнопки лайка/дизлайка отзыва
     */
    var onVoteClick: (BaseItem<Any>, VoteState) -> Unit = { _, _ -> }

    /**
     * Both rating rows match any row of the same type, whatever their data, so they are updated in
     * place. Every other type is compared by review `uuid` after casting `data` to
     * `ReviewViewModel`.
     */
    private fun checkAreItemsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean =
        if (oldItem.type == newItem.type) {
            when (oldItem.type) {
                R.id.review_list_overall_rating_id, R.id.review_list_companies_rating_id -> true
                else -> (oldItem.data as ReviewViewModel).uuid == (newItem.data as ReviewViewModel).uuid
            }
        } else false

    /**
     * Relies on the `equals` of the item's data, so a data class with the same fields counts as
     * unchanged.
     */
    private fun checkAreContentsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean =
        oldItem.data == newItem.data

    /**
     * Установка данных с [DiffUtil].
     */
    internal fun setContentWithDiffUtil(dataList: MutableList<BaseItem<Any>>?) {
        val diffResult: DiffUtil.DiffResult?
        val invalidate: Boolean
        // A diff runs only when a new list exists and the adapter already holds items. For
        // example, the first page loaded into an empty adapter, or a `null` list, takes the
        // invalidate path with no diff.
        if (dataList != null && content.isNotEmpty()) {
            diffResult = DiffUtil.calculateDiff(DiffCallBack<BaseItem<Any>>(
                    oldData = content,
                    newData = dataList,
                    areItemsTheSameCallback = ::checkAreItemsTheSame,
                    areContentsTheSameCallback = ::checkAreContentsTheSame
            ))
            invalidate = false
        } else {
            invalidate = true
            diffResult = null
        }
        // The content must be replaced before the updates are dispatched, so that the adapter's
        // positions already match the new list.
        setContent(dataList, invalidate)
        // `DefaultListUpdateCallback` forwards the diff's inserts, removals, moves and changes to
        // this adapter.
        diffResult?.dispatchUpdatesTo(DefaultListUpdateCallback(this))
    }


    /**
     * Routes every plain `setContent` call through the diff path.
     */
    override fun setContent(newContent: MutableList<BaseItem<Any>>?) {
        setContentWithDiffUtil(newContent)
    }

    override fun getItemType(dataModel: BaseItem<Any>?): Int {
        // Falls back to the base type only for a `null` item.
        return dataModel?.type ?: super.getItemType(dataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        return when (viewType) {
            ru.evlaria.review.domain.R.id.domain_review_id -> {
                if (isSimpleMode) {
                    ReviewSimpleHolder(
                            root = parent,
                            onItemClick = onItemClick,
                            onVoteClick = onVoteClick,
                            attachmentMapper = mapper
                    )
                } else {
                    // The full holder gets no vote callback, so voting is wired only in simple
                    // mode.
                    ReviewHolder(
                            parent = parent,
                            onItemClick = onItemClick,
                            attachmentMapper = mapper
                    )
                }
            }
            R.id.review_list_overall_rating_id -> OverallRatingHolder(parent)

            R.id.review_list_companies_rating_id -> CompaniesRatingListHolder(parent, clicksWrapper, readOnly)

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        // Simple holders are bound here with the visibility flag. A `null` item at the position is
        // skipped, and every other holder uses the base binding.
        if (holder is ReviewSimpleHolder) {
            getItem(position)?.let { item ->
                holder.bind(item, isReviewElementsVisible)
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}

/*
 * Binds a review item to a ReviewView in list style with votes hidden, and sends taps on the whole
 * card to the supplied callback. The item's data must be a ReviewViewModel. It is passed through
 * withEmptyAuthorName, using the view's resources, before display.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder

import android.view.ViewGroup
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.withEmptyAuthorName
import ru.evlaria.review.design.review_view.models.ReviewType
import ru.evlaria.review.design.review_view.models.ReviewViewData
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * ViewHolder для отзыва в полном режиме списка: отзыв с ответом, без голосования.
 */
internal class ReviewHolder(
    parent: ViewGroup,
    private val onItemClick: (BaseItem<Any>) -> Unit,
    private val attachmentMapper: AttachmentRegisterModelMapper
) : AbstractViewHolder<BaseItem<Any>>(
    ReviewView(parent.context).apply {
        /**
         * Full width with content height, set when the view is created because it is built in code
         * rather than inflated.
         */
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        with(itemView as ReviewView) {
            // votesVisible=false hides voting, so only item taps are wired in this holder.
            setData(
                ReviewViewData(
                    data = (dataModel.data as ReviewViewModel).withEmptyAuthorName(resources),
                    style = ReviewType.LIST_DEFAULT,
                    attachmentMapper = attachmentMapper,
                    votesVisible = false
                )
            )
        }
        // The listener captures this bind's dataModel, so a reused holder reports the item it
        // currently shows.
        itemView.setOnClickListener { onItemClick(dataModel) }
    }
}

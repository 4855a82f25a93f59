/*
 * Binds one review to a ReviewView that is the holder's whole item view. bind(item,
 * isReviewElementsVisible) rebuilds the view's rounded background, outline and selectable
 * foreground. It then hands the view a ReviewViewData built from the item. Item clicks report the
 * bound item through onItemClick, and onVoteClick is handed to the view as its vote listener.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.google.android.material.R
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.withEmptyAuthorName
import ru.evlaria.review.design.review_view.models.ReviewType
import ru.evlaria.review.design.review_view.models.ReviewViewData
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * ViewHolder для отзыва.
 */
internal class ReviewSimpleHolder(
    root: ViewGroup,
    private val onItemClick: (BaseItem<Any>) -> Unit,
    private val onVoteClick: (BaseItem<Any>, VoteState) -> Unit,
    private val attachmentMapper: AttachmentRegisterModelMapper
) : AbstractViewHolder<BaseItem<Any>>(ReviewView(root.context)) {

    /**
     * @param isReviewElementsVisible - отображение списка оценок, ответов на отзыв для всех отзывов из списка или только для своих
     */
    fun bind(item: BaseItem<Any>, isReviewElementsVisible: Boolean) {
        super.bind(item)
        // itemView is the ReviewView created in the superclass constructor call, so this cast
        // cannot fail.
        with(itemView as ReviewView) {
            val customBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // 16 dp as a Float in pixels for the drawable; the outline below uses the same 16
                // dp from another helper, so both shapes match.
                val radius = context.resources.dpF(16)
                // GradientDrawable takes eight values, an x and a y radius for each of the four
                // corners, so every corner gets the same rounding.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                // The fill comes from the theme's backgroundColor attribute, so it follows the
                // current theme.
                setColor(getColorFromAttr(context, R.attr.backgroundColor))
            }
            // The data must be a ReviewViewModel, or this throws ClassCastException after
            // super.bind has already run.
            val reviewViewModel = item.data as ReviewViewModel
            setCustomBackground(customBackground)
            setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
            // A fresh background and foreground are set on every bind, so a recycled view carries
            // nothing over from its previous item.
            foreground = getDrawableFrom(context, ru.obnera.design.R.drawable.obnera_design_review_selectable_background)
            // votesVisible needs the flag on and a review that is not the user's own.
            // answersVisible follows the flag alone. For example, an own review with the flag on
            // shows answers but no votes.
            setData(
                ReviewViewData(
                    data = reviewViewModel.withEmptyAuthorName(resources),
                    style = ReviewType.LIST_DEFAULT,
                    attachmentMapper = attachmentMapper,
                    votesVisible = isReviewElementsVisible && !reviewViewModel.isMy,
                    onVoteClickListener = onVoteClick,
                    answersVisible = isReviewElementsVisible
                )
            )
        }
        // The listener is replaced on every bind, so it always reports the item bound most
        // recently.
        itemView.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}

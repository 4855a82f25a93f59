/*
 * Builds a section of company reviews: an optional headline, a card-style ReviewView for each
 * review, and an "all reviews" row when more reviews exist. Card clicks, the all-reviews click and
 * votes are pushed into three separate subjects. isAuthorized is fixed when the holder is
 * constructed, so vote controls stay shown or hidden for the life of that holder, whatever login
 * changes happen later.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.subjects.Subject
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_view.models.ReviewType
import ru.evlaria.review.design.review_view.models.ReviewViewData
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout

/**
 * Холдер отзывов о компании: нажатие на отзыв уходит в [onReviewItemClick], на "все отзывы" - в
 * [onAllReviewsClick], оценка отзыва - в [onVoteButtonClick]; оценивать может только
 * авторизованный пользователь ([isAuthorized]).
 */
internal class PurchaseReviewListHolder(
    parent: ViewGroup,
    private val onReviewItemClick: Subject<ReviewViewModel>,
    private val onAllReviewsClick: Subject<Unit>,
    private val onVoteButtonClick: Subject<Pair<ReviewViewModel, VoteState>>,
    private val isAuthorized: Boolean
) : AbstractViewHolder<BaseItem<Any>>(verticalBlock(parent.context)) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val data = dataModel.data as PurchaseReviewListData
        with(itemView as LinearLayout) {
            // Clears the views of the previous bind so that recycled holders do not duplicate
            // cards.
            removeAllViews()
            if (data.heading.isNotEmpty()) addView(HeadlineLayout(context, data.heading))
            data.reviews.forEach { review ->
                addView(ReviewView(context).apply {
                    // votesVisible follows the isAuthorized value given at construction. The vote
                    // callback ignores its first argument and pairs this iteration's review with
                    // the chosen vote state.
                    setData(
                        ReviewViewData(
                            data = review,
                            style = ReviewType.CARD,
                            votesVisible = isAuthorized,
                            onVoteClickListener = { _, vote -> onVoteButtonClick.onNext(review to vote) }
                        )
                    )
                    // A card click emits the review model itself, not its position.
                    setOnClickListener { onReviewItemClick.onNext(review) }
                })
            }
            // The all-reviews row exists only when hasMore is true. It is a HeadlineLayout whose
            // click emits Unit into onAllReviewsClick.
            if (data.hasMore) {
                addView(HeadlineLayout(context, resources.getString(R.string.purchase_details_all_reviews)).apply {
                    setOnClickListener { onAllReviewsClick.onNext(Unit) }
                })
            }
        }
    }

    /**
     * @property reviews отзывы.
     * @property hasMore есть ли ещё отзывы.
     * @property heading заголовок раздела.
     */
    internal data class PurchaseReviewListData(
        val reviews: List<ReviewViewModel>,
        val hasMore: Boolean,
        val heading: String
    )
}

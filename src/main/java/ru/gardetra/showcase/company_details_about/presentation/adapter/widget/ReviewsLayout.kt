/*
 * Builds the company reviews block. On creation it requests the company's reviews by the company's
 * social group UUID. On the main thread it replaces its children with a headline and one card per
 * review. Headline, card and vote clicks go into the shared click subjects of params. Whether the
 * request succeeds or fails, the widget reports to widgetEvents that it has finished loading.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.isVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_view.models.ReviewType
import ru.evlaria.review.design.review_view.models.ReviewViewData
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.evlaria.review.domain.command.ReviewListFilter
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.common.rx.plusAssign
import timber.log.Timber

/**
 * Виджет отзывов о компании: заголовок (открывает все отзывы) и карточки отзывов с голосованием;
 * нажатие на карточку открывает отзыв.
 */
@SuppressLint("ViewConstructor")
internal class ReviewsLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : LinearLayout(context) {

    /**
     * Holds the reviews subscription, which is disposed together with the view through
     * disposeOnDestroy.
     */
    private val disposer = CompositeDisposable()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        disposeOnDestroy(disposer)
        val filter = ReviewListFilter().apply { companyGroupUuid = params.company.socialGroupUuid }
        // The result is destructured, and only its first component, the review list, is used.
        disposer += params.provider.reviewCommandProvider.wrapper.getReviews(filter)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (reviews, _) ->
                bindData(reviews)
                onEndOfWidgetLoading(widget, params)
            }, { throwable ->
                Timber.e(throwable)
                // On error nothing is shown, but loading is still reported, so the widget counts
                // as loaded either way.
                onEndOfWidgetLoading(widget, params)
            })
    }

    private fun bindData(reviews: List<ReviewViewModel>) {
        // Clearing first keeps a repeated emission from stacking a second headline and a second
        // set of cards.
        removeAllViews()
        // Без отзывов виджет скрыт.
        isVisible = reviews.isNotEmpty()
        addView(context.createHeadline().apply {
            text = widget.heading.orEmpty()
            setOnClickListener { params.clicks.showAllReviewsClicks.onNext(Unit) }
        })
        val margin = SabyClientsViewUtils.getDp(12)
        reviews.forEach { review ->
            addView(ReviewView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    // Each card gets 12 dp on the left, right and bottom and no top margin, so the
                    // gap between two cards is 12 dp.
                    setMargins(margin, 0, margin, margin)
                }
                // Vote buttons are hidden on the user's own review. A vote is sent as a pair of
                // the review and its new vote state.
                setData(
                    ReviewViewData(
                        data = review,
                        style = ReviewType.CARD,
                        votesVisible = !review.isMy,
                        onVoteClickListener = { _, voteState -> params.clicks.voteClicks.onNext(review to voteState) }
                    )
                )
                setOnClickListener { params.clicks.reviewClicks.onNext(review) }
            })
        }
    }
}

/*
 * Defines the internal MVP contract of the review details screen: the view is a card view typed by
 * ReviewViewModel and String that can also open a chooser of more actions, while the presenter
 * loads content for that view, handles the user's taps and reaches navigation through a proxy
 * typed to ReviewDetailsRouter.
 */
package ru.gardetra.sbis.showcase.review_details.contract.internal

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.showcase.review_details.presentation.view.MoreType
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

interface ReviewDetailsViewContract {

    interface View : BaseCardView<ReviewViewModel, String> {
        fun showMoreChooser()
    }

    /**
     * Inherits content loading for the view from LoadContentPresenter and router access from
     * RouterProxyPresenter, typed to ReviewDetailsRouter.
     */
    interface Presenter : LoadContentPresenter<View>, RouterProxyPresenter<ReviewDetailsRouter> {

        val isAuthorized: Boolean

        val reviewActions: ArrayList<MoreType>

        fun onVoteClick(voteState: VoteState)

        fun onPurchaseClick()

        fun onEditClick()

        fun onMoreClick()

        fun confirmRemove()

        fun onReportClick()

        fun onBack()

        fun onToolbarTitleClick()

        /** Нажатие на изображение заведения в отзыве. */
        fun onReviewImageClick()

        /** Нажатие на чек покупки, приложенный к отзыву. */
        fun onReviewAttachFileClick()
    }
}

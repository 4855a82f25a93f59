/*
 * Drives the review card. AbstractCardPresenter loads content through getContentSource, which asks
 * the interactor for the review by UUID and string id. The click handlers read the loaded model
 * through viewModel, which is null until a model is present. Reaction, removal and marking the
 * answer read run on the io scheduler and share one CompositeDisposable, which onDestroy disposes
 * before it destroys the router proxy. The two ReviewDetailsTitleAction values decide whether
 * title and purchase clicks go back or navigate forward.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.evlaria.review.design.review_vote_view.mapToUserReaction
import ru.obnera.declaration.feature.review_creator.ui.EditReviewParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.reviews.generated.ReviewActionType
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.presentation.view.MoreType
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

/**
 * Презентер карточки отзыва: загружает отзыв и ведёт действия над ним.
 */
internal class ReviewDetailsPresenter(
    private val reviewUuid: UUID,
    private val reviewIdo: String,
    private val titleAction: ReviewDetailsTitleAction,
    private val reviewTitleActionToPurchase: ReviewDetailsTitleAction,
    private val interactor: ReviewDetailsInteractor,
    override val routerProxy: RouterProxy<ReviewDetailsRouter>,
    errorHandler: ErrorHandler<String>
) : AbstractCardPresenter<ReviewDetailsViewContract.View, ReviewViewModel, String>(errorHandler),
    ReviewDetailsViewContract.Presenter {

    private val disposables = CompositeDisposable()

    override val isAuthorized: Boolean
        get() = interactor.isAuthorized

    /**
     * This list is rebuilt on each read. With no model it is empty. Otherwise EDIT follows the
     * model's EDIT action, and DELETE becomes REMOVE on the user's own review or HIDE on
     * another's. REPORT is added only for another user's review when signed in. Example: a
     * signed-in user viewing someone else's review with EDIT and DELETE actions gets [EDIT, HIDE,
     * REPORT].
     */
    override val reviewActions: ArrayList<MoreType>
        get() {
            val review = viewModel ?: return arrayListOf()
            val actions = arrayListOf<MoreType>()
            if (review.actions.contains(ReviewActionType.EDIT)) actions.add(MoreType.EDIT)
            if (review.actions.contains(ReviewActionType.DELETE)) {
                actions.add(if (review.isMy) MoreType.REMOVE else MoreType.HIDE)
            }
            if (!review.isMy && isAuthorized) actions.add(MoreType.REPORT)
            return actions
        }

    /**
     * The refresh flag is ignored, and every load subscribes to the same interactor call.
     */
    override fun getContentSource(refresh: Boolean): Observable<ReviewViewModel> =
        interactor.getReview(reviewUuid, reviewIdo)

    override fun attachView(view: ReviewDetailsViewContract.View) {
        super.attachView(view)
        // Модель, загруженная для прежней вью, показывается и в новой (без повторной отметки прочтения).
        viewModel?.let { view.showLoadingProcess(false); displayData(view, it) }
    }

    override fun onViewModelLoaded(viewModel: ReviewViewModel) {
        super.onViewModelLoaded(viewModel)
        // Ответ на свой отзыв считается прочитанным, когда автор открыл карточку.
        if (viewModel.isMy && !viewModel.answer.isRead) {
            // The result is discarded and errors are only logged through Timber, so a failed mark
            // leaves the screen unchanged. No observeOn is needed because nothing touches the
            // view.
            disposables.add(
                interactor.markAnswerAsRead(reviewUuid)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, Timber::e)
            )
        }
    }

    override fun onVoteClick(voteState: VoteState) {
        // Votes from a signed-out user are dropped without any feedback.
        if (!isAuthorized) return
        // Errors are delivered to onLoadingError on the main thread. Success does nothing here, so
        // any update to the shown reaction depends on the review stream.
        disposables.add(
            interactor.setReaction(reviewUuid, voteState.mapToUserReaction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::onLoadingError)
        )
    }

    override fun onPurchaseClick() {
        // With no model or no purchase, combinedId ends up empty, and the isNotEmpty check below
        // then skips navigation.
        val combinedId = viewModel?.purchase?.combinedId.orEmpty()
        when (reviewTitleActionToPurchase) {
            ReviewDetailsTitleAction.BACK -> routerProxy.execute { back() }
            ReviewDetailsTitleAction.TO_COMPANY_DETAILS ->
                if (combinedId.isNotEmpty()) routerProxy.execute { toPurchaseDetails(combinedId) }
        }
    }

    /**
     * Image clicks reuse the toolbar-title behaviour and attach-file clicks reuse the purchase
     * behaviour, so changing either handler changes these too.
     */
    override fun onReviewImageClick() = onToolbarTitleClick()

    override fun onReviewAttachFileClick() = onPurchaseClick()

    override fun onEditClick() {
        routerProxy.execute { toReviewCreator(EditReviewParams(reviewUuid, reviewIdo)) }
    }

    override fun onMoreClick() {
        mView?.showMoreChooser()
    }

    /**
     * The screen goes back only after the removal completes. On failure it stays open and
     * onLoadingError handles the error.
     */
    override fun confirmRemove() {
        disposables.add(
            interactor.removeReview(reviewUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routerProxy.execute { back() } }, ::onLoadingError)
        )
    }

    override fun onReportClick() {
        // Without a loaded model or a company UUID, the report click is ignored.
        val companyUuid = viewModel?.companyUuid ?: return
        routerProxy.execute { showComplainDialog(reviewUuid, companyUuid) }
    }

    override fun onBack() {
        routerProxy.execute { back() }
    }

    override fun onToolbarTitleClick() {
        // Under TO_COMPANY_DETAILS the click does nothing until the model provides a company UUID.
        when (titleAction) {
            ReviewDetailsTitleAction.BACK -> routerProxy.execute { back() }
            ReviewDetailsTitleAction.TO_COMPANY_DETAILS ->
                viewModel?.companyUuid?.let { routerProxy.execute { toCompanyDetails(it) } }
        }
    }

    override fun onDestroy() {
        // Disposing first cancels pending reaction, removal and read-mark work, so their callbacks
        // cannot reach the router after it is destroyed on the next line.
        disposables.dispose()
        routerProxy.onDestroy()
        super.onDestroy()
    }
}

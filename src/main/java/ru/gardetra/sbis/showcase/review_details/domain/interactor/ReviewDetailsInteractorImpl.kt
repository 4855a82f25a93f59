/*
 * Implements ReviewDetailsInteractor by forwarding each operation to ReviewCommandWrapper, and the
 * authorisation check to LoginInterface. Each call returns the wrapper's Observable or Completable
 * without adding schedulers or error handling, so the caller chooses threads and handles failures.
 */
package ru.gardetra.sbis.showcase.review_details.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Операции деталей отзыва через обёртку команд отзывов.
 */
internal class ReviewDetailsInteractorImpl(
    private val reviewCommandWrapper: ReviewCommandWrapper,
    private val purchaseCommandWrapper: PurchaseCommandWrapper,
    private val loginInterface: LoginInterface
) : ReviewDetailsInteractor {

    /**
     * This is read through on every access, so it reflects the current login state rather than the
     * state at construction.
     */
    override val isAuthorized: Boolean
        get() = loginInterface.isAuthorized

    /**
     * map keeps only the first component of each value the wrapper's listener emits and drops the
     * rest.
     */
    override fun getReview(reviewUuid: UUID, reviewIdo: String): Observable<ReviewViewModel> =
        reviewCommandWrapper.getReviewValueEventListener(reviewUuid, reviewIdo).map { it.first }

    override fun setReaction(reviewUuid: UUID, reaction: UserReactionReview): Completable =
        reviewCommandWrapper.setLike(reviewUuid, reaction)

    override fun removeReview(reviewUuid: UUID): Completable =
        reviewCommandWrapper.delete(reviewUuid)

    override fun markAnswerAsRead(reviewUuid: UUID): Completable =
        reviewCommandWrapper.markAnswerAsRead(reviewUuid)
}

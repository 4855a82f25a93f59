package ru.gardetra.sbis.showcase.review_details.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.UserReactionReview

/**
 * Операции экрана деталей отзыва.
 */
interface ReviewDetailsInteractor {

    /** Авторизован ли пользователь. */
    val isAuthorized: Boolean

    /** Отзыв и его последующие изменения. */
    fun getReview(reviewUuid: UUID, reviewIdo: String): Observable<ReviewViewModel>

    /** Поставить реакцию на отзыв. */
    fun setReaction(reviewUuid: UUID, reaction: UserReactionReview): Completable

    /** Удалить (скрыть) отзыв. */
    fun removeReview(reviewUuid: UUID): Completable

    /** Отметить ответ на отзыв прочитанным. */
    fun markAnswerAsRead(reviewUuid: UUID): Completable
}

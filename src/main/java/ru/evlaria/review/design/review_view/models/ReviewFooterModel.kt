package ru.evlaria.review.design.review_view.models

import ru.evlaria.review.design.review_answer_view.UserReactionsReview
import ru.evlaria.review.design.review_answer_view.Visibility
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Данные подвала отзыва.
 *
 * @property data        отзыв, передаётся обратно в [onVoteClick].
 * @property reactions   реакции на отзыв.
 * @property canVote     можно ли голосовать.
 * @property privacy     видимость отзыва: у приватного вместо голосов значок.
 * @property onVoteClick нажатие на голос.
 */
data class ReviewFooterModel(
    val data: Any,
    val reactions: UserReactionsReview,
    val canVote: Boolean,
    val privacy: Visibility,
    val onVoteClick: (BaseItem<Any>, VoteState) -> Unit
)

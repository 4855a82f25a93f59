/*
 * The user's vote on a review, with one-to-one mappings to and from UserReactionReview.
 */
package ru.evlaria.review.design.review_vote_view

import ru.evlaria.review.design.review_answer_view.UserReactionReview

/**
 * Голос пользователя за отзыв.
 */
enum class VoteState {
    NONE,
    LIKE,
    DISLIKE
}

/**
 * This when has no else branch, so a new UserReactionReview constant fails to compile until it is
 * mapped here.
 */
fun UserReactionReview.mapToVote(): VoteState = when (this) {
    UserReactionReview.NONE -> VoteState.NONE
    UserReactionReview.LIKE -> VoteState.LIKE
    UserReactionReview.DISLIKE -> VoteState.DISLIKE
}

/** Отсутствие голоса снимает реакцию. */
fun VoteState?.mapToUserReaction(): UserReactionReview = when (this) {
    VoteState.LIKE -> UserReactionReview.LIKE
    VoteState.DISLIKE -> UserReactionReview.DISLIKE
    VoteState.NONE, null -> UserReactionReview.NONE
}

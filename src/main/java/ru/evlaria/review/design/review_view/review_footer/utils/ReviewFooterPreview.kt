/*
 * Gives a ReviewFooterView fixed sample data so the layout editor can draw it.
 */
package ru.evlaria.review.design.review_view.review_footer.utils

import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.review.design.review_answer_view.UserReactionsReview
import ru.evlaria.review.design.review_answer_view.Visibility
import ru.evlaria.review.design.review_view.models.ReviewFooterModel
import ru.evlaria.review.design.review_view.review_footer.view.ReviewFooterView

/**
 * Данные для предпросмотра подвала в редакторе разметки.
 */
internal fun ReviewFooterView.setPreviewData() {
    // isInEditMode is true only in the layout editor, so at run time this does nothing. The sample
    // has 3 likes, 1 dislike, the user's own like, voting allowed and a click handler that does
    // nothing.
    if (isInEditMode) {
        data = ReviewFooterModel(
            data = Unit,
            reactions = UserReactionsReview(3, 1, UserReactionReview.LIKE),
            canVote = true,
            privacy = Visibility.PUBLIC,
            onVoteClick = { _, _ -> }
        )
    }
}

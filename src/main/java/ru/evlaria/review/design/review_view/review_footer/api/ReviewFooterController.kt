/*
 * Turns touches on the review footer into vote actions. The view feeds events to gestureDetector,
 * whose listener claims a press only inside the combined like/dislike area and, on a tap, passes
 * the chosen vote to the model's onVoteClick callback. The model stored by setData is state shared
 * with the listener, which reads it at tap time. attach must run before a non-null setData and
 * before gestureDetector is first read, since both use the lateinit view.
 */
package ru.evlaria.review.design.review_view.review_footer.api

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import kotlin.math.roundToInt
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.review.design.review_view.models.ReviewFooterModel
import ru.evlaria.review.design.review_view.review_footer.view.ReviewFooterView
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.common.data.model.base.BaseItem

internal class ReviewFooterController : ReviewFooterApi {

    private lateinit var reviewFooterView: ReviewFooterView
    private var data: ReviewFooterModel? = null

    internal fun attach(view: ReviewFooterView) {
        reviewFooterView = view
    }

    override fun setData(value: ReviewFooterModel?) {
        // An equal model is skipped, so a duplicate does not redraw the view. A null value is
        // stored, but the view keeps showing the previous data.
        if (data == value) return
        data = value
        if (value != null) reviewFooterView.setReviewFooterData(value)
    }

    override fun getData() = data

    /**
     * Built on first access from the attached view's context, so reading it before attach fails.
     */
    internal val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(reviewFooterView.context, gestureListener)
    }

    private val gestureListener: GestureDetector.OnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {

            // What onDown returns is what the detector reports for the press, so only presses
            // inside the combined vote rectangle count as handled.
            override fun onDown(event: MotionEvent): Boolean = reviewFooterView
                .likeDislikeVoteViewRect
                .contains(event.x.roundToInt(), event.y.roundToInt())

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                val contains = reviewFooterView
                    .likeDislikeVoteViewRect
                    .contains(event.x.roundToInt(), event.y.roundToInt())
                // If no model has been set, a tap inside the area still returns true but sends no
                // vote.
                if (contains) getData()?.let { reviewFooterModel ->

                    val onVoteClickLambda = reviewFooterModel.onVoteClick
                    val likeRect = reviewFooterView.likeVoteViewRect
                    val dislikeRect = reviewFooterView.dislikeVoteViewRect

                    // Повторное нажатие на уже выбранную реакцию снимает её.
                    when {
                        // Example: with myReaction LIKE, a tap on like sends NONE; with DISLIKE,
                        // it sends LIKE. A tap in the combined area but outside both
                        // sub-rectangles sends nothing.
                        likeRect.contains(
                            event.x.roundToInt(), event.y.roundToInt()
                        ) -> onVoteClickLambda.invoke(
                            BaseItem(0, data = reviewFooterModel.data),
                            if (reviewFooterModel.reactions.myReaction == UserReactionReview.LIKE) VoteState.NONE
                            else VoteState.LIKE
                        )
                        dislikeRect.contains(
                            event.x.roundToInt(), event.y.roundToInt()
                        ) -> onVoteClickLambda.invoke(
                            BaseItem(0, data = reviewFooterModel.data),
                            if (reviewFooterModel.reactions.myReaction == UserReactionReview.DISLIKE) VoteState.NONE
                            else VoteState.DISLIKE
                        )
                    }
                }
                // Reports only whether the tap hit the vote area, not whether a vote was sent.
                return contains
            }
        }

}

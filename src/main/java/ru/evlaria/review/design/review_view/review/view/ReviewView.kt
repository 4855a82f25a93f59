/*
 * Shows one review in a vertical layout: bold author name, medium-style date, a line of five
 * rating symbols, the text, the vote footer and the answer. The children are created in code and
 * added in init; that order is their order on screen. setData is the single entry point. It stores
 * the ReviewViewData, fills each child and sets visibility from the data's flags. It also builds a
 * ReviewFooterModel whose canVote comes from canRate.
 */
package ru.evlaria.review.design.review_view.review.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import java.text.DateFormat
import ru.evlaria.review.design.R
import ru.evlaria.review.design.review_answer_view.ReviewAnswer
import ru.evlaria.review.design.review_answer_view.ReviewAnswerView
import ru.evlaria.review.design.review_answer_view.canRate
import ru.evlaria.review.design.review_view.models.ReviewFooterModel
import ru.evlaria.review.design.review_view.models.ReviewViewData
import ru.evlaria.review.design.review_view.review_footer.view.ReviewFooterView

/**
 * Отзыв: автор, дата и оценка, текст, голоса и ответ.
 */
class ReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 12 dp converted to pixels and rounded; at density 2.0 this is 24 px, applied on all four
     * sides.
     */
    private val padding = Math.round(12 * resources.displayMetrics.density)

    private val authorView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val dateView = TextView(context)
    private val ratingView = TextView(context)
    private val textView = TextView(context)
    private val footerView = ReviewFooterView(context)
    private val answerView = ReviewAnswerView(context)

    /** Текущие данные. */
    var data: ReviewViewData? = null
        private set

    init {
        orientation = VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(authorView)
        addView(dateView)
        addView(ratingView)
        addView(textView)
        addView(footerView)
        addView(answerView)
    }

    /** Фон отзыва. */
    fun setCustomBackground(drawable: Drawable?) {
        background = drawable
    }

    fun setData(value: ReviewViewData) {
        data = value
        val review = value.data
        authorView.text = review.author.name
        dateView.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(review.date)
        // Both counts use the rating clamped to 0..5, so the line always has five symbols. Rating
        // 3 gives STAR three times and then EMPTY_STAR twice. Rating 7 gives five STAR, and -1
        // gives five EMPTY_STAR.
        ratingView.text = STAR.repeat(review.rating.coerceIn(0, MAX_RATING)) +
            EMPTY_STAR.repeat(MAX_RATING - review.rating.coerceIn(0, MAX_RATING))
        // headerVisible shows or hides author, date and rating together.
        listOf(authorView, dateView, ratingView).forEach { it.isVisible = value.headerVisible }
        // A review hidden for the user shows the hidden-text string even when it has text of its
        // own. Otherwise, empty text is replaced by a placeholder string.
        textView.text = when {
            review.isHiddenForUser -> resources.getString(R.string.review_review_hidden_for_user_text)
            review.text.isEmpty() -> resources.getString(R.string.review_review_empty_text)
            else -> review.text
        }
        // The footer is filled below even when votesVisible hides it.
        footerView.isVisible = value.votesVisible
        footerView.setData(
            ReviewFooterModel(
                data = review,
                reactions = review.reactions,
                canVote = review.canRate(),
                privacy = review.privacy,
                onVoteClick = value.onVoteClickListener
            )
        )
        // An answer counts as absent only when it equals ReviewAnswer.stub in every field.
        val hasAnswer = review.answer != ReviewAnswer.stub()
        answerView.isVisible = value.answersVisible && hasAnswer
        // The answer view is filled whenever an answer exists, even while answersVisible keeps it
        // hidden.
        if (hasAnswer) answerView.showAnswer(review.answer, review.isMy, isWithDate = true)
    }

    private companion object {
        const val MAX_RATING = 5
        const val STAR = "\u2605"
        const val EMPTY_STAR = "\u2606"
    }
}

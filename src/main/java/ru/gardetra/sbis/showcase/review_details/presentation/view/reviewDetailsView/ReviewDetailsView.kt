/*
 * Builds the review card in code, with no layout file. It is a vertical LinearLayout of TextViews
 * whose typeface, colour and pixel size come from paints of ReviewDetailsTheme.getInstance. It
 * also holds a horizontal purchase row and a FrameLayout that hosts the attachments fragment.
 * setReviewDetailsData fills every view from a ReviewDetailsViewData and rebinds the click
 * listeners each time. The attachments fragment can only be placed while the view is attached to a
 * window inside a fragment, so placement is tried both when data arrives and again in
 * onAttachedToWindow.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.view.reviewDetailsView

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import java.text.DateFormat
import ru.evlaria.review.design.review_answer_view.Visibility as ReviewVisibility
import ru.gardetra.sbis.showcase.review_details.R

/**
 * Карточка отзыва: автор, приватность и дата, оценка, текст, покупка с чеком, ответ и вложения.
 */
internal class ReviewDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val theme = ReviewDetailsTheme.getInstance(context)

    private val authorView = textView(R.id.review_details_layout_author_id, theme.authorPaint)
    private val privacyView = textView(R.id.review_details_layout_privacy_id, theme.privacyPaint)
    private val dateView = textView(R.id.review_details_layout_review_date_id, theme.reviewDatePaint)
    private val ratingView = textView(R.id.review_details_rating_bar_id, theme.reviewTextLayoutPaint)
    private val textView = textView(R.id.review_details_review_text_id, theme.reviewTextLayoutPaint)
    private val billView = textView(R.id.review_details_bill_icon_id, theme.billIconPaint)
    private val priceView = textView(R.id.review_details_layout_price_id, theme.pricePaint)
    private val purchaseDateView = textView(R.id.review_details_purchase_date_id, theme.purchaseDatePaint)
    private val purchaseTimeView = textView(R.id.review_details_purchase_time_id, theme.purchaseTimePaint)
    private val answerView = textView(R.id.review_details_answer_id, theme.reviewTextLayoutPaint)
    /**
     * showAttachments addresses this container through this id in both findFragmentById and
     * replace.
     */
    private val attachmentsContainer = FrameLayout(context).apply { id = R.id.review_details_attachments_id }

    private val purchaseBlock = LinearLayout(context).apply {
        orientation = HORIZONTAL
        addView(billView)
        addView(priceView)
        addView(purchaseDateView)
        addView(purchaseTimeView)
        // A leading padding of offset6 spaces the price, date and time after the bill icon, which
        // itself gets no padding.
        listOf(priceView, purchaseDateView, purchaseTimeView).forEach { it.setPadding(theme.offset6, 0, 0, 0) }
    }

    /** Текущие данные. */
    var data: ReviewDetailsViewData? = null
        private set

    init {
        id = R.id.review_details_view_id
        orientation = VERTICAL
        setPadding(theme.paddingStart, theme.paddingTop, theme.paddingEnd, theme.paddingBottom)
        addView(authorView)
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(privacyView)
            addView(dateView)
            dateView.setPadding(theme.offset6, 0, 0, 0)
        })
        addView(ratingView)
        addView(purchaseBlock)
        addView(textView)
        addView(answerView)
        addView(attachmentsContainer)
        // A top padding of offset10 separates each of these blocks from the one above, and each
        // view keeps its own left and right padding.
        listOf(ratingView, purchaseBlock, textView, answerView, attachmentsContainer)
            .forEach { it.setPadding(it.paddingLeft, theme.offset10, it.paddingRight, 0) }
    }

    /** Показать отзыв. */
    fun setReviewDetailsData(value: ReviewDetailsViewData) {
        // The previous data is kept so the attachments check below can tell whether the viewer
        // instance changed.
        val previous = data
        data = value
        val review = value.data
        // A blank or whitespace-only author name is shown as the anonymous string.
        authorView.text = review.author.name.ifBlank { resources.getString(R.string.review_details_anonymous) }
        authorView.setOnClickListener { value.onBannerImageClick() }
        // The privacy label is visible only for PUBLIC reviews, but its text is set in every case.
        privacyView.isVisible = review.privacy == ReviewVisibility.PUBLIC
        privacyView.text = theme.privacyText
        dateView.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(review.date)
        // The rating is clamped to 0..MAX_RATING. For example, 3 renders as three filled stars and
        // two empty ones, 7 as five filled, and -1 as five empty.
        val rating = review.rating.coerceIn(0, MAX_RATING)
        ratingView.text = STAR.repeat(rating) + EMPTY_STAR.repeat(MAX_RATING - rating)

        val purchase = review.purchase
        // The purchase row is always shown. Without a purchase it shows the not-found text, clears
        // both time fields and drops its click listener.
        purchaseBlock.isVisible = true
        billView.text = theme.billIconText
        if (purchase != null) {
            // A missing sum or time leaves that field as empty text rather than hiding it.
            priceView.text = purchase.sum?.toPlainString().orEmpty()
            purchaseDateView.text = purchase.time?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()
            purchaseTimeView.text = purchase.time?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) }.orEmpty()
            purchaseBlock.setOnClickListener { value.onAttachClick() }
        } else {
            priceView.text = resources.getString(R.string.review_details_purchase_not_found)
            purchaseDateView.text = ""
            purchaseTimeView.text = ""
            purchaseBlock.setOnClickListener(null)
        }

        // Empty text switches to the stub paint and a placeholder string. The else branch restores
        // the normal paint, which matters when the same view earlier showed the stub.
        if (review.text.isEmpty()) {
            textView.applyPaint(theme.reviewTextLayoutIfStubPaint)
            textView.text = resources.getString(ru.evlaria.review.design.R.string.review_review_empty_text)
        } else {
            textView.applyPaint(theme.reviewTextLayoutPaint)
            textView.text = review.text
        }

        answerView.isVisible = review.answer.text.isNotEmpty()
        answerView.text = review.answer.text

        attachmentsContainer.isVisible = review.attachments.isNotEmpty()
        // The fragment is replaced only when the viewer differs by identity from the previous one,
        // and the first binding counts as different. Rebinding the same viewer therefore does not
        // repeat the transaction.
        if (review.attachments.isNotEmpty() && previous?.attachmentCardListViewer !== value.attachmentCardListViewer) {
            showAttachments(value)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Retries placement for data that was set while detached, when showAttachments returned
        // early.
        data?.takeIf { it.data.attachments.isNotEmpty() }?.let(::showAttachments)
    }

    /** Вложения показывает фрагмент списка карточек вложений внутри экрана отзыва. */
    private fun showAttachments(value: ReviewDetailsViewData) {
        // Placement is skipped for viewers that are not Fragments, while detached, and when
        // findFragment throws because the view is not inside a fragment.
        val viewer = value.attachmentCardListViewer as? Fragment ?: return
        if (!isAttachedToWindow) return
        val host = runCatching { findFragment<Fragment>() }.getOrNull() ?: return
        val manager = host.childFragmentManager
        // If the container already holds this exact viewer, no transaction is made.
        if (manager.findFragmentById(attachmentsContainer.id) === viewer) return
        manager.beginTransaction()
            .replace(attachmentsContainer.id, viewer)
            .commitAllowingStateLoss()
    }

    private fun textView(viewId: Int, paint: TextPaint) = TextView(context).apply {
        id = viewId
        applyPaint(paint)
    }

    /**
     * Copies only the typeface, colour and text size from the paint. The size is set in pixels
     * because a TextPaint stores its text size in pixels.
     */
    private fun TextView.applyPaint(paint: TextPaint) {
        typeface = paint.typeface
        setTextColor(paint.color)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.textSize)
    }

    private companion object {
        const val MAX_RATING = 5
        const val STAR = "\u2605"
        const val EMPTY_STAR = "\u2606"
    }
}

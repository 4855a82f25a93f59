/*
 * Renders the footer of a review as either a like/dislike vote widget or, for private reviews, a
 * single icon-font glyph drawn directly on the canvas. The model is held by
 * ReviewFooterController: the view attaches itself to it in init and forwards getData/setData to
 * it. setReviewFooterData pushes a model into the vote child and the glyph layout, then requests
 * layout when needed. onMeasure and onLayout choose the glyph or the vote child from the current
 * data's privacy, and touches reach the controller's gesture detector only when voting is allowed.
 */
package ru.evlaria.review.design.review_view.review_footer.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.ceil

import ru.evlaria.review.design.R
import ru.evlaria.review.design.review_answer_view.Visibility as ReviewVisibility
import ru.evlaria.review.design.review_view.ReviewStyleHolder
import ru.evlaria.review.design.review_view.models.ReviewFooterModel
import ru.evlaria.review.design.review_view.review_footer.api.ReviewFooterApi
import ru.evlaria.review.design.review_view.review_footer.api.ReviewFooterController
import ru.evlaria.review.design.review_view.review_footer.utils.setPreviewData
import ru.evlaria.review.design.review_vote_view.LikeDislikeVoteView
import ru.evlaria.review.design.review_vote_view.mapToVote
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

internal class ReviewFooterView
private constructor(
    context: Context,
    private val controller: ReviewFooterController
) : FrameLayout(context), ReviewFooterApi {

    // The theme is cached process-wide after its first creation, so later instances reuse the
    // paint and text resolved from the first context passed in.
    private val theme: ReviewFooterTheme = ReviewFooterTheme.getInstance(context)
    private val likeDislikeVoteView: LikeDislikeVoteView by lazy { LikeDislikeVoteView(context) }
    // The width is the glyph's text advance rounded up so the layout never clips it, for example
    // 23.2px becomes 24.
    private var privacyIconLayout = TextLayout {
        paint = theme.privacyIconPaint
        text = theme.privacyIconText
        layoutWidth = ceil(theme.privacyIconPaint.measureText(theme.privacyIconText)).toInt()
    }.apply { id = R.id.review_view_public_icon_id }

    // setWillNotDraw(false) is required because a FrameLayout otherwise skips onDraw, and the
    // glyph is painted only there; the child is added before setViewsId assigns its id.
    init {
        setPreviewData()
        setWillNotDraw(false)
        controller.attach(this)
        addView(likeDislikeVoteView)
        setViewsId()
        AccessibilityTool.configure(this, privacyIconLayout)
    }

    // A button stays visible when the user may vote or its count is positive; for example canVote
    // false, likes 3, dislikes 0 shows only the like button.
    private fun initLikeDislikeVoteView(model: ReviewFooterModel) = with(likeDislikeVoteView) {
        setLikeViewVisibility(model.canVote || model.reactions.likes > 0)
        setDislikeViewVisibility(model.canVote || model.reactions.dislikes > 0)
        likeCount = model.reactions.likes
        dislikeCount = model.reactions.dislikes
        clearPaddingsIfNotClickable()
        vote = model.reactions.myReaction.mapToVote()
    }

    private fun setViewsId() {
        id = R.id.review_view_review_footer_id
        likeDislikeVoteView.id = R.id.review_view_like_dislike_view_id
    }

    // Right half of the vote child in this view's coordinates; with left 0, right 120 and measured
    // width 120 it spans x 60..120. It relies on the laid-out width matching the measured width.
    internal val dislikeVoteViewRect: Rect get() = with(likeDislikeVoteView) {
        Rect(
            right - measuredWidth / 2,
            this.top, this.right,
            bottom
        )
    }

    internal val likeDislikeVoteViewRect: Rect get() = with(likeDislikeVoteView) {
        Rect(
            left, top,
            right,
            bottom
        )
    }

    // Left half of the vote child, the counterpart of dislikeVoteViewRect; with the same numbers
    // it spans x 0..60.
    internal val likeVoteViewRect: Rect get() = with(likeDislikeVoteView) {
        Rect(
            left, top,
            right - measuredWidth / 2,
            bottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        privacyIconLayout.draw(canvas)
    }

    // Only the element matching the privacy is placed at the origin; the other keeps whatever
    // bounds it last had.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (data?.privacy == ReviewVisibility.PRIVATE) {
            privacyIconLayout.layout(0, 0)
        } else {
            likeDislikeVoteView.layout(0, 0)
        }
    }

    // The vote child is always measured with unspecified specs to get its natural size. The
    // parent's specs are ignored, and the footer takes the exact size of the shown element.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecifiedSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        likeDislikeVoteView.measure(unspecifiedSpec, unspecifiedSpec)
        val drawPrivateIcon = data?.privacy == ReviewVisibility.PRIVATE
        setMeasuredDimension(
            if (drawPrivateIcon) privacyIconLayout.width else likeDislikeVoteView.measuredWidth,
            if (drawPrivateIcon) privacyIconLayout.height else likeDislikeVoteView.measuredHeight,
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Null data or canVote false skips the gesture detector entirely, leaving only the default
        // FrameLayout handling.
        return if (data?.canVote == true) {
            controller.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    internal fun setReviewFooterData(model: ReviewFooterModel) {
        // The Boolean returned by configure decides whether a relayout is forced; any over the
        // single-item list just yields that value.
        val forceRequestLayout = listOf(
            privacyIconLayout.configure { isVisible = model.privacy == ReviewVisibility.PRIVATE }
        ).any { it }
        initLikeDislikeVoteView(model)
        // A zero measured width also triggers layout, covering a view that has not been measured
        // yet.
        if (measuredWidth == 0 || forceRequestLayout) {
            safeRequestLayout()
        }
    }

    override fun getData(): ReviewFooterModel? = controller.getData()

    override fun setData(value: ReviewFooterModel?) = controller.setData(value)

    /**
     * Тема текущей view [ReviewFooterView].
     */
    class ReviewFooterTheme private constructor(
        context: Context
    ) : ReviewStyleHolder(context) {

        companion object {

            @Volatile
            private var cachedTheme: ReviewFooterTheme? = null

            /**
             * Double-checked locking: the volatile field is read without a lock first, then
             * rechecked inside synchronized so concurrent callers create only one theme.
             */
            fun getInstance(context: Context): ReviewFooterTheme {
                return cachedTheme ?: synchronized(this) {
                    cachedTheme ?: ReviewFooterTheme(context).also { cachedTheme = it }
                }
            }
        }

        val privacyIconText: String =
            context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_message_unread_status)
        val privacyIconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color =
                context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.secondaryIconColor)
            textSize =
                ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_2xl_scaleOff)
        }
    }

    // The public constructor gives every view its own new controller.
    constructor(context: Context) : this(context, ReviewFooterController())
}

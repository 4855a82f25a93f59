/*
 * A frame that hosts up to three children, each created lazily: a reaction panel at the start, and
 * either a views-and-comments panel or a button at the end. Each getOrCreate method builds its
 * child on first use, stores it, adds it to the frame and copies in the current compact and
 * contrast state. Setters push later state changes into children that already exist. A null model
 * hides the related child rather than removing it. Measuring narrows the button by the reaction
 * panel's width, and in compact mode layout shifts the reaction panel left by its content offset.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanel
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.view.ViewsAndCommentsView
import ru.gardetra.sbis.socnet_rating.view.ViewsAndCommentsView.DisplayMode

/**
 * Layout для панели реакций, счётчиков комментариев и просмотров и кнопки.
 */
internal class NewsReactionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is the gap kept between the reaction panel and the button during measuring.
     */
    private val buttonLeftOffset = Offset.S.getDimenPx(context)

    private var reactionPanel: ReactionPanel? = null
    private var viewsAndCommentsPanel: ViewsAndCommentsView? = null
    private var sbisButton: SbisButton? = null
    /**
     * The listener is kept so that a button created later by setSbisButtonModel still gets it.
     */
    private var sbisButtonClickListener: OnClickListener? = null

    /**
     * This holds the last model applied, so an equal model is ignored.
     */
    private var sbisButtonModel: SbisButtonModel? = null

    private var isCompactRenderMode: Boolean = false
    private var isContrast: Boolean = false

    init {
        // Compact mode starts on, and only setIsCompactRenderMode turns it off.
        isCompactRenderMode = true
        // This lets children, such as the reaction panel shifted left in onLayout, draw into the
        // padding area.
        clipToPadding = false
    }

    private fun getOrCreateReactionPanel(): ReactionPanel =
        reactionPanel ?: ReactionPanel(context).apply {
            isContrast = this@NewsReactionLayout.isContrast
            reactionPanel = this

            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            // Index 0 puts the panel first in child order, so FrameLayout measures it before the
            // button and its measured width is ready in measureChildWithMargins.
            this@NewsReactionLayout.addView(this, 0, params)
        }

    private fun getOrCreateSbisButton(): SbisButton =
        sbisButton ?: SbisButton(context).apply {
            this.size = SbisButtonSize.S

            sbisButton = this

            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }

            this@NewsReactionLayout.addView(this, params)
        }

    private fun getOrCreateViewsAndCommentsPanel(): ViewsAndCommentsView =
        viewsAndCommentsPanel ?: ViewsAndCommentsView(context).apply {
            viewsAndCommentsPanel = this

            // The new panel copies the current compact and contrast state, so it matches setter
            // calls made before it existed.
            setCompactRenderMode(this@NewsReactionLayout.isCompactRenderMode)
            isContrast = this@NewsReactionLayout.isContrast

            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }

            this@NewsReactionLayout.addView(this, params)
        }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        var widthUsed = widthUsed

        // For the button, the width already used grows by the visible reaction panel's width plus
        // the offset. Example: with a parent of 400, a panel of 250 and an offset of 8, the button
        // gets at most 142 minus padding and margins.
        if (child == sbisButton && reactionPanel?.visibility == View.VISIBLE) {
            widthUsed += (reactionPanel?.measuredWidth ?: 0) + buttonLeftOffset
        }

        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (isCompactRenderMode) {
            val reactionPanel = reactionPanel

            // There is nothing to shift when the panel is missing or GONE.
            if (reactionPanel == null || reactionPanel.visibility == GONE) {
                return
            }

            // Both edges move left by this offset: an offset of 6 turns left 10 / right 110 into 4
            // / 104.
            val leftOffset = reactionPanel.measuredContentOffset
            if (leftOffset <= 0) {
                return
            }

            reactionPanel.layout(
                reactionPanel.left - leftOffset,
                reactionPanel.top,
                reactionPanel.right - leftOffset,
                reactionPanel.bottom
            )
        }
    }

    fun setCommentAndViewCount(counter: RatingCounter?) {
        if (counter == null) {
            // A null counter hides an existing panel without creating one.
            viewsAndCommentsPanel?.visibility = GONE
            return
        }
        getOrCreateViewsAndCommentsPanel().apply {
            commentsCount = counter.getCounter(RatingType.COMMENT)
            viewsCount = counter.getCounter(RatingType.VIEW)

            // The panel stays hidden when both counts are zero.
            visibility = if (commentsCount > 0 || viewsCount > 0) View.VISIBLE else View.GONE
        }
    }

    fun setCommentDisplayMode(mode: DisplayMode) {
        getOrCreateViewsAndCommentsPanel().commentDisplayMode = mode
    }

    fun setIsCompactRenderMode(value: Boolean) {
        isCompactRenderMode = value

        viewsAndCommentsPanel?.setCompactRenderMode(isCompactRenderMode)
        // requestLayout makes onLayout run again, so the reaction panel shift is applied or
        // dropped.
        requestLayout()
    }

    fun setIsContrast(isContrast: Boolean) {
        this.isContrast = isContrast

        reactionPanel?.isContrast = isContrast
        // The value saved above also reaches panels created later.
        viewsAndCommentsPanel?.isContrast = isContrast
    }

    fun setOnCommentClickListener(listener: OnClickListener?) {
        getOrCreateViewsAndCommentsPanel().setOnClickListener(listener)
    }

    fun setOnReactionClickListener(listener: OnClickListener?) {
        getOrCreateReactionPanel().setOnClickListener(listener)
    }

    fun setOnSbisButtonClickListener(clickListener: OnClickListener?) {
        sbisButtonClickListener = clickListener
        sbisButton?.setOnClickListener(clickListener)
    }

    fun setReactionData(data: ReactionPanelModel?) {
        if (data == null) {
            reactionPanel?.visibility = GONE
            return
        }
        getOrCreateReactionPanel().apply {
            // The panel is created even when reacting is not allowed and is then hidden.
            visibility = if (data.canReact) View.VISIBLE else View.GONE
            setReactionData(data, this@NewsReactionLayout.isCompactRenderMode)
        }
    }

    fun setSbisButtonModel(model: SbisButtonModel?) {
        if (sbisButtonModel == model) {
            return
        }

        sbisButtonModel = model

        if (model != null) {
            // A non-null model shows the button in place of the views-and-comments panel.
            viewsAndCommentsPanel?.visibility = GONE
            getOrCreateSbisButton().apply {
                this.model = model
                visibility = VISIBLE

                if (sbisButtonClickListener != null) {
                    setOnClickListener(sbisButtonClickListener)
                }
                // This return leaves the method, skipping the hiding step below.
                return
            }
        }

        // A null model hides the button only if it was ever created.
        if (sbisButton != null) {
            sbisButton?.visibility = GONE
        }
    }

    fun setViewsDisplayMode(mode: DisplayMode) {
        getOrCreateViewsAndCommentsPanel().viewsDisplayMode = mode
    }
}

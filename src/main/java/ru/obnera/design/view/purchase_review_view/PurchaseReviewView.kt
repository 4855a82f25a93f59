/*
 * Renders one purchase and its review in a card: date, price, company header, bonuses, rating,
 * review text, attachments, the company's answer, order status and reactions. Assigning `model`
 * stores the whole state and runs `bindModel`, which calls each `update*` method in a fixed order.
 * Each of those methods reads only `model` and sets the text, colors and visibility of its part of
 * the inflated binding. The binding is inflated on first access, which already happens in `init`
 * through `swipeableLayout`. The answer view is built only when the first bind reaches it, and the
 * swipe menu stays empty until `withSwipeRemove` is called.
 */
package ru.obnera.design.view.purchase_review_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import ru.evlaria.review.design.review_answer_view.ReviewAnswer
import ru.evlaria.review.design.review_answer_view.ReviewAnswerView
import ru.evlaria.review.design.review_answer_view.UserReactionsReview
import ru.evlaria.review.design.review_vote_view.mapToVote
import ru.obnera.design.R
import ru.obnera.design.databinding.SabyClientsDesignPurchaseReviewViewBinding
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.CompanyHeaderStyle
import ru.obnera.models.model.OrderStatus
import ru.obnera.models.model.isNotEmptyStyle
import ru.obnera.models.model.isCanceled
import ru.obnera.models.model.isNotEmpty
import ru.obnera.models.model.isRefund
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.NumberFormatUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.getSignIfPlus
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.parseColorOrDefault
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getDateWithoutTime

class PurchaseReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout as a child of this card because attachToRoot is true. The NONE mode
     * means it is only safe when every access happens on one thread, which for a view is the UI
     * thread.
     */
    private val binding: SabyClientsDesignPurchaseReviewViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        SabyClientsDesignPurchaseReviewViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Built on first use inside `updateReviewAnswer`, given a fixed resource id and added to the
     * answer container. Because the lazy block runs once, the view is added only once, however
     * often the model is rebound.
     */
    private val reviewAnswerView: ReviewAnswerView by lazy {
        ReviewAnswerView(context).also { view ->
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.id = R.id.obnera_design_answer_view_id
            binding.sabyClientsDesignPurchaseReviewReviewAnswer.addView(view)
        }
    }

    /**
     * These getters read through `binding` on every call, so whichever one is used first triggers
     * the inflation.
     */
    private val dateView get() = binding.sabyClientsDesignPurchaseReviewDate
    private val timeView get() = binding.sabyClientsDesignPurchaseReviewTime
    private val refundView get() = binding.sabyClientsDesignPurchaseReviewRefund
    private val statusTextLightView get() = binding.sabyClientsDesignPurchaseReviewStatusTextLight
    private val priceView get() = binding.sabyClientsDesignPurchaseReviewPrice
    private val companyImageView get() = binding.sabyClientsDesignPurchaseReviewCompanyImage
    private val companyNameView get() = binding.sabyClientsDesignPurchaseReviewCompanyName
    private val ratingView get() = binding.sabyClientsDesignPurchaseReviewRating
    private val subtitleView get() = binding.sabyClientsDesignPurchaseReviewSubtitle
    private val descriptionView get() = binding.sabyClientsDesignPurchaseReviewDescription
    private val reviewView get() = binding.sabyClientsDesignPurchaseReviewReview
    private val attachmentsView get() = binding.sabyClientsDesignPurchaseReviewAttachments
    private val reviewAnswerContainer get() = binding.sabyClientsDesignPurchaseReviewReviewAnswer
    private val statusContainer get() = binding.sabyClientsDesignPurchaseReviewStatusContainer
    private val statusIconView get() = binding.sabyClientsDesignPurchaseReviewStatusIcon
    private val statusTextView get() = binding.sabyClientsDesignPurchaseReviewStatusText
    private val dividerView get() = binding.sabyClientsDesignPurchaseReviewDivider
    private val alertView get() = binding.sabyClientsDesignPurchaseReviewAlert
    private val nonPublicView get() = binding.sabyClientsDesignPurchaseReviewNonPublic
    private val likeDislikeView get() = binding.sabyClientsDesignPurchaseReviewLikeDislike
    private val bonusView get() = binding.sabyClientsDesignPurchaseReviewBonus
    private val bonusIconView get() = binding.sabyClientsDesignPurchaseReviewBonusIcon
    private val baseInfoLayout get() = binding.sabyClientsDesignPurchaseReviewBaseInfoLayout

    /**
     * The default value goes straight into the backing field without calling the setter, so
     * nothing is bound until the first assignment. The setter has no equality check, so assigning
     * an equal model still rebinds every part.
     */
    var model: Model = Model()
        set(value) {
            field = value
            bindModel()
        }

    /**
     * All fields have defaults. A `priceColor` of -1 means "no custom color", and the price then
     * uses theme colors in both `updatePrice` and `updateColors`.
     */
    data class Model(
        val date: Date = Date(),
        val price: BigDecimal = BigDecimal.ZERO,
        val companyImage: String = "",
        @ColorInt val bannerColor: Int? = null,
        val icon: String = "",
        val headerStyle: CompanyHeaderStyle? = null,
        val companyName: String = "",
        val rating: Int = 0,
        val subtitle: String = "",
        val description: String = "",
        val bonuses: Double = 0.0,
        val review: String = "",
        val isReviewTextStub: Boolean = false,
        val attachments: List<FileInfo> = emptyList(),
        val attachmentMapper: AttachmentRegisterModelMapper? = null,
        val reviewAnswer: ReviewAnswer = ReviewAnswer.stub(),
        val status: OrderStatus = OrderStatus.stub(),
        val backgroundColor: Int = 0,
        @ColorInt val priceColor: Int = -1,
        val withAlert: Boolean = false,
        val nonPublic: Boolean = false,
        val userReactionReview: UserReactionsReview = UserReactionsReview.stub(),
        val withUserReactionsReview: Boolean = false,
        val saleId: Long? = null
    )

    /**
     * True only when `headerStyle` is set and at least one visual exists: a banner color together
     * with a non-empty style, a non-empty image URL, or a non-empty icon. For example, a header
     * style with no banner color, an empty image and icon "x" gives true, while a null header
     * style always gives false.
     */
    fun hasCompanyHeader(): Boolean {
        return model.let { model ->
            model.headerStyle != null && (
                (model.bannerColor != null && model.headerStyle.isNotEmptyStyle()) ||
                    model.companyImage.isNotEmpty() ||
                    model.icon.isNotEmpty()
                )
        }
    }

    /**
     * The date is rendered without its time part, and the time uses the time-only template.
     */
    private fun updateDates() {
        dateView.text = model.date.getDateWithoutTime()
        timeView.text = model.date.format(DateFormatTemplate.ONLY_TIME)
    }

    private fun updateDescription() {
        descriptionView.text = model.description
        descriptionView.visibility = if (model.description.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * With no header style the image is not loaded at all, but the visibility check below still
     * runs and hides the image.
     */
    private fun updateCompanyImage() {
        model.headerStyle?.let { headerStyle ->
            val width = resources.getDimensionPixelSize(
                R.dimen.obnera_design_purchase_item_image_size
            )
            // Both sides use the same dimension, so the previewer URL asks for a square crop.
            val height = resources.getDimensionPixelSize(
                R.dimen.obnera_design_purchase_item_image_size
            )
            val bannerColor = model.bannerColor
            // A banner color wins over the image URL only when the style is non-empty. If either
            // condition is missing, the URL is used even when it is empty, and the icon then
            // serves as the failure fallback.
            val source = if (bannerColor != null && headerStyle.isNotEmptyStyle()) {
                Source.Color(bannerColor)
            } else {
                Source.Image(
                    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        model.companyImage,
                        width,
                        height,
                        PreviewerUrlUtil.ScaleMode.CROP
                    )
                )
            }
            companyImageView.setImage(
                source,
                Failure.Icon(model.icon),
                MaskShape.SuperEllipse
            )
        }
        // Evaluated outside the `let`, so a missing header style always ends as GONE.
        companyImageView.visibility = if (hasCompanyHeader()) View.VISIBLE else View.GONE
    }

    private fun updatePrice() {
        // Takes the first element of the plugin's currency sign, or null when it is empty; with
        // null, no currency is drawn.
        val currencySign = UtilsPlugin.currencySign.firstOrNull()
        val decorator = MoneyDecorator(
            context,
            model.price
        ) {
            fontSize = NumberDecoratorFontSize.Defaults.XL
            // The custom color is used for both states of the number style; otherwise the primary
            // default applies.
            fontColorStyle = if (model.priceColor != -1) {
                val newAttrs = FontColorStyle.Custom(SbisColor.Int(model.priceColor))
                NumberDecoratorFontColorStyle(newAttrs, newAttrs)
            } else {
                NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
            }
            precision = 2u
            isUseGrouping = true
            // Decimals are shown only when the price has a fraction. For example, 1500 is drawn
            // with no decimal part, while 1500.5 is drawn with two decimals because precision is
            // 2.
            isShowEmptyDecimals = model.price.hasFraction()
            currency = currencySign?.let { MoneyDecoratorCurrency.Custom(currencySign) }
            currencyPosition = HorizontalPosition.RIGHT
            currencySize = FontSize.XS
            currencyStyle = if (model.priceColor != -1) {
                FontColorStyle.Custom(SbisColor.Int(model.priceColor))
            } else {
                FontColorStyle.Defaults.PRIMARY
            }
        }
        priceView.text = decorator.getFormattedValue()
        // A canceled order hides the price even when it is non-zero. A price that fails `isNotNil`
        // is hidden for any status.
        priceView.visibility =
            if (abs(model.price.toDouble()).isNotNil && !model.status.isCanceled) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Re-applies the full star configuration on every bind, so the view does not depend on values
     * from the layout. The rating is read-only, allows half-star precision, has 5 stars as the
     * maximum, and is hidden for a rating of 0 or below.
     */
    private fun updateRating() {
        model.let { model ->
            ratingView.apply {
                emptyIconFilledMode = SbisRatingFilledMode.BORDERED
                colorsMode = SbisRatingColorsMode.STATIC
                precision = SbisRatingPrecision.HALF
                maxValue = 5
                iconType = SbisRatingIconType.STARS
                iconSize = IconSize.M
                isAllowUserToResetRating = false
                value = model.rating
                setReadOnly(true)
                visibility = if (model.rating > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Stub text is tinted with the unaccented background color attribute instead of the normal
     * text color.
     */
    private fun updateReview() {
        reviewView.text = model.review
        reviewView.setTextColor(
            reviewView.getColorFromAttr(
                if (model.isReviewTextStub) {
                    ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor
                } else {
                    ru.gardetra.sbis.design.R.attr.textColor
                }
            )
        )
        // Visibility follows the rating, not the text. For example, rating 4 with empty text still
        // shows the view, and rating 0 hides any text.
        reviewView.visibility = if (model.rating > 0) View.VISIBLE else View.GONE
    }

    /**
     * The divider appears when at least one of the three rows below it is shown. Counts and the
     * vote are pushed to the like/dislike view even when it is hidden.
     */
    private fun updateReactions() {
        model.apply {
            dividerView.visibility =
                if (withAlert || nonPublic || withUserReactionsReview) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            alertView.visibility = if (withAlert) View.VISIBLE else View.GONE
            nonPublicView.visibility = if (nonPublic) View.VISIBLE else View.GONE
            likeDislikeView.visibility = if (withUserReactionsReview) View.VISIBLE else View.GONE
            likeDislikeView.apply {
                setLikeCount(userReactionReview.likes)
                setDislikeCount(userReactionReview.dislikes)
                // A like or dislike counter is shown only when its count is above zero.
                setLikeViewVisibility(userReactionReview.likes > 0)
                setDislikeViewVisibility(userReactionReview.dislikes > 0)
                clearPaddingsIfNotClickable()
                setVote(userReactionReview.myReaction.mapToVote())
            }
        }
    }

    /**
     * Reading `reviewAnswerView` here creates and attaches it on the first bind.
     */
    private fun updateReviewAnswer() {
        reviewAnswerView.showAnswer(
            model.reviewAnswer,
            true,
            hasCompanyHeader()
        )
        reviewAnswerView.visibility = if (model.reviewAnswer.text.isNotEmpty()) View.VISIBLE else View.GONE
        // The answer is indented 38 dp when a company header is shown and 12 dp otherwise, keeping
        // it aligned with the content to the right of the image.
        reviewAnswerContainer.setLeftMargin(SabyClientsViewUtils.getDp(if (hasCompanyHeader()) 38 else 12))
    }

    /**
     * Visible only when both attachments and a mapper are present. With a mapper and an empty
     * list, an empty list is submitted. Without a mapper, the list is left as it was.
     */
    private fun updateAttachments() {
        attachmentsView.visibility =
            if (model.attachments.isNotEmpty() && model.attachmentMapper != null) View.VISIBLE else View.GONE
        model.attachmentMapper?.let { mapper ->
            attachmentsView.submitList(model.attachments.map { fileInfo -> mapper.map(fileInfo) })
        }
    }

    private fun updateStatus() {
        val status = model.status
        val isCanceled = status.isCanceled
        // A canceled status shows the light text, and a refund shows the refund view. These two
        // flags are checked independently.
        statusTextLightView.visibility = if (isCanceled) View.VISIBLE else View.GONE
        refundView.visibility = if (status.isRefund) View.VISIBLE else View.GONE
        // The generic status row appears only for a non-empty status that is neither canceled nor
        // a refund. When it is hidden, its old icon and text are left in place but not shown.
        val isShowStatus = status.isNotEmpty && !status.isCanceled && !status.isRefund
        if (isShowStatus) {
            // An empty icon name yields an empty string, which also hides the icon view.
            val icon = if (status.statusIcon.isNotEmpty()) IconHelper.getIcon(status.statusIcon) else ""
            statusIconView.text = icon
            statusIconView.visibility = if (icon.isNotEmpty()) View.VISIBLE else View.GONE
            statusTextView.text = status.statusText
            // One parsed color (or the parser's default) tints both the icon and the text.
            status.statusColor.parseColorOrDefault().apply {
                statusIconView.setTextColor(this)
                statusTextView.setTextColor(this)
            }
        }
        statusContainer.visibility = if (isShowStatus) View.VISIBLE else View.GONE
    }

    private fun updateSubtitle() {
        subtitleView.text = model.subtitle
        subtitleView.visibility = if (model.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateCompanyName() {
        val name = model.companyName
        companyNameView.visibility = if (name.isNotEmpty()) View.VISIBLE else View.GONE
        companyNameView.text = name
    }

    /**
     * Runs after `updatePrice` in `bindModel`, so the text color set here is applied to the price
     * view last. With -1, the theme's primary text color attribute is used.
     */
    private fun updateColors() {
        binding.root.setBackgroundColor(model.backgroundColor)

        priceView.setTextColor(
            if (model.priceColor != -1) {
                model.priceColor
            } else {
                getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryTextColor)
            }
        )
    }

    // Ends the view either at the start of the bonus view or at the end of the parent.
    private fun applyEndConstraint(view: View, needConstraint: Boolean) {
        // Cloning the current constraints of the layout keeps every other connection, so only the
        // END edge of the given view is replaced.
        val set = ConstraintSet().apply {
            clone(baseInfoLayout)
            if (needConstraint) {
                connect(
                    view.id,
                    ConstraintSet.END,
                    bonusView.id,
                    ConstraintSet.START
                )
            } else {
                connect(
                    view.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
            }
        }
        set.applyTo(baseInfoLayout)
    }

    private fun updateBonuses() {
        // Bonuses are shown only when their absolute value exceeds 0.009. For example, 0.005 gives
        // an empty text and hides the bonus, while 12.5 gives the `getSignIfPlus` prefix followed
        // by the price-formatted number.
        val bonusText = if (abs(model.bonuses) > MINIMUM_BONUS_SUM) {
            val sign = model.bonuses.getSignIfPlus()
            val bonus = NumberFormatUtils.getPriceFormat().format(model.bonuses)
            sign + bonus
        } else {
            ""
        }
        // When a bonus is shown and the company name is empty, the subtitle ends at the bonus
        // view. If the subtitle is also empty, the description ends there too. Example: bonus 10,
        // empty name and subtitle "Pizza" means the subtitle stops at the bonus while the
        // description runs to the parent edge.
        val hasCompanyNameAndSubtitle = bonusText.isNotEmpty() && model.companyName.isEmpty()
        val hasSubtitle = hasCompanyNameAndSubtitle && model.subtitle.isEmpty()
        applyEndConstraint(subtitleView, hasCompanyNameAndSubtitle)
        applyEndConstraint(descriptionView, hasSubtitle)
        bonusView.text = bonusText
        bonusView.visibility = if (bonusText.isNotEmpty()) View.VISIBLE else View.GONE
        bonusIconView.visibility = if (bonusText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Order matters only where views are shared: the price is formatted before `updateColors` sets
     * its final text color. Accessibility is configured last, once the content view is bound.
     */
    private fun bindModel() {
        updateDates()
        updatePrice()
        updateColors()
        updateCompanyImage()
        updateCompanyName()
        updateBonuses()
        updateRating()
        updateSubtitle()
        updateDescription()
        updateReview()
        updateAttachments()
        updateReviewAnswer()
        updateStatus()
        updateReactions()
        configureAccessibility()
    }

    /**
     * Clicks go to the inner content view rather than to the card itself, so the card keeps no
     * listener of its own.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.sabyClientsDesignPurchaseReviewContent.setOnClickListener(l)
    }

    /**
     * Registers a value provider that reads `model` when it is called, not when it is registered.
     * A null `saleId` becomes the string "null" through Kotlin's nullable `toString`.
     */
    private fun configureAccessibility() {
        AccessibilityTool.configure(
            binding.sabyClientsDesignPurchaseReviewContent,
            mapOf(
                ru.obnera.design.R.id.obnera_design_sale_id to { model.saleId.toString() }
            )
        )
    }

    val swipeableLayout: SwipeableLayout
        get() = binding.sabyClientsDesignItemPurchaseSwipeLayout

    /**
     * Replaces any existing menu with a single red remove item whose action invokes the listener.
     */
    fun withSwipeRemove(listener: () -> Unit) {
        val remove = IconWithLabelItem(
            SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete),
            ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
            SwipeItemStyle.RED,
            { listener.invoke() }
        )
        this.swipeableLayout.setMenu(listOf(remove))
    }

    /**
     * An empty menu leaves the item with no swipe actions.
     */
    fun withoutSwipeOptions() {
        this.swipeableLayout.setMenu(emptyList())
    }

    companion object {
        /**
         * The threshold below which bonuses are treated as zero, compared against the absolute
         * bonus value.
         */
        private const val MINIMUM_BONUS_SUM = 0.009
    }

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The corner radius and elevation are set in dp through the shared helper.
        radius = SabyClientsViewUtils.getDp(18.0f)
        cardElevation = SabyClientsViewUtils.getDp(2.0f)
        setHorizontalMargin(SabyClientsViewUtils.getDp(6), SabyClientsViewUtils.getDp(6))
        // Each view instance gets its own random id for the swipe layout, created once here. A
        // view reused for another model keeps the same id, and this access is what first inflates
        // the binding.
        swipeableLayout.itemUuid = UUID.randomUUID().toString()
        withoutSwipeOptions()
    }
}

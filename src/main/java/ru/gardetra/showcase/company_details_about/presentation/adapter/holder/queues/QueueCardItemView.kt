/*
 * Shows a fixed-width card for one specialist: a round photo, a centred name, an optional
 * specialization, and a row with star rating plus rating number. setData fills the text layouts
 * and child views and requests layout only when text changed or the card was never measured.
 * onMeasure builds the text layouts and sums a vertical stack of heights. onLayout places the same
 * stack from the top, centring each part against cardWidth rather than the measure spec. The name,
 * specialization and rating text are not child views, so onDraw paints them onto the card's
 * canvas.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder.queues

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import ru.evlaria.review.design.rating_bar_view.helper.isRatingVisible
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.showcase.company_details_about.R as CompanyDetailsR

/**
 * View элемента карточки с данными о специалисте
 */
internal class QueueCardItemView(context: Context) : CardView(context) {

    /** Доступные ресурсы */
    private val theme = QueueCardItemTheme.getInstance(context)

    /**
     * Width used for both measuring and centring; the incoming width spec is ignored, so the card
     * is always this wide.
     */
    private val cardWidth = getDimenFrom(R.dimen.obnera_design_company_adapter_queue_item_width)
    private val imageSize = SabyClientsViewUtils.getDp(64)

    /**
     * Vertical gaps between stacked parts and the inner offset of the rating row, read from theme
     * attributes, so actual sizes follow the theme.
     */
    private val margin8 = ThemeUtil.getDimen(context, DesignR.attr.offset_s).toInt()
    private val margin12 = ThemeUtil.getDimen(context, DesignR.attr.offset_m).toInt()
    private val margin10 = ThemeUtil.getDimen(context, DesignR.attr.offset_st).toInt()
    private val offset4 = ThemeUtil.getDimen(context, DesignR.attr.offset_2xs).toInt()

    // region Views & TextLayouts

    private val imageView = PersonView(
        ContextThemeWrapper(
            context, CompanyDetailsR.style.CompanyDetailsPersonPhotoStyle
        )
    ).apply {
        id = CompanyDetailsR.id.company_details_about_queue_item_image
        // onMeasure measures the photo with unspecified specs, so its size comes from the view's
        // own measuring rather than these params.
        layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
        setShape(Shape.CIRCLE)
        setSize(PhotoSize.M)
    }

    private val nameTextLayout = TextLayout {
        paint = theme.nameTextPaint
        // Two lines at most; the layout width is capped at cardWidth in onMeasure, and the side
        // padding of margin12 each way narrows the text further.
        maxLines = 2
        // An empty name (both name parts null) leaves this layout hidden.
        isVisibleWhenBlank = false
        alignment = Layout.Alignment.ALIGN_CENTER
        isIncludeFontPad = false
        padding = TextLayout.TextLayoutPadding(margin12, 0, margin12, 0)
    }.apply { id = CompanyDetailsR.id.company_details_about_queue_item_name }

    private val specializationTextLayout = TextLayout {
        paint = theme.specializationTextPaint
        maxLines = 2
        alignment = Layout.Alignment.ALIGN_CENTER
        isIncludeFontPad = false
        padding = TextLayout.TextLayoutPadding(margin12, 0, margin12, 0)
    }.apply { id = CompanyDetailsR.id.company_details_about_queue_item_specialization }

    /**
     * Measured height is not added to the card height; the row's height is taken from ratingBar
     * instead.
     */
    private val ratingTextLayout = TextLayout {
        paint.set(theme.ratingTextPaint)
        isIncludeFontPad = false
        isVisibleWhenBlank = false
        maxLines = 1
    }

    /**
     * Although lazy, init adds it as a child, so it is always created during construction.
     */
    private val ratingBar: SbisRatingView by lazy {
        SbisRatingView(context).apply {
            emptyIconFilledMode = SbisRatingFilledMode.BORDERED
            colorsMode = SbisRatingColorsMode.STATIC
            precision = SbisRatingPrecision.HALF
            maxValue = 5
            iconType = SbisRatingIconType.STARS
            iconSize = IconSize.XS
            isAllowUserToResetRating = false
            isReadOnly = true
        }
    }

    // endregion

    /** Заданная извне высота элемента, 0 - высота по содержимому */
    private var fixedHeight: Int = 0

    /**
     * Zero until the first measure pass; afterwards it is the fixed height or the content height.
     */
    val itemHeight: Int get() = measuredHeight

    init {
        id = CompanyDetailsR.id.company_details_about_queue_item
        radius = SabyClientsViewUtils.getDp(10f)
        addView(imageView)
        addView(ratingBar)
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
        // Only the name and specialization layouts are passed; the rating text is not.
        AccessibilityTool.configure(this, nameTextLayout, specializationTextLayout)
    }

    /**
     * Child views (photo, rating bar) are drawn by the view group itself; only the text layouts
     * are painted here.
     */
    override fun onDraw(canvas: Canvas) {
        nameTextLayout.draw(canvas)
        specializationTextLayout.draw(canvas)
        ratingTextLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Each part is centred as (cardWidth − partWidth) / 2, using the sizes computed in
        // onMeasure.
        val imageLeft = (cardWidth - imageView.measuredWidth) / 2
        val imageRight = imageLeft + imageView.measuredWidth
        val imageBottom = margin12 + imageView.measuredHeight
        imageView.layout(imageLeft, margin12, imageRight, imageBottom)

        val nameLeft = (cardWidth - nameTextLayout.width) / 2
        nameTextLayout.layout(nameLeft, imageBottom + margin8)

        val specializationLeft = (cardWidth - specializationTextLayout.width) / 2
        specializationTextLayout.layout(specializationLeft, nameTextLayout.bottom + margin8)

        // The star bar, a gap of offset4 and the rating text are centred together. Example:
        // cardWidth 160, bar 80, text 20, offset4 4 gives (160−80−20−4)/2 = 28, so text starts at
        // 28+80+4 = 112.
        val ratingLeft = (cardWidth - ratingBar.measuredWidth - ratingTextLayout.width - offset4) / 2
        // Same emptiness check as onMeasure, so the rating row sits below whichever text block was
        // counted in the height.
        val ratingTextTop = (if (specializationTextLayout.text.isNotEmpty()) {
            specializationTextLayout.bottom
        } else {
            nameTextLayout.bottom
        }) + margin10
        ratingTextLayout.layout(ratingLeft + ratingBar.measuredWidth + offset4, ratingTextTop)
        // The bar's top is aligned to the rating text's top, after the text is laid out.
        ratingBar.layout(ratingLeft, ratingTextLayout.top)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecifiedSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        imageView.measure(unspecifiedSpec, unspecifiedSpec)
        // Text layouts must be rebuilt here before onLayout reads their width, height and bottom.
        nameTextLayout.buildLayout { maxWidth = cardWidth }
        specializationTextLayout.buildLayout { maxWidth = cardWidth }
        ratingBar.measure(unspecifiedSpec, unspecifiedSpec)

        // Example with gaps 12/8/10, photo 64, name 40, no specialization and hidden rating:
        // 12+64+8+40+12 = 136.
        val contentHeight =
            margin12 +
                    imageView.measuredHeight +
                    margin8 +
                    nameTextLayout.height +
                    (if (specializationTextLayout.text.isNotEmpty()) {
                        margin8 + specializationTextLayout.height
                    } else {
                        0
                    }) +
                    (if (ratingBar.visibility == View.VISIBLE) {
                        // With a visible rating, the bottom gap is margin8 after the bar;
                        // otherwise a margin12 closes the card under the text.
                        margin10 + ratingBar.measuredHeight + margin8
                    } else {
                        margin12
                    })
        // A non-zero fixedHeight replaces the computed height entirely, whether larger or smaller.
        setMeasuredDimension(cardWidth, if (fixedHeight == 0) contentHeight else fixedHeight)
    }

    fun setData(queue: Queue, height: Int = 0) {
        // Zero means height by content; stored before the layout check below.
        fixedHeight = height
        val isNameChanged = nameTextLayout.configure {
            // Null parts are skipped, so only a last name yields just that name and no stray
            // space.
            text = listOfNotNull(queue.lastName, queue.firstName).joinToString(" ")
        }
        val isSpecializationChanged = specializationTextLayout.configure {
            text = queue.specialization.orEmpty()
        }
        val isRatingChanged = ratingTextLayout.configure {
            text = queue.rating?.toString().orEmpty()
        }
        // configure results report whether each text changed; any change means new sizes are
        // needed.
        val requestLayout = listOf(isNameChanged, isSpecializationChanged, isRatingChanged).any { it }
        setImage(queue)
        // A null rating keeps the bar's previous value but hides the bar on the next line.
        queue.rating?.let { ratingBar.value = it.toDouble() }
        ratingBar.isVisible = queue.rating?.let { it.toDouble().isRatingVisible() } ?: false

        // Also forces layout on the first bind, when the card has never been measured.
        if (measuredWidth == 0 || requestLayout) safeRequestLayout()
    }

    private fun setImage(item: Queue) {
        imageView.setPersonImage(item.lastName, item.firstName, item.profileUuid, item.photoLink)
    }

    /**
     * Темизированные значения ресурсов
     */
    class QueueCardItemTheme private constructor(context: Context) {

        /**
         * Font sizes of the three paints: largest for the name, smaller for the specialization,
         * smallest for the rating.
         */
        private val size16 = ThemeUtil.getDimen(context, DesignR.attr.fontSize_m_scaleOff)
        private val size14 = ThemeUtil.getDimen(context, DesignR.attr.fontSize_xs_scaleOff)
        private val size12 = ThemeUtil.getDimen(context, DesignR.attr.fontSize_3xs_scaleOff)

        val nameTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.textColor)
            textSize = size16
        }
        val specializationTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.labelTextColor)
            textSize = size14
        }
        val ratingTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.textColor)
            textSize = size12
        }

        companion object {
            private var instance: QueueCardItemTheme? = null

            /**
             * The paints are built from the context passed, so each card follows its own theme.
             */
            fun getInstance(context: Context) = synchronized(this) {
                // Builds a fresh theme on every call, so the paints always come from the context
                // given.
                QueueCardItemTheme(context).also { instance = it }
            }
        }
    }
}

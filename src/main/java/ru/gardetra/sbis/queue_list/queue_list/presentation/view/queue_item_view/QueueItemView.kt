/*
 * A list row that shows one queue: a person photo on the left, then name, specialization and a
 * rating line stacked to its right, an optional favorite badge over the photo and an optional
 * tappable arrow at the right edge. setData rebuilds the photo view for the queue type,
 * reconfigures the text layouts and requests layout only when something changed. onMeasure builds
 * the text layouts against the width left beside the photo and arrow, onLayout places everything
 * from the photo's right edge downward, and onDraw paints the text layouts straight onto the
 * canvas. imageView is lateinit, so setData must run before the first measure or layout pass.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.view.queue_item_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible

import ru.evlaria.review.design.rating_bar_view.helper.isRatingVisible
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.queue_domain.R as QueueDomainR
import ru.gardetra.sbis.queue_list.R as QueueListR
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Built only from code: withArrow decides whether an arrow layout may ever be created for stream
 * queues.
 */
@SuppressLint("ViewConstructor")
internal class QueueItemView(
    context: Context,
    private val withArrow: Boolean = false,
) : FrameLayout(context) {

    internal val theme = QueueItemTheme.getInstance(context)

    /**
     * Re-added after the photo on every setData call, so it stays above the photo in child order.
     */
    private val favoriteIconContainer by lazy { createFavoriteIconContainer(context) }

    /**
     * Drawn by favoriteIconContainer rather than onDraw, so its coordinates are local to that
     * container, and its visibility drives the container's visibility.
     */
    internal val favoriteTextLayout = TextLayout {
        paint.set(theme.favoriteIconPaint)
        text = SbisMobileIcon.Icon.smi_favoritesFilled.character.toString()
        includeFontPad = false
        alignment = Layout.Alignment.ALIGN_CENTER
    }

    private val nameTextLayout = TextLayout {
        paint = theme.nameTextPaint
        includeFontPad = false
        visibleWhenBlank = false
    }

    private val specializationTextLayout = TextLayout {
        paint = theme.specializationTextPaint
        includeFontPad = false
        visibleWhenBlank = false
    }

    private val ratingTextLayout = TextLayout {
        paint.set(theme.ratingTextPaint)
        includeFontPad = false
        visibleWhenBlank = false
        maxLines = 1
    }

    /**
     * A read-only five-star bar with half-star steps; added once in init, with its value and
     * visibility set in setData.
     */
    private val ratingBar by lazy {
        SbisRatingView(context).apply {
            setEmptyIconFilledMode(SbisRatingFilledMode.BORDERED)
            setColorsMode(SbisRatingColorsMode.STATIC)
            setPrecision(SbisRatingPrecision.HALF)
            setMaxValue(5)
            setIconType(SbisRatingIconType.STARS)
            setIconSize(IconSize.XS)
            setAllowUserToResetRating(false)
            setReadOnly(true)
        }
    }

    /**
     * Stays null until setData sees a STREAM queue while withArrow is set; after that it is kept
     * and only hidden for other types.
     */
    private var arrowLayout: TextLayout? = null

    private lateinit var imageView: PersonView

    /**
     * Created together with arrowLayout and routes touches to the arrow's touch rect.
     */
    private var touchManager: TextLayoutTouchManager? = null

    private val padding6 = resources.dp(6)
    private val padding12 = resources.dp(12)
    private val padding2 = resources.dp(2)
    private val iconSize = resources.dp(22)


    init {
        id = QueueDomainR.id.queue_domain_id
        // FrameLayout skips onDraw by default, and without this call the text layouts would never
        // be painted.
        setWillNotDraw(false)
        background = getDrawableFrom(QueueListR.drawable.queue_list_item_background)
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)

        // Preview data also initializes imageView, so measuring in the editor does not hit the
        // lateinit.
        if (isInEditMode) {
            setData(Queue.stub().copy(firstName = "Александра", isOnline = true))
        }

        addView(ratingBar)

        // Lambdas read the current text each time accessibility asks, so later setData calls need
        // no re-registration.
        AccessibilityTool.configure(
            this,
            mapOf(
                QueueDomainR.id.queue_domain_text_id to { nameTextLayout.text },
                QueueDomainR.id.queue_domain_specialization_id to { specializationTextLayout.text },
            )
        )
    }

    //region onDraw

    override fun onDraw(canvas: Canvas) {
        // Children such as the photo, rating bar and badge are drawn after this by dispatchDraw,
        // so they appear above these text layouts.
        super.onDraw(canvas)

        nameTextLayout.draw(canvas)
        specializationTextLayout.draw(canvas)
        arrowLayout?.draw(canvas)
        ratingTextLayout.draw(canvas)
    }

    //endregion

    //region onLayout

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        imageView.layout(padding6, padding6)

        val textLeft = imageView.right + padding12
        nameTextLayout.layout(textLeft, padding12)

        specializationTextLayout.layout(textLeft, nameTextLayout.bottom + padding2)

        val innerTextLeft = imageView.right + padding12
        val innerTextTop = specializationTextLayout.bottom + padding2

        // The rating text sits right of the bar: with photo right edge R and bar width W, it
        // starts at R + 12dp + W + 2dp, and the bar takes its top.
        ratingTextLayout.layout(innerTextLeft + ratingBar.measuredWidth + padding2, innerTextTop)
        ratingBar.layout(innerTextLeft, ratingTextLayout.top)

        // The 22dp badge square starts 36dp right of and below the photo's top-left corner.
        val offset = resources.dp(36)
        favoriteIconContainer.layout(
            imageView.left + offset, imageView.top + offset,
            imageView.left + offset + iconSize, imageView.top + offset + iconSize,
        )
        // Centers the glyph in the badge: with a 66px badge and a 40px-wide glyph, left is (66 -
        // 40) / 2 = 13.
        val left_padding = (iconSize - favoriteTextLayout.width) / 2
        val top_padding = (iconSize - favoriteTextLayout.height) / 2

        favoriteTextLayout.layout((left_padding), (top_padding))

        arrowLayout?.run {
            if (isVisible) {
                // Right-aligned with a 6dp margin and centered vertically; the touch rect spans
                // the full row height and starts 12dp left of the arrow.
                val dx = measuredWidth - padding6 - width
                layout(dx, (measuredHeight - height) / 2)

                setStaticTouchRect(Rect(dx - padding12, 0, right + padding12, measuredHeight))
            } else {
                // Clearing the rect keeps a hidden arrow from catching taps.
                setStaticTouchRect(null)
            }
        }
    }

    //endregion

    //region onMeasure

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is taken from the spec whatever its mode, so the row always fills what the
        // parent offers.
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val unspecifiedMeasureSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        val exactlyIconMeasureSpec = MeasureSpecUtils.makeExactlySpec(iconSize)

        imageView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        ratingBar.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        favoriteIconContainer.measure(exactlyIconMeasureSpec, exactlyIconMeasureSpec)
        // At 3x density, with width 1000, a 120px photo and no arrow: 1000 - 18 - 120 - 36 - 18 =
        // 808px for text.
        val maxTextWidth = width - padding6 - imageView.measuredWidth - padding12 - padding6 - (arrowLayout?.width ?: 0)
        nameTextLayout.buildLayout(maxTextWidth)
        specializationTextLayout.buildLayout(maxTextWidth)

        val imageViewMinHeight = imageView.measuredHeight + padding6 * 2
        // The rating and specialization rows add height only when their text is non-empty.
        val ratingBarHeight = if (ratingTextLayout.text.isNotEmpty()) ratingTextLayout.height + padding2 else 0
        val layoutMinHeight = with(specializationTextLayout) {
            if (text.isNotEmpty())
                height + padding2
            else
                0
        } + ratingBarHeight + nameTextLayout.height + padding12 + padding6

        // The height is the text column (12dp top, 6dp bottom), but never less than the photo plus
        // 6dp above and below.
        setMeasuredDimension(width, layoutMinHeight.coerceAtLeast(imageViewMinHeight))
    }

    /**
     * The glyph is drawn after super.dispatchDraw, so it lands on top of the container's
     * background.
     */
    private fun createFavoriteIconContainer(context: Context): View = object : FrameLayout(context) {
        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            favoriteTextLayout.draw(canvas)
        }
    }.apply {
        setBackgroundResource(theme.favoriteIconBackgroundResId)
    }

    //endregion

    //region onTouchEvent

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        touchManager?.onTouch(this, event) == true || super.onTouchEvent(event)

    //endregion

    //region others

    private fun changeTextLayout(
        model: Queue,
        isFavoriteIconVisible: Boolean = false
    ) = listOf(
        nameTextLayout.configure { text = model.name },
        specializationTextLayout.configure { text = model.specialization },
        favoriteTextLayout.configure { isVisible = isFavoriteIconVisible && model.isFavorite },
        arrowLayout?.configure { isVisible = model.type == QueueType.STREAM }
    ).any { it == true }


    /**
     * Returns true only on the call that creates the arrow, which counts as a layout change; the
     * arrow is created at most once per view.
     */
    private fun createArrowLayout(model: Queue): Boolean {
        if (withArrow && arrowLayout == null && model.type == QueueType.STREAM) {
            arrowLayout = TextLayout {
                paint.set(theme.arrowTextPaint)
                includeFontPad = false
                text = resources.getString(R.string.design_mobile_icon_arrow_narrow_right)
                padding = TextLayout.TextLayoutPadding(dp(12))
            }

            touchManager = TextLayoutTouchManager(this, arrayOf(arrowLayout!!))
            return true
        }
        return false
    }

    /**
     * Non-person queues get a themed wrapper context, so their photo is styled by
     * QueuePersonImageViewTheme.
     */
    private fun createImageView(queueType: QueueType): PersonView =
        PersonView(
            if (queueType == QueueType.PERSON) context else ContextThemeWrapper(
                context,
                QueueListR.style.QueuePersonImageViewTheme
            )
        ).apply {
            id = QueueDomainR.id.queue_domain_image_id
            setSize(PhotoSize.M)
        }


    private fun setImage(model: Queue) {
        imageView.setPersonImage(model.lastName, model.firstName, model.profileUuid, model.photoLink)
    }


    fun setData(
        model: Queue,
        isFavoriteIconVisible: Boolean = false,
        onArrowClick: () -> Unit = {}
    ) {

        // The photo view is replaced on each call because its context depends on the queue type;
        // the guard skips removal on the first call.
        if (this::imageView.isInitialized) {
            removeView(imageView)
        }
        if (favoriteIconContainer.parent != null)
            removeView(favoriteIconContainer)

        imageView = createImageView(model.type)
        addView(imageView)
        addView(favoriteIconContainer)

        // listOf evaluates every entry before any, so every configure runs; an || chain would stop
        // at the first true.
        val layoutsChanged = listOf(
            createArrowLayout(model),
            changeTextLayout(model, isFavoriteIconVisible),
            ratingTextLayout.configure { text = model.rating?.toString().orEmpty() },
        ).any { it }

        setImage(model)

        // Must follow changeTextLayout, which is where the favorite glyph's visibility is decided.
        favoriteIconContainer.isVisible = favoriteTextLayout.isVisible

        // The listener is replaced on each call, so a tap always invokes the latest callback.
        arrowLayout?.setOnClickListener { _, _ ->
            onArrowClick.invoke()
        }

        // A null rating leaves the old value in place, but the next line hides the bar in that
        // case.
        model.rating?.let(ratingBar::setValue)

        ratingBar.isVisible = model.rating?.let { isRatingVisible(it.toDouble()) } == true

        // Relayout runs only when the view was never measured or a text layout reported a change.
        if (measuredWidth == 0 || layoutsChanged) {
            safeRequestLayout()
        }
    }

    //endregion
}

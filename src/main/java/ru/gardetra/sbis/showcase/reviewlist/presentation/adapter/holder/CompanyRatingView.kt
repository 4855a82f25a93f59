/*
 * Custom card for one company row. It shows an optional thumbnail on the left, a one-line title
 * and, below it, a read-only five-star rating bar followed by the numeric rate. The thumbnail and
 * rating bar are child views, while both texts are `TextLayout`s drawn by hand in `onDraw`.
 * `setData` fills the layouts and the image and requests layout when a size may have changed.
 * `onMeasure` then sizes the children and the title width, and `onLayout` places everything from
 * the same offsets. The text paints come from a shared `CompanyRatingTheme` cached across cards.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.CompanyDesign
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.showcase.reviewlist.R

/**
 * Text sizes are in sp and go through `spF`; image and corner sizes are in dp and go through
 * `getDp`.
 */
private const val TITLE_MAX_LINES = 1
private const val RATING_MAX_LINES = 1
private const val TITLE_TEXT_SIZE_SP = 15
private const val RATING_TEXT_SIZE_SP = 14
private const val IMAGE_SIZE_DP = 48
private const val CORNER_RADIUS_DP = 8

/**
 * Uses the scaled density, so the user's font scale applies. For example, at a scaled density of
 * 2.0, 15 sp gives 30f px.
 */
private fun spF(context: Context, sp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)

/**
 * Вью карточки компании.
 */
internal class CompanyRatingView(context: Context) : CardView(context) {

    // The same theme object, with its paints, is shared by every card whose context resolves the
    // same title colour and size.
    private val theme: CompanyRatingTheme = CompanyRatingTheme.getInstance(context)

    private val cardRadius = SabyClientsViewUtils.getDp(CORNER_RADIUS_DP)
    private val offset12 = SabyClientsViewUtils.getDp(12)
    private val offset6 = SabyClientsViewUtils.getDp(6)
    private val imageSize: Int = SabyClientsViewUtils.getDp(IMAGE_SIZE_DP)

    private val imageView = ShapedDraweeView(context).apply {
        setRoundedOutlineProvider(View.MeasureSpec.getSize(12))
        id = R.id.review_list_company_image
    }

    // Hidden when its text is blank, and limited to one line.
    private val titleAddressLayout = TextLayout {
        paint.set(theme.titleTextPaint)
        visibleWhenBlank = false
        maxLines = TITLE_MAX_LINES
    }.apply {
        id = R.id.review_list_company_address
    }

    // Font padding is off so the text's bounds stay close to the glyphs when placed beside the
    // rating bar.
    private val ratingOfCompanyLayout = TextLayout {
        paint.set(theme.ratingOfCompanyTextPaint)
        includeFontPad = false
        visibleWhenBlank = false
        maxLines = RATING_MAX_LINES
    }.apply {
        id = R.id.review_list_rating_of_company
    }

    // Although declared `lazy`, it is created as soon as `init` adds it as a child.
    private val ratingBar: SbisRatingView by lazy {
        SbisRatingView(context).apply {
            emptyIconFilledMode = SbisRatingFilledMode.BORDERED
            colorsMode = SbisRatingColorsMode.STATIC
            precision = SbisRatingPrecision.HALF
            maxValue = 5
            iconType = SbisRatingIconType.STARS
            iconSize = IconSize.S
            allowUserToResetRating = false
            id = R.id.review_list_rating_bar
            isReadOnly = true
        }
    }

    init {
        id = R.id.review_list_company_rating_view_id
        addView(imageView)
        addView(ratingBar)
        // The card would otherwise skip `onDraw`, and the two text layouts would never appear.
        setWillNotDraw(false)
        radius = cardRadius.toFloat()
        // Draws the theme's selectable background over the content as touch feedback.
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
    }

    // Returns `true` only when the thumbnail's visibility flipped, which tells `setData` that the
    // text start moved. The URL is taken from the facade image when it is not a stub, and from the
    // banner otherwise. However, only a non-stub facade is ever shown. A banner URL therefore only
    // decides between the early return and the hidden branch, and hides the thumbnail either way.
    private fun setBannerImage(design: CompanyDesign): Boolean {
        val isDrawingImageBefore = imageView.isVisible

        val image: Source.Image = if (design.facadeImage.isNotStub) {
            Source.Image(
                PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                    design.facadeImage.thumbUrl,
                    imageSize,
                    imageSize,
                    PreviewerUrlUtil.ScaleMode.CROP
                )
            )
        } else {
            Source.Image(
                PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                    design.bannerImage.thumbUrl,
                    imageSize,
                    imageSize,
                    PreviewerUrlUtil.ScaleMode.CROP
                )
            )
        }
        val completeDrawing = design.facadeImage.isNotStub

        // With neither a full URL nor a low-resolution URL there is nothing to load, so the
        // thumbnail is hidden.
        if (image.url.isNullOrEmpty() && image.lowResUrl.isNullOrEmpty()) {
            imageView.isVisible = false
            return isDrawingImageBefore != imageView.isVisible
        }

        if (completeDrawing) {
            imageView.isVisible = true
            // The company's category icon is given as the failure fallback.
            imageView.setImage(
                source = image,
                failure = Failure.Icon(
                    icon = design.categoryIcon
                ),
                maskShape = MaskShape.Square,
            )
        } else {
            imageView.isVisible = false
        }

        return isDrawingImageBefore != imageView.isVisible
    }

    // The text layouts are drawn after `super`, on top of the card's background.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleAddressLayout.draw(canvas)
        ratingOfCompanyLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Horizontal space taken by a visible thumbnail: its width plus a 12 dp gap.
        val shiftLeft = if (imageView.isVisible) imageView.measuredWidth + offset12 else 0
        if (imageView.isVisible) {
            // Centres the thumbnail vertically. For example, a card 80 px tall with a 48 px image
            // gives a top of 16.
            val viewTop = ((measuredHeight - imageView.measuredHeight) / 2)
            imageView.layout(
                offset6,
                viewTop,
                offset6 + imageView.measuredWidth,
                viewTop + imageView.measuredHeight
            )
        } else {
            // A hidden thumbnail gets an empty frame, so no stale bounds remain.
            imageView.layout(0, 0, 0, 0)
        }

        // With the thumbnail, text starts at 6 + width + 12 (66 px at density 1 with a 48 px
        // image). Without it, text starts at 12 dp. `measureConfigurator` uses the same start.
        val startPositionX = shiftLeft + (if (imageView.isVisible) offset6 else offset12)

        val textTop = offset6
        titleAddressLayout.layout(startPositionX, textTop)

        // The rating row sits 6 dp below the title's bottom edge.
        val ratingOfCompanyTop = titleAddressLayout.bottom + offset6
        ratingBar.layout(
            startPositionX,
            ratingOfCompanyTop,
            startPositionX + ratingBar.measuredWidth,
            ratingOfCompanyTop + ratingBar.measuredHeight
        )
        // The rate text follows the bar after a 6 dp gap and shares its top.
        ratingOfCompanyLayout.layout(
            ratingBar.right + offset6,
            ratingBar.top
        )
    }

    // Width and height are taken straight from the specs' sizes, whatever their modes, so the
    // parent fully decides the card's size.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val eventualWidth = MeasureSpec.getSize(widthMeasureSpec)
        val eventualHeight = MeasureSpec.getSize(heightMeasureSpec)

        val unspecifiedSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        if (imageView.isVisible) {
            val exactlySpec = MeasureSpecUtils.makeExactlySpec(imageSize)
            imageView.measure(exactlySpec, exactlySpec)
        } else {
            // A hidden thumbnail is measured with a zero spec, in line with the empty frame it
            // gets in `onLayout`.
            imageView.measure(0, 0)
        }
        // The rating bar takes its natural size. Only the title's width is limited here.
        ratingBar.measure(unspecifiedSpec, unspecifiedSpec)

        titleAddressLayout.configure {
            measureConfigurator(
                width = eventualWidth,
                parent = this@CompanyRatingView
            )
        }

        setMeasuredDimension(eventualWidth, eventualHeight)
    }

    /**
     * Ширина разметки текста для карточки шириной [width]: без места слева от текста
     * (изображение с отступами или только отступ) и отступа справа.
     */
    private fun TextLayout.TextLayoutParams.measureConfigurator(width: Int, parent: View) {
        // Example at density 1 with a visible thumbnail, a width of 360 and no padding: 360 − 66 −
        // 12 = 282. `maxOf` keeps the width from going negative on narrow cards.
        val textStart = if (imageView.isVisible) imageSize + offset12 + offset6 else offset12
        layoutWidth = maxOf(0, width - textStart - offset12 - parent.paddingLeft - parent.paddingRight)
    }

    /**
     * Установить данные модели компании.
     */
    fun setData(model: CompanyRatingCard) {
        // Building the full list first makes every call run, including `setBannerImage`, instead
        // of stopping at the first `true` as `||` would. Any non-stub design always counts as a
        // possible size change.
        val changedSizes = listOf(
            titleAddressLayout.configure { text = model.title },
            ratingOfCompanyLayout.configure { text = model.rate.toString() },
            model.design != CompanyDesign.stub(),
            setBannerImage(model.design)
        )

        ratingBar.value = model.rate

        // A `measuredWidth` of 0 covers the first bind before any measure, when the layouts still
        // need a pass.
        if (changedSizes.any { it } || measuredWidth == 0) {
            safeRequestLayout()
        }
    }

    /**
     * Тема
     */
    class CompanyRatingTheme private constructor(context: Context) {

        /**
         * Paint для текста заголовка
         */
        val titleTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
            textSize = spF(context, TITLE_TEXT_SIZE_SP)
        }

        /**
         * Paint для текста рейтинга компании
         */
        val ratingOfCompanyTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
            textSize = spF(context, RATING_TEXT_SIZE_SP)
        }

        /**
         * Holds one cached theme, shared by all cards.
         */
        companion object {

            /**
             * Replaced whenever `matches` fails for the requesting context.
             */
            private var instance: CompanyRatingTheme? = null

            /**
             * Gets the instance of [CompanyRatingTheme].
             *
             * @param context Context.
             */
            fun getInstance(context: Context): CompanyRatingTheme =
                instance?.takeIf { it.matches(context) } ?: synchronized(this) {
                    // The paints are rebuilt when the text colour or text size resolved from the
                    // given context differs from the cached ones.
                    instance?.takeIf { it.matches(context) }
                        ?: CompanyRatingTheme(context).also { instance = it }
                }

            /**
             * Compares only the title paint's colour and size. The rating paint uses the same
             * colour attribute and the same sp conversion, so a font-scale change also alters the
             * title size and triggers a rebuild.
             */
            private fun CompanyRatingTheme.matches(context: Context): Boolean =
                titleTextPaint.color == context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor) &&
                    titleTextPaint.textSize == spF(context, TITLE_TEXT_SIZE_SP)
        }
    }
}

/*
 * Renders one list card for a company, chain, brand chain or master. Text parts are `TextLayout`s
 * drawn straight onto the canvas, while images, the star bar and a test overlay are child views
 * added lazily on first need. `setData` sets the item type and image flags, then reconfigures
 * every layout and child. It collects their change flags and requests layout only when something
 * changed or the view has never been measured. `onMeasure` builds the text layouts against the
 * width left beside any image. `onLayout` then places everything by type, and shared paints and
 * colors come from a `CompanyItemTheme` cached per `Resources.Theme`.
 */
package ru.obnera.design.view.company_item

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import java.util.UUID
import ru.evlaria.review.design.rating_bar_view.helper.isRatingVisible
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.models.model.CompanyHeaderStyle
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design.view_ext.setPlaceholderColor
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * The only constructor takes extra arguments, so the view cannot be inflated from XML.
 * `isImageViewEnabled` gates both banner and person photo. `bannerImageSize` is the side of those
 * square images, the preview size requested in banner URLs and the fixed height of every
 * non-brand-chain card. `isTypeVisible` sets the type line's visibility at creation.
 */
@SuppressLint("ViewConstructor")
class CompanyItemView(
    context: Context,
    private val isImageViewEnabled: Boolean = true,
    private val bannerImageSize: Int = 110.dp,
    private val isTypeVisible: Boolean = true
) : FrameLayout(context) {

    /**
     * One instance is kept per process for the latest context theme. Paints and colors are
     * resolved from that context and reused by every CompanyItemView sharing its theme.
     */
    internal val theme = CompanyItemTheme.getInstance(context)

    /**
     * Pushes the star bar this far below the rating title's baseline in `onLayout`.
     */
    private val ratingOffset = 1.dp
    private val smallSpacing = 4.dp
    private val mediumSpacing = 6.dp
    private val titleTopMargin = 10.dp
    /**
     * Serves as the left and right text inset of most layouts and as the logo's gap from the right
     * edge.
     */
    internal val horizontalPadding = 12.dp
    private val cornerRadius = 8.dp

    /**
     * `set` copies the theme paint's values into this layout's own paint, so later changes here do
     * not reach the shared theme paint.
     */
    private val titleLayout = TextLayout { lp ->
        lp.paint.set(theme.titlePaint)
        lp.padding = TextLayout.TextLayoutPadding(horizontalPadding, right = horizontalPadding)
        lp.includeFontPad = false
    }.apply {
        id = R.id.obnera_design_company_title_id
    }
    /**
     * Hidden when its text is blank; `onLayout` and `onMeasure` branch on its `isVisible`, so
     * blank subtitles collapse the rows below.
     */
    internal val subtitleLayout = TextLayout { lp ->
        lp.paint.set(theme.subtitlePaint)
        lp.visibleWhenBlank = false
        lp.padding = TextLayout.TextLayoutPadding(horizontalPadding, right = horizontalPadding)
        lp.includeFontPad = false
    }.apply {
        id = R.id.obnera_design_company_subtitle_id
    }
    /**
     * No left padding, because it is placed directly after the subtitle's right edge or after the
     * break-time icon.
     */
    private val secondarySubtitleLayout = TextLayout { lp ->
        lp.paint.set(theme.typePaint)
        lp.padding = TextLayout.TextLayoutPadding(right = horizontalPadding)
        lp.visibleWhenBlank = false
        lp.includeFontPad = false
    }
    /**
     * Assigns the theme's paint object itself, unlike the `set` copies used by title and subtitle,
     * so this layout shares one `TextPaint` with `secondarySubtitleLayout`'s source and all cards
     * on the same theme.
     */
    private val typeLayout = TextLayout { lp ->
        lp.paint = theme.typePaint
        lp.padding = TextLayout.TextLayoutPadding(horizontalPadding, right = horizontalPadding)
        lp.isVisible = isTypeVisible
        lp.includeFontPad = false
    }.apply {
        id = R.id.obnera_design_company_type_id
    }
    /**
     * Left padding is only `smallSpacing` because this text sits just right of the star bar.
     */
    private val ratingTitleLayout = TextLayout { lp ->
        lp.paint.set(theme.ratingTitlePaint)
        lp.padding = TextLayout.TextLayoutPadding(smallSpacing, right = horizontalPadding)
        lp.includeFontPad = false
    }
    /**
     * Right-aligned by `onLayout` at `measuredWidth - width`, so its width must be built before
     * layout.
     */
    private val distanceLayout = TextLayout { lp ->
        lp.paint = theme.distancePaint
        lp.visibleWhenBlank = false
        lp.padding = TextLayout.TextLayoutPadding(right = horizontalPadding)
        lp.includeFontPad = false
    }
    /**
     * Created on the first bind with a non-null `isOpenNow` and kept afterwards; later binds only
     * reconfigure it.
     */
    private var openNowLayout: TextLayout? = null
    /**
     * Draws a single glyph from the icon typeface; `setData` makes it visible only for brand
     * chains whose second subtitle is non-empty.
     */
    private val breakTimeIconLayout = TextLayout { lp ->
        lp.paint = theme.breakTimeIconPaint
        lp.text = SbisMobileIcon.Icon.smi_statusCoffee.character.toString()
        lp.padding = TextLayout.TextLayoutPadding(right = mediumSpacing)
        lp.includeFontPad = false
    }

    /**
     * Forwards touches on the subtitle's bounds to the click listener `setData` installs on
     * `subtitleLayout`.
     */
    private val touchManager = TextLayoutTouchManager(this, subtitleLayout)
    private var itemType = ItemType.COMPANY

    /**
     * Each child view is created only when first needed and then kept, switching between `VISIBLE`
     * and `GONE` across binds; measure and layout code checks those visibilities.
     */
    private var bannerView: SimpleDraweeView? = null
    private var personImageView: PersonView? = null
    internal var logoView: ShapedDraweeView? = null
    private var ratingView: SbisRatingView? = null
    /**
     * Empty child view stretched over the subtitle's bounds so the subtitle has a findable id and
     * accessibility text.
     */
    private var subtitleTestView: View? = null

    /**
     * Recomputed at the start of `setData`, before the `update*` helpers read them.
     */
    private var isBannerVisible = false
    private var isPersonVisible = false

    /**
     * `setWillNotDraw(false)` is required because `FrameLayout` otherwise skips `onDraw`, and all
     * text is drawn there. The outline provider clips the card to 8dp corners.
     */
    init {
        id = R.id.obnera_design_company_id
        setWillNotDraw(false)
        setBackgroundColor(theme.backgroundColor)
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
        setRoundedOutlineProvider(cornerRadius)
        AccessibilityTool.configure(this, titleLayout, typeLayout)
    }

    internal val isBrandChain: Boolean
        get() = itemType == ItemType.BRAND_CHAIN

    private val isChain: Boolean
        get() = itemType == ItemType.CHAIN

    private val isMaster: Boolean
        get() = itemType == ItemType.MASTER

    private val isCompany: Boolean
        get() = itemType == ItemType.COMPANY

    /**
     * When the rate is visible, any existing bar is removed and a fresh read-only five-star,
     * half-step bar is added, so only one bar is ever attached. When hidden, the view is removed
     * but the field still references it; `setData` then marks it `GONE`, so measure and layout
     * skip it.
     */
    private fun setRatingBar(rate: Double) {
        if (rate.isRatingVisible()) {
            ratingView?.let { removeView(it) }
            ratingView = SbisRatingView(context).apply {
                emptyIconFilledMode = SbisRatingFilledMode.BORDERED
                colorsMode = SbisRatingColorsMode.STATIC
                precision = SbisRatingPrecision.HALF
                maxValue = 5
                iconType = SbisRatingIconType.STARS
                iconSize = IconSize.S
                isAllowUserToResetRating = false
                value = rate
                isReadOnly = true
            }
            addView(ratingView)
        } else {
            removeView(ratingView)
        }
    }

    /**
     * Creates the overlay only once, on the first non-blank subtitle, and afterwards just toggles
     * it between `VISIBLE` and `GONE`.
     */
    private fun setSubtitleViewForAutoTests(isSubtitleAvailable: Boolean) {
        if (subtitleTestView == null && isSubtitleAvailable) {
            subtitleTestView = View(context).apply {
                id =
                    ru.obnera.design.R.id.obnera_design_company_subtitle_view_id
                AccessibilityTool.configure(this, subtitleLayout)
            }
            addView(subtitleTestView)
        }
        subtitleTestView?.visibility = if (isSubtitleAvailable) View.VISIBLE else View.GONE
    }

    /**
     * Returns true when the banner's visibility flips; a view created during this call counts as
     * previously hidden. The source falls back in order: facade image if not a stub, then the
     * banner color if the header style is not `EMPTY` and a color exists, otherwise the banner
     * image. For example, a stub facade with `EMPTY` style always loads `bannerImage`, cropped to
     * `bannerImageSize` square.
     */
    private fun updateBanner(company: CompanyItem): Boolean {
        val isVisible = (bannerView?.visibility == View.VISIBLE)
        if (bannerView == null && isBannerVisible) {
            bannerView = SimpleDraweeView(context).apply {
                id = R.id.obnera_design_company_banner_id
                scaleType = ImageView.ScaleType.CENTER_CROP
                hierarchy.setFailureImage(
                    getDrawableFrom(ru.gardetra.sbis.design.R.drawable.design_ic_image_holder_simple)
                )
                setPlaceholderColor(theme.bannerPlaceholderColor)
            }
            addView(bannerView)
        }

        if (isBannerVisible) {
            val source = when {
                company.facadeImage.isNotStub -> {
                    Source.Image(
                        PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                            company.facadeImage.thumbUrl,
                            bannerImageSize,
                            bannerImageSize,
                            PreviewerUrlUtil.ScaleMode.CROP
                        )
                    )
                }

                // The condition already rules out null; `requireNotNull` only yields a non-null
                // `Int` for `Source.Color`.
                company.headerStyle != CompanyHeaderStyle.EMPTY && company.bannerColorInt != null -> {
                    Source.Color(requireNotNull(company.bannerColorInt))
                }

                else -> {
                    Source.Image(
                        PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                            company.bannerImage.thumbUrl,
                            bannerImageSize,
                            bannerImageSize,
                            PreviewerUrlUtil.ScaleMode.CROP
                        )
                    )
                }
            }

            // On load failure the banner shows the item's category icon at 30dp, tinted with the
            // unaccented contrast color.
            val failure = Failure.DrawableObject(
                IconDrawable(
                    context,
                    IconHelper.getIcon(company.categoryIcon),
                    30f.dp,
                    getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedContrastBackgroundColor)
                )
            )

            bannerView?.setImage(
                source = source,
                failure = failure
            )
        }

        // Runs even when the banner was never created, in which case the safe call does nothing.
        bannerView?.visibility = if (isBannerVisible) View.VISIBLE else View.GONE

        return isVisible != (bannerView?.visibility == View.VISIBLE)
    }

    /**
     * The change flag compares the previous visibility with whether the URL is non-blank. The
     * final visibility additionally requires the item to be a company, so chains and masters never
     * show a logo. When the view exists, its image is reassigned on every call, blank URL
     * included, with a transparent placeholder.
     */
    private fun updateLogo(logoUrl: String): Boolean {
        val isVisibleRequired = logoUrl.isNotBlank()
        val isVisibilityChanged = (logoView?.visibility == View.VISIBLE) != isVisibleRequired
        if (logoView == null && isVisibleRequired) {
            logoView = ShapedDraweeView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                id = R.id.obnera_design_company_logo_id
            }
            addView(logoView)
        }
        logoView?.setImage(
            source = Source.Image(logoUrl),
            maskShape = MaskShape.SuperEllipse,
            placeholder = getColorDrawableFrom(ru.gardetra.sbis.design.R.color.palette_color_transparent)
        )
        logoView?.let { view ->
            view.visibility = if (logoUrl.isNotBlank() && isCompany) View.VISIBLE else View.GONE
        }
        return isVisibilityChanged
    }

    /**
     * Elvis binds tighter than `!=`, so a not-yet-created layout counts as hidden. The result is
     * true if visibility flips or `configure` on the icon layout reports a change; a `null`
     * `isOpenNow` keeps an existing layout but passes `false` for visibility.
     */
    private fun updateOpenNow(isOpenNow: Boolean?): Boolean {
        val isVisibleRequired = isOpenNow != null
        val isVisibleChanged = openNowLayout?.isVisible ?: false != isVisibleRequired
        if (openNowLayout == null && isVisibleRequired) {
            openNowLayout =
                TextLayout { lp ->
                    lp.paint.set(theme.openNowIconPaint)
                    lp.padding = TextLayout.TextLayoutPadding(smallSpacing, 0, horizontalPadding, 0)
                }
        }
        val isConfigurationChanged = openNowLayout?.configure(
            CompanyItemIconConfigurer(isVisibleRequired, isOpenNow, this)
        ) ?: false
        return isVisibleChanged || isConfigurationChanged
    }

    /**
     * Shows the master's photo with name-based fallback at a fixed `bannerImageSize` square. It
     * returns true only when the view's visibility flips, and image changes alone do not trigger
     * layout.
     */
    private fun updatePerson(
        imageUrl: String,
        masterLastName: String,
        masterFirstName: String
    ): Boolean {
        val isVisible = (personImageView?.visibility == View.VISIBLE)
        if (personImageView == null && isPersonVisible) {
            personImageView = PersonView(context).apply {
                id = R.id.obnera_design_person_image_id
                layoutParams = ViewGroup.LayoutParams(bannerImageSize, bannerImageSize)
                shape = Shape.SQUARE
            }
            addView(personImageView)
        }
        personImageView?.setPersonImage(
            lastName = masterLastName,
            firstName = masterFirstName,
            uuid = UUID.randomUUID(),
            imageUrl = imageUrl
        )
        personImageView?.visibility = if (isPersonVisible) View.VISIBLE else View.GONE
        return isVisible != (personImageView?.visibility == View.VISIBLE)
    }

    /**
     * Only the text layouts are drawn here. `View.draw` calls `onDraw` before `dispatchDraw`, so
     * child images and the star bar are painted over this text.
     */
    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        subtitleLayout.draw(canvas)
        secondarySubtitleLayout.draw(canvas)
        typeLayout.draw(canvas)
        ratingTitleLayout.draw(canvas)
        distanceLayout.draw(canvas)
        openNowLayout?.draw(canvas)
        breakTimeIconLayout.draw(canvas)
    }

    /**
     * Lets `AccessibilityTool` add the text of the layouts registered in `init` to events and node
     * info.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        AccessibilityTool.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityTool.onInitializeAccessibilityNodeInfo(this, info)
    }

    /**
     * Chains pin the banner to the right edge, and text starts at 0 with its own padding providing
     * the inset. Brand chains have no images and stack title, subtitle, break-time icon and second
     * subtitle, with distance on the right. Every other type puts the banner or person photo at
     * top-left, the logo at top-right, and starts text at the image's right edge.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val leftOffset: Int
        when (itemType) {
            ItemType.CHAIN -> {
                bannerView?.let {
                    if (it.visibility != View.VISIBLE) return@let
                    val leftO = measuredWidth - it.measuredWidth
                    it.layout(leftO, 0, measuredWidth, it.measuredHeight)
                }

                leftOffset = 0
                titleLayout.layout(left = leftOffset, top = titleTopMargin)
                subtitleLayout.layout(left = leftOffset, top = titleLayout.bottom + smallSpacing)
            }

            ItemType.BRAND_CHAIN -> {
                leftOffset = 0
                titleLayout.layout(left = leftOffset, top = smallSpacing)
                subtitleLayout.layout(left = leftOffset, top = titleLayout.bottom + mediumSpacing)

                val topOffset = subtitleLayout.top
                val leftS = if (subtitleLayout.isVisible) {
                    subtitleLayout.right + mediumSpacing
                } else {
                    horizontalPadding
                }
                // Aligns the icon's baseline with the second subtitle's. For example, `topOffset`
                // 40, text baseline 15 and icon baseline 13 give an icon top of 42.
                val topI = topOffset + secondarySubtitleLayout.baseline - breakTimeIconLayout.baseline
                breakTimeIconLayout.layout(left = leftS, top = topI)
                secondarySubtitleLayout.layout(left = breakTimeIconLayout.right, top = topOffset)

                val offsetLayout = if (subtitleLayout.isVisible) subtitleLayout else titleLayout
                // Puts distance on the baseline of the subtitle row, or of the title row when the
                // subtitle is hidden.
                val topD = offsetLayout.top + offsetLayout.baseline - distanceLayout.baseline
                distanceLayout.layout(left = measuredWidth - distanceLayout.width, top = topD)
            }

            else -> {

                bannerView?.let { it.layout(0, 0, it.measuredWidth, it.measuredHeight) }
                personImageView?.let { it.layout(0, 0, it.measuredWidth, it.measuredHeight) }
                logoView?.let {
                    if (it.visibility != View.VISIBLE) return@let
                    val leftL = measuredWidth - horizontalPadding - it.measuredWidth
                    it.layout(
                        leftL,
                        mediumSpacing,
                        measuredWidth - horizontalPadding,
                        mediumSpacing + it.measuredHeight
                    )
                }

                // Text starts right of whichever image is visible, banner first; with no visible
                // image it starts at 0.
                leftOffset = if (bannerView?.visibility == View.VISIBLE) {
                    bannerView?.right ?: return
                } else if (personImageView?.visibility == View.VISIBLE) {
                    personImageView?.right ?: return
                } else {
                    0
                }

                // With a visible logo, the title is centered on it vertically. For example, logo
                // top 18, logo height 90 and title height 60 give a title top of 18 + 15 = 33.
                val topO = run {
                    if (logoView != null) {
                        if (logoView?.visibility == View.VISIBLE) {
                            logoView!!.top + (logoView!!.measuredHeight - titleLayout.height) / 2
                        } else {
                            titleTopMargin
                        }
                    } else {
                        titleTopMargin
                    }
                }

                titleLayout.layout(leftOffset, topO)
                // With a visible logo, the subtitle starts at the logo's bottom so the two never
                // overlap; otherwise it sits `smallSpacing` below the title.
                val top = if (logoView?.visibility == View.VISIBLE) logoView!!.bottom else titleLayout.bottom + smallSpacing
                subtitleLayout.layout(leftOffset, top)
            }
        }

        // Shared placement for every type except brand chain, which positioned its rows above. The
        // second subtitle continues on the subtitle's row, starting after the subtitle or one
        // padding in when the subtitle is blank.
        if (!isBrandChain) {
            val leftL = if (subtitleLayout.text.isNotBlank()) {
                subtitleLayout.right
            } else {
                subtitleLayout.left + horizontalPadding
            }
            secondarySubtitleLayout.layout(leftL, subtitleLayout.top)
            // The type row moves up into the subtitle's slot when the subtitle is hidden.
            val typeTop =
                if (subtitleLayout.isVisible) subtitleLayout.bottom + smallSpacing else subtitleLayout.top
            typeLayout.layout(leftOffset, typeTop)
            // The open-now icon follows the type text and is centered on its height; `setData`
            // drops the type's right padding in this case.
            openNowLayout?.let {
                if (it.isVisible) {
                    val topT = typeLayout.top + (typeLayout.height - it.height) / 2
                    it.layout(typeLayout.right, topT)
                }
            }

            // The rating title starts after the star bar's width. For example, `leftOffset` 330,
            // padding 36 and bar width 150 give 516; with no visible bar it starts at `leftOffset
            // + padding`.
            val leftR = leftOffset + horizontalPadding + (ratingView?.takeIf { it.visibility == View.VISIBLE }?.measuredWidth ?: 0)
            // The rating row goes below the type row with two `smallSpacing` gaps, or only 2dp
            // under the subtitle when the type is hidden.
            val topR = if (typeLayout.isVisible) {
                subtitleLayout.top + subtitleLayout.desiredHeight + smallSpacing * 2 + typeLayout.height
            } else {
                subtitleLayout.top + 2.dp + subtitleLayout.desiredHeight
            }
            ratingTitleLayout.layout(leftR, topR)
            ratingView?.let {
                if (it.visibility == View.VISIBLE) {
                    // Sets the bar's bottom on the rating title's baseline, then moves it down by
                    // `ratingOffset`. For example, top 300, baseline 45, bar height 48 and offset
                    // 3 give a bar top of 300.
                    val topS = ratingTitleLayout.top + ratingTitleLayout.baseline - it.measuredHeight + ratingOffset
                    it.layout(
                        leftOffset + horizontalPadding,
                        topS,
                        leftR,
                        topS + it.measuredHeight
                    )
                }
            }
            // Distance is right-aligned and vertically centered on the rating row.
            val topD =
                ratingTitleLayout.top + (ratingTitleLayout.desiredHeight - distanceLayout.height) / 2
            distanceLayout.layout(left = measuredWidth - distanceLayout.width, top = topD)
            subtitleTestView?.layout(
                subtitleLayout.left,
                subtitleLayout.top,
                subtitleLayout.right,
                subtitleLayout.bottom
            )
        }
    }

    /**
     * Width is taken from the spec's size whatever its mode. Brand chains build only the title
     * here, letting it run full width when the subtitle row exists, or leaving room for the
     * distance text that then shares the title row. Other types size images exactly and build the
     * text layouts against the width minus `bannerImageSize` when an image is shown.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height: Int

        if (isBrandChain) {
            val maxWidth = if (subtitleLayout.isVisible) {
                width
            } else {
                width - distanceLayout.width
            }
            titleLayout.buildLayout(CompanyItemBrandChainMaxWidthConfigurer(maxWidth))
        } else {
            var bannerSpec = MeasureSpecUtils.makeExactlySpec(bannerImageSize)
            bannerView?.measure(bannerSpec, bannerSpec)
            personImageView?.measure(bannerSpec, bannerSpec)

            val iconSpec = MeasureSpecUtils.makeExactlySpec(30.dp)
            logoView?.let {
                if (it.visibility == View.VISIBLE) it.measure(iconSpec, iconSpec)
            }
            val maxWidth = width - if (isBannerVisible || isPersonVisible) bannerImageSize else 0

            subtitleLayout.buildLayout(CompanyItemPlainSubtitleMaxWidthConfigurer(maxWidth))
            secondarySubtitleLayout.buildLayout(
                CompanyItemSubtitleMaxWidthConfigurer(
                    availableWidth = maxWidth,
                    view = this
                )
            )
            typeLayout.buildLayout(CompanyItemTypeMaxWidthConfigurer(maxWidth))
            titleLayout.buildLayout(
                CompanyItemSecondaryMaxWidthConfigurer(
                    availableWidth = maxWidth,
                    view = this
                )
            )
        }

        // The star bar is measured unconstrained so it takes its natural size.
        val loosedSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        ratingView?.let {
            if (it.visibility == View.VISIBLE) it.measure(loosedSpec, loosedSpec)
        }
        // Sizes the test overlay to the subtitle's current bounds so `onLayout` can cover them
        // exactly.
        subtitleTestView?.measure(
            MeasureSpecUtils.makeExactlySpec(subtitleLayout.width),
            MeasureSpecUtils.makeExactlySpec(subtitleLayout.height),
        )

        // A brand chain's height is the title plus, if present, the subtitle with its gap, plus
        // `smallSpacing` above and below. For example, 57 + (18 + 51) + 12 + 12 = 150. Every other
        // card is exactly `bannerImageSize` tall, even without an image.
        height = if (isBrandChain) {
            val breakTimeHeight = if (subtitleLayout.isVisible) mediumSpacing + subtitleLayout.height else 0
            titleLayout.height + breakTimeHeight + smallSpacing + smallSpacing
        } else {
            bannerImageSize
        }

        setMeasuredDimension(width, height)
    }

    /**
     * The touch manager gets the first chance, so a subtitle tap consumes the event; other touches
     * fall through to normal handling and the foreground ripple.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return touchManager.onTouch(this, event) || super.onTouchEvent(event)
    }

    /**
     * `itemType` and both image flags must be set before the configurers and `update*` helpers
     * run, because they read them. A banner needs images enabled, and the type must be neither
     * master nor brand chain. A chain gets a banner only when its facade image is not a stub.
     */
    fun setData(item: CompanyItem) {
        itemType = item.type

        isBannerVisible = isImageViewEnabled && !isMaster && (!isChain || item.facadeImage.isNotStub) && !isBrandChain
        isPersonVisible = isMaster && isImageViewEnabled

        // When the open-now icon is shown, the type line loses its right padding so the icon sits
        // right after the text.
        val iconPadding = if (item.isOpenNow != null) {
            TextLayout.TextLayoutPadding(horizontalPadding)
        } else {
            TextLayout.TextLayoutPadding(horizontalPadding, right = horizontalPadding)
        }

        val titleChanged = titleLayout.configure(CompanyItemTitleConfigurer(item))
        val subtitleChanged = subtitleLayout.configure(CompanyItemSubtitleConfigurer(item, this))
        val secondarySubtitleChanged =
            secondarySubtitleLayout.configure(CompanyItemSecondSubtitleConfigurer(item, this))
        val typeChanged = typeLayout.configure(CompanyItemTypeConfigurer(item, iconPadding))
        val distanceChanged = distanceLayout.configure(CompanyItemDistanceConfigurer(item))
        val ratingTitleChanged = ratingTitleLayout.configure(CompanyItemRatingTitleConfigurer(item))
        val breakTimeIconChanged =
            breakTimeIconLayout.configure { lp -> lp.isVisible = isBrandChain && item.secondSubtitle.isNotEmpty() }
        val logoChanged = updateLogo(item.logoUrl)
        val bannerChanged = updateBanner(item)
        val personChanged =
            updatePerson(item.bannerImage.thumbUrl, item.masterLastName, item.masterFirstName)
        val openNowChanged = updateOpenNow(item.isOpenNow)
        val hasChanges = listOf(
            titleChanged,
            subtitleChanged,
            secondarySubtitleChanged,
            typeChanged,
            distanceChanged,
            ratingTitleChanged,
            breakTimeIconChanged,
            logoChanged,
            bannerChanged,
            personChanged,
            openNowChanged
        ).any { it }

        // The rating bar is not part of `hasChanges`; its `addView` and `removeView` calls request
        // layout on their own.
        setRatingBar(item.rate)

        ratingView?.visibility = if (item.rate.isRatingVisible()) VISIBLE else GONE
        // The listener is replaced on every bind, and set to null when not clickable, so a reused
        // card never keeps a previous item's callback.
        if (item.subtitleClickable) {
            subtitleLayout.setOnClickListener { context, layout ->
                item.onSubtitleClick.invoke()
            }
        } else {
            subtitleLayout.setOnClickListener(null)
        }

        setSubtitleViewForAutoTests(item.subtitleText.isNotBlank())

        // A zero `measuredWidth` means the view has never been measured, so layout is requested
        // even when no configurer reported a change.
        if (hasChanges || measuredWidth == 0) safeRequestLayout()
    }

    /**
     * Holds one shared set of paints and colors. It is reused only while the requesting context's
     * theme is the same object, compared by identity; otherwise a new instance is built and
     * replaces the cache.
     */
    internal class CompanyItemTheme private constructor(context: Context) {

        companion object {

            @Volatile
            private var cachedInstance: CompanyItemTheme? = null

            fun getInstance(context: Context): CompanyItemTheme {
                // Double-checked locking: a fast unsynchronized read first, then a re-check inside
                // the lock, so concurrent callers on one theme build at most one instance.
                return cachedInstance?.takeIf { it.sourceTheme === context.theme } ?: synchronized(this) {
                    cachedInstance?.takeIf { it.sourceTheme === context.theme }
                        ?: CompanyItemTheme(context).also { cachedInstance = it }
                }
            }
        }

        private val sourceTheme: Resources.Theme = context.theme

        val titlePaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = 16f.dp
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
        }

        val subtitlePaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = 14f.dp
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
        }

        val typePaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = 14f.dp
            color =
                context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
        }

        val ratingTitlePaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = 16f.dp
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
        }

        val distancePaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = 14f.dp
            color =
                context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
        }

        /**
         * No color is set here; this paint only fixes the icon typeface and size.
         */
        val openNowIconPaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = 16f.dp
        }

        val breakTimeIconPaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = 14f.dp
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedIconColor)
        }

        val bannerPlaceholderColor: Int =
            context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor)

        val backgroundColor: Int =
            context.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)

        val openColor: Int = context.getColorFrom(ru.gardetra.sbis.design.R.color.text_color_forgiven)

        val closeColor: Int = context.getColorFrom(ru.gardetra.sbis.design.R.color.text_color_error)

    }

}

/*
 * Draws a referral-program banner in which the title, subtitle, referral count and icon are text
 * layouts painted straight onto the canvas, and a button is the only real child view. setData
 * fills the layouts and the button and attaches the click handlers. onMeasure builds the text
 * layouts to fit the width and adds up the column height, and onLayout places the same column,
 * with the icon and count to the right of the button. Touches go first to a touch manager over the
 * count and icon layouts. Paints and offsets come from a theme object cached in a companion.
 */
package ru.obnera.design.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import ru.obnera.design.R
import ru.obnera.design.helper.getReferralItemTitle
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.getBonusButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.R as RDesign

/**
 * Содержимое блока - реферальная программа для партнеров пользователя.
 */
class ReferralBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every banner shares this theme, which is built from the context of the first banner that
     * asks and reused afterwards.
     */
    private val theme: ReferralBannerViewTheme = ReferralBannerViewTheme.getInstance(context)

    /**
     * Allows up to two lines; its width limit is set in onMeasure, not here.
     */
    private val titleLayout: TextLayout = TextLayout {
        paint = theme.titlePaint
        maxLines = 2
        includeFontPad = false
    }.apply { id = R.id.obnera_design_referral_banner_view_title_id }

    private val subtitleLayout: TextLayout = TextLayout {
        paint = theme.subtitlePaint
        maxLines = 1
        includeFontPad = false
    }.apply { id = R.id.obnera_design_referral_banner_view_subtitle_id }

    /**
     * Although lazy, the button is created during construction, because init passes it to addView.
     */
    private val referralButton: SbisButton by lazy {
        SbisButton(context).apply {
            id = R.id.obnera_design_referral_banner_view_referral_button_id
            size = SbisButtonSize.M
            style = getBonusButtonStyle()
            model = model.copy(backgroundType = SbisButtonBackground.Gradient(Direction.RIGHT_TO_LEFT))
        }
    }

    /**
     * The text is a glyph drawn with the icon typeface and never changes; setData only toggles
     * whether it is visible.
     */
    private val iconLayout: TextLayout = TextLayout {
        paint = theme.iconPaint
        includeFontPad = false
        text = resources.getString(RDesign.string.design_mobile_icon_group3)
    }.apply { id = R.id.obnera_design_referral_banner_view_icon_id }

    private val countLayout: TextLayout = TextLayout {
        paint = theme.countPaint
        includeFontPad = false
    }.apply { id = R.id.obnera_design_referral_banner_view_count_id }

    /**
     * Stays null until setData runs, so until then every touch goes to the default handler.
     */
    private var touchManager: TextLayoutTouchManager? = null

    init {
        id = R.id.obnera_design_referral_banner_view_id
        addView(referralButton)
        AccessibilityTool.configure(this, titleLayout, subtitleLayout, countLayout, iconLayout)
        // FrameLayout skips onDraw by default, and all four text layouts are drawn only in onDraw.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        subtitleLayout.draw(canvas)
        countLayout.draw(canvas)
        iconLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        titleLayout.layout(theme.mediumOffset, theme.mediumOffset)
        subtitleLayout.layout(theme.mediumOffset, titleLayout.bottom + theme.smallOffset)
        val hasSubtitle = subtitleLayout.isVisible
        // For example, with mediumOffset 16 and smallOffset 4, a 40-pixel title ends at 56. A
        // 20-pixel subtitle then spans 60 to 80, putting the button top at 96; with the subtitle
        // hidden it is 72.
        val referralButtonTop = (if (hasSubtitle) subtitleLayout.bottom else titleLayout.bottom) + theme.mediumOffset
        referralButton.layout(theme.mediumOffset, referralButtonTop)
        // Centres the icon on the button row: a 40-pixel button and a 30-pixel icon give a top of
        // button.top + 5.
        iconLayout.layout(
            referralButton.right + theme.largeOffset,
            referralButton.top + (referralButton.measuredHeight - iconLayout.height) / 2
        )
        // Счётчик располагается справа от иконки, по центру кнопки по вертикали.
        countLayout.layout(
            iconLayout.right + theme.mediumOffset,
            referralButton.top + (referralButton.measuredHeight - countLayout.height) / 2,
        )
    }

    /**
     * The width is the spec size whatever its mode, and the height is computed from the content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layoutWidth = MeasureSpec.getSize(widthMeasureSpec)
        var layoutHeight = theme.mediumOffset

        // The button is measured unconstrained, so it takes its natural size.
        val childSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        referralButton.measure(childSpec, childSpec)

        // The text may use the full width less a mediumOffset margin on each side.
        titleLayout.buildLayout { it.maxWidth = layoutWidth - theme.mediumOffset - theme.mediumOffset }
        subtitleLayout.buildLayout { it.maxWidth = layoutWidth - theme.mediumOffset - theme.mediumOffset }

        // This sum must match the vertical steps in onLayout. With the example above and a
        // 40-pixel button: 16 + 40 + 4 + 20 + 16 + 40 + 16 = 152.
        layoutHeight +=
            titleLayout.height +
            (if (subtitleLayout.isVisible) theme.smallOffset + subtitleLayout.height else 0) +
            theme.mediumOffset +
            referralButton.measuredHeight +
            theme.mediumOffset

        setMeasuredDimension(layoutWidth, layoutHeight)
    }

    /**
     * If the touch manager consumes the event, the default handling is skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        touchManager?.onTouch(this, event) == true || super.onTouchEvent(event)

    /**
     * Установить данные для отображения.
     *
     * @param data Данные.
     * @param onReferralButtonClick Вызывается, когда пользователь нажал на реферальную кнопку.
     * @param onCountContainerClick Вызывается, когда пользователь нажал на контейнер с количеством рефералов.
     */
    fun setData(
        data: CompanyBonusInfo,
        onReferralButtonClick: () -> Unit = {},
        onCountContainerClick: () -> Unit = {},
    ) {
        // The count and its icon appear only for a program member with at least one referral. A
        // member with zero referrals sees neither.
        val showCount = data.bonusExists == CompanyBonusExists.REFERRAL_PROGRAM_MEMBER && data.referralsCount > 0
        // listOf evaluates all four configure calls before any checks the results, so every layout
        // is updated even when an earlier one returns true.
        val detailsAreSame = listOf(
            titleLayout.configure {
                text = getReferralItemTitle(data.bonusDescription, context)
                isVisible = true
            },
            subtitleLayout.configure {
                text = data.bonusType
                // Members see no subtitle, which also moves the button up in onLayout.
                isVisible = data.bonusExists != CompanyBonusExists.REFERRAL_PROGRAM_MEMBER
            },
            countLayout.configure {
                text = data.referralsCount.toString()
                isVisible = showCount
            },
            iconLayout.configure {
                isVisible = showCount
            }
        ).any { it }

        // The button reads as share for members and join for everyone else. Its click runs the
        // callback passed in this call.
        referralButton.model = referralButton.model.copy(
            title = SbisButtonTitle(
                text = context.getString(
                    if (data.bonusExists == CompanyBonusExists.REFERRAL_PROGRAM_MEMBER)
                        R.string.obnera_design_referral_share_button
                    else
                        R.string.obnera_design_referral_join_button
                )
            ),
            onClick = { onReferralButtonClick.invoke() }
        )

        // Each call replaces the previous manager, which covers only the count and icon.
        touchManager = TextLayoutTouchManager(this, countLayout, iconLayout)

        // The count and the icon act as one target: both call the same callback.
        arrayOf(countLayout, iconLayout).forEach { textLayout -> textLayout.setOnClickListener { _, _ -> onCountContainerClick.invoke() } }

        // A measured width of zero means the view has not been measured yet, so it lays out again
        // in that case or when any configure call returned true.
        if (measuredWidth == 0 || detailsAreSame) {
            safeRequestLayout()
        }
    }

    /**
     * Holds the pixel offsets and paints, resolved from theme attributes when the object is built.
     */
    class ReferralBannerViewTheme private constructor(context: Context) {

        val smallOffset: Int = ThemeUtil.getDimenPx(context, RDesign.attr.offset_xs)
        val mediumOffset: Int = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)
        /**
         * largeOffset is used only for the gap between the button and the icon.
         */
        val largeOffset: Int = ThemeUtil.getDimenPx(context, RDesign.attr.offset_2xl)

        val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            color = context.getColorFromAttr(RDesign.attr.textColor)
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_2xl_scaleOff)
        }

        val subtitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(RDesign.attr.unaccentedTextColor)
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_m_scaleOff)
        }

        val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            // The icon and the count use the same bonus text colour, so they read as one group.
            color = context.getColorFromAttr(RDesign.attr.bonusTextColor)
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_5xl_scaleOff)
        }

        val countPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(RDesign.attr.bonusTextColor)
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_m_scaleOff)
        }

        companion object {
            private var current: ReferralBannerViewTheme? = null

            /**
             * Returns the cached theme if one exists. Otherwise it locks on the companion and
             * checks again, so that calls racing to be first build only one instance.
             */
            fun getInstance(context: Context): ReferralBannerViewTheme =
                current ?: synchronized(this) {
                    current ?: ReferralBannerViewTheme(context).also { current = it }
                }
        }

    }

}

/*
 * Draws a one-line centered title above a button inside a custom FrameLayout. The title is a
 * TextLayout drawn directly on the canvas, while the button is a real child view. As a result,
 * onMeasure sizes both, onLayout positions both, and setData updates both and requests a new
 * layout when needed. Insets, paint and colors come from a theme object that every instance shares
 * through a lazily created singleton.
 */
package ru.obnera.referral_details.presentation.adapter.referrall_details.holders.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import ru.obnera.referral_details.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.getBonusButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.obnera.design.helper.getReferralItemTitle
import ru.gardetra.sbis.design.R as DesignR
import ru.obnera.design.R as SabyClientsDesignR

internal class SmallReferralBannerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The theme is shared by every banner, and its values are built from the first context that
     * reaches getInstance.
     */
    private val theme = SmallReferralBannerViewTheme.getInstance(context)
    /**
     * The title is limited to one line and centered within the width that onMeasure sets.
     */
    private val titleLayout = TextLayout {
        paint = theme.paint
        maxLines = 1
        alignment = Layout.Alignment.ALIGN_CENTER
        includeFontPad = false
    }.apply {
        id = R.id.referral_details_small_referral_banner_view_title_id
    }
    /**
     * Although the button is lazy, init reads it right away, so it exists from construction.
     */
    private val referralButton: SbisButton by lazy {
        SbisButton(context).apply {
            id = R.id.referral_details_small_referral_banner_view_referral_button_id
            size = SbisButtonSize.M
            style = getBonusButtonStyle()
            // Replaces the style's background with a right-to-left gradient and keeps the rest of
            // the model.
            model = model.copy(backgroundType = SbisButtonBackground.Gradient(Direction.RIGHT_TO_LEFT))
        }
    }

    init {
        id = R.id.referral_details_small_referral_banner_view_id
        addView(referralButton)
        AccessibilityTool.configure(this, titleLayout)
        // FrameLayout skips onDraw by default; without this call the title would never be drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The title's top-left corner is inset by dimenPx on both axes.
        titleLayout.layout(theme.dimenPx, theme.dimenPx)
        // The button is centered horizontally, and its top sits 2*dimenPx below the title. For
        // example, with dimenPx 16 and a title bottom at 36, the button's top is at 68.
        referralButton.layout(
            (measuredWidth - referralButton.measuredWidth) / 2,
            titleLayout.bottom + theme.dimenPx * 2
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is used as the width whatever the measure mode is.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val unspecified = MeasureSpecUtils.makeUnspecifiedSpec()
        // The button is measured at its own natural size, with no constraint from this view.
        referralButton.measure(unspecified, unspecified)
        titleLayout.buildLayout {
            // The title width is the view width minus one dimenPx inset on each side.
            it.layoutWidth = width - theme.dimenPx - theme.dimenPx
        }
        // Any visibility other than VISIBLE adds no height; a visible button adds its height plus
        // one gap.
        val bottomOffset = when (referralButton.visibility) {
            VISIBLE -> referralButton.measuredHeight + theme.dimenPx
            else -> 0
        }
        // For example, with dimenPx 16, a title height of 20 and a visible 40px button, the height
        // is 16+20+16+56+16 = 124. With the button hidden it is 68.
        val desiredHeight =
            theme.dimenPx + titleLayout.height + theme.dimenPx + bottomOffset + theme.dimenPx
        setMeasuredDimension(width, desiredHeight)
    }

    fun setData(
        titleText: String,
        isButtonVisible: Boolean,
        onReferralButtonClick: () -> Unit = {}
    ) {
        // needsLayout takes the Boolean returned by the title's configure call.
        var needsLayout = listOf(
            titleLayout.configure {
                text = getReferralItemTitle(titleText, context)
                visible = true
            }
        ).any { it }
        referralButton.visibility = when (isButtonVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The model is copied with a new title and click handler on every call, so a later setData
        // replaces the earlier callback.
        referralButton.model = referralButton.model.copy(
            title = SbisButtonTitle(context.getString(SabyClientsDesignR.string.obnera_design_referral_share_button)),
            onClick = { onReferralButtonClick() }
        )
        // A new layout is requested when the view has not been measured yet or when configure
        // reported true.
        if (measuredWidth == 0 || needsLayout) {
            safeRequestLayout()
        }
    }

    /**
     * Holds values read from the theme attributes. The private constructor means instances come
     * only from getInstance.
     */
    private class SmallReferralBannerViewTheme private constructor(context: Context) {

        val dimenPx: Int = ThemeUtil.getDimenPx(context, DesignR.attr.offset_m)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.unaccentedTextColor)
            textSize = ThemeUtil.getDimen(context, DesignR.attr.fontSize_m_scaleOff)
        }

        companion object {

            private var currentInstance: SmallReferralBannerViewTheme? = null

            fun getInstance(context: Context): SmallReferralBannerViewTheme {
                // The second null check inside the lock stops two threads from each creating an
                // instance. The first context to arrive fixes the values for all later callers.
                return currentInstance ?: synchronized(this) {
                    currentInstance
                        ?: SmallReferralBannerViewTheme(context).also { currentInstance = it }
                }
            }
        }
    }

}

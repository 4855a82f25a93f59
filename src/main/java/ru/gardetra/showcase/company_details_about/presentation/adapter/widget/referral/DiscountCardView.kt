/*
 * Draws a card with a large bonus or discount figure, an optional extra-discount line, a fixed
 * description and a QR code on the right. The three text blocks are TextLayout objects painted
 * directly in onDraw, while the QR image and the bonus icon are real child views. setData rebuilds
 * the texts, chooses the paint and the visibility of the icon and the extra line, replaces the QR
 * drawable and the click handling, then requests layout when needed. onMeasure sizes the barcode
 * and the icon first, because their widths limit the text widths, and onLayout stacks the texts on
 * the left, vertically centered, with the icon beside the figure. Sizes, offsets and paints come
 * from DiscountCardViewTheme, built from this view's context.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.referral

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.google.zxing.BarcodeFormat

import kotlin.math.max

import ru.obnera.design.view.RoundIconView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.view_ext.barcode.BarcodeImageDrawable
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.showcase.company_details_about.R
import ru.obnera.design.R as RSabyClients
import ru.gardetra.sbis.design.R as RDesign

/**
 * Компонент для отображения дисконтной карты.
 */
internal class DiscountCardView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * A new theme is built for every view from its own context, so sizes and colors follow that
     * context's attributes.
     */
    private val theme = DiscountCardViewTheme.getInstance(context)

    /**
     * Holds the main figure on a single line; its text and paint are replaced in setData.
     */
    private val discountValueLayout = TextLayout {
        paint = (theme.discountValuePaint)
        maxLines = (1)
        includeFontPad = (false)
    }.apply {
        id = R.id.company_details_about_discount_card_view_discount_value
    }

    /**
     * Although lazy, this view is created as soon as init adds it as a child.
     */
    private val discountValueIconView by lazy {
        RoundIconView(context, theme.iconViewSize).apply {
            id = R.id.company_details_about_discount_card_view_discount_icon
            setData(
                resources.getString(RDesign.string.design_mobile_icon_bonus),
                getDrawableFrom(RSabyClients.drawable.obnera_design_circle_bonus_accent)
            )
        }
    }

    /**
     * Shows the extra discount under the main figure; setData makes it visible only when both
     * bonuses and a discount are positive.
     */
    private val extraDiscountLayout = TextLayout {
        paint = (theme.extraDiscountPaint)
        includeFontPad = (false)
        maxLines = (1)
    }.apply {
        id = R.id.company_details_about_discount_card_view_extra_discount
    }

    /**
     * The text is fixed from resources, and with no line limit its height grows as the width given
     * in onMeasure shrinks.
     */
    private val descriptionLayout = TextLayout {
        paint = (theme.descriptionPaint)
        includeFontPad = (false)
        maxLines = (Int.MAX_VALUE)
        text = (resources.getString(R.string.company_details_about_discount_card_item_description_text))
    }.apply {
        id = R.id.company_details_about_discount_card_view_description
    }

    /**
     * Created in init by addView; its image is the QR drawable set in setData.
     */
    private val barcodeView by lazy {
        AppCompatImageView(context).apply {
            id = R.id.company_details_about_discount_card_view_barcode
        }
    }

    /**
     * Picks the main figure by priority: a positive bonus count wins, then a positive discount,
     * then a fallback title. With bonusesCount 0 and discountPercentage 15, the result is the
     * prefix followed by "15%"; with both values 0 or negative, it is the title string.
     */
    private fun getBonusesValueText(bonusesCount: Int, discountPercentage: Int): SpannableString {
        val isShowBonuses = bonusesCount > 0
        val isShowDiscount = discountPercentage > 0
        return when {
            // Bonuses win even when a discount is also positive; in that case the discount moves
            // to extraDiscountLayout.
            isShowBonuses -> SpannableString(bonusesCount.formatFloor())
            isShowDiscount -> {
                val discountPrefix = resources.getString(
                    R.string.company_details_about_discount_card_item_extra_discount_up_to_text
                )
                // The prefix is sized at 30dp and the part after the prefix to the
                // end at 50dp.
                SpannableString("$discountPrefix${discountPercentage}%").apply {
                    setSpan(
                        AbsoluteSizeSpan(SabyClientsViewUtils.getDp(30)),
                        0,
                        discountPrefix.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(SabyClientsViewUtils.getDp(50)),
                        discountPrefix.length,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            else -> {
                // Used when neither value is positive; setData then switches to the smaller paint
                // for this text.
                SpannableString(resources.getString(RSabyClients.string.obnera_design_personal_qr_bonus_title))
            }
        }
    }

    /**
     * Only the barcode and the icon are children; the text layouts are not views, so they are
     * handed to AccessibilityTool here, and setWillNotDraw(false) is needed because a FrameLayout
     * otherwise skips onDraw, which would leave the texts unpainted.
     */
    init {
        id = R.id.company_details_about_discount_card_view
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)

        addView(barcodeView)
        addView(discountValueIconView)
        AccessibilityTool.configure(this, discountValueLayout, extraDiscountLayout, descriptionLayout)
        setWillNotDraw(false)

        // Fills the view with sample data so the layout preview has content.
        if (isInEditMode) {
            setData(
                bonusesCount = 2000,
                discountValue = 2000,
                backgroundColor = null,
                withClicks = false,
                onItemClick = { },
                personId = "12312"
            )
        }
    }

    /**
     * Children are drawn by the framework; this paints only the three text layouts at the
     * positions set in onLayout.
     */
    public override fun onDraw(canvas: Canvas) {
        discountValueLayout.draw(canvas)
        extraDiscountLayout.draw(canvas)
        descriptionLayout.draw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Must equal fullHeight in onMeasure; centering below relies on both sums matching.
        val contentHeight = discountValueLayout.height +
                extraDiscountLayout.height +
                theme.offset12 +
                descriptionLayout.height

        // Иконка сдвигается вниз на разницу высоты строки и размера шрифта значения.
        val discountValueFontAscent =
            discountValueLayout.height - discountValueLayout.textPaint.textSize.toInt()

        // Centers the text column vertically: with measuredHeight 171dp and contentHeight 101dp,
        // the figure starts at 35dp.
        val discountValueTop = (measuredHeight - contentHeight) / 2

        discountValueLayout.layout(
            theme.offset12,
            discountValueTop
        )

        // Places the icon offset4 to the right of the figure's right edge, so the figure must be
        // laid out first.
        discountValueIconView.layout(
            discountValueLayout.right + theme.offset4,
            discountValueTop + discountValueFontAscent
        )

        // The extra line follows the figure directly, and the description follows after an
        // offset12 gap.
        extraDiscountLayout.layout(
            theme.offset12,
            discountValueLayout.bottom
        )

        descriptionLayout.layout(
            theme.offset12,
            extraDiscountLayout.bottom + theme.offset12
        )

        // Right-aligns the barcode with an offset12 margin and centers it vertically on its own,
        // independent of the text column.
        barcodeView.layout(
            measuredWidth - theme.offset12 - barcodeView.measuredWidth,
            (measuredHeight - barcodeView.measuredHeight) / 2
        )
    }

    /**
     * The barcode must be measured before the texts because every text width subtracts its
     * measured width.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is taken from the spec size whatever its mode, and is later reported as the
        // view's width.
        val contentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The square barcode side doubles as the lower bound for the text column height.
        val contentHeight = theme.barcodeImageSize

        barcodeView.measure(
            makeExactlySpec(contentHeight),
            makeExactlySpec(contentHeight)
        )

        discountValueIconView.measure(
            makeExactlySpec(theme.iconViewSize),
            makeExactlySpec(theme.iconViewSize)
        )

        // The icon reserves offset8 plus its width only while it is visible, so the visibility set
        // in setData affects the next measure.
        val iconViewHorizontalSpace = if (discountValueIconView.visibility == VISIBLE) {
            theme.offset8 + discountValueIconView.measuredWidth
        } else {
            0
        }

        // Width left for the figure: the full width minus two offset12 margins, offset4, the icon
        // space and the barcode.
        discountValueLayout.buildLayout {
            maxWidth = (
                contentWidth -
                        theme.offset12 -
                        theme.offset12 -
                        theme.offset4 -
                        iconViewHorizontalSpace -
                        barcodeView.measuredWidth
            )
        }

        // The extra line and the description share the same limit: the full width minus three
        // offset12 gaps and the barcode.
        extraDiscountLayout.buildLayout {
            maxWidth = (
                contentWidth -
                        theme.offset12 -
                        theme.offset12 -
                        theme.offset12 -
                        barcodeView.measuredWidth
            )
        }

        descriptionLayout.buildLayout {
            maxWidth = (
                contentWidth -
                        theme.offset12 -
                        theme.offset12 -
                        theme.offset12 -
                        barcodeView.measuredWidth
            )
        }

        // The height of the text column; it is kept in step with contentHeight in onLayout.
        val fullHeight = discountValueLayout.height +
                extraDiscountLayout.height +
                theme.offset12 +
                descriptionLayout.height

        // Height is offset12 + max(text column, 118dp barcode) + offset12, then raised to at least
        // minSize (171dp). A 100dp text column gives 2·offset12 + 118dp, and the 171dp floor
        // applies if that is smaller.
        setMeasuredDimension(
            contentWidth,
            max(
                theme.offset12 + fullHeight.coerceAtLeast(contentHeight) + theme.offset12,
                theme.minSize
            )
        )
    }

    /**
     * Применяет данные к виью.
     *
     * @param bonusesCount       Количество бонусов.
     * @param discountValue      Размер скидки.
     * @param backgroundColor    Цвет фона.
     * @param withClicks         Если `true`, то виджет реагирует на нажатия, иначе - не реагирует.
     * @param onItemClick        Событие нажатия на view.
     * @param personId           Идентификатор, кодируемый в QR-код.
     */
    fun setData(
        bonusesCount: Int,
        discountValue: Int,
        backgroundColor: Int?,
        withClicks: Boolean,
        onItemClick: () -> Unit,
        personId: String
    ) {
        // A value counts as shown only when it is above zero; zero and negative values are treated
        // alike.
        val isShowBonuses = bonusesCount > 0
        val isShowDiscount = discountValue > 0
        // Both configure calls sit in a list so each of them runs before the results are combined;
        // an || would skip the second call once the first returns true.
        val isLayoutChanged = listOf(
            discountValueLayout.configure {
                text = (getBonusesValueText(bonusesCount, discountValue))
                paint = (
                    if (!isShowBonuses && !isShowDiscount) {
                        theme.discountValueSmallPaint
                    } else {
                        theme.discountValuePaint
                    }
                )
            },
            extraDiscountLayout.configure {
                text = (
                    resources.getString(
                        R.string.company_details_about_discount_card_item_extra_discount_text,
                        discountValue
                    )
                )
                // The extra line appears only when the main figure shows bonuses and a discount
                // also exists.
                isVisible = (isShowBonuses && isShowDiscount)
            }
        ).any { it }
        // The icon marks the bonus figure, so it is hidden for the discount and fallback cases.
        discountValueIconView.isVisible = isShowBonuses
        // A new QR drawable encodes personId on every call, colored with the theme's contrast text
        // color.
        barcodeView.setImageDrawable(
            BarcodeImageDrawable(
                data = personId,
                barcodeFormat = BarcodeFormat.QR_CODE,
                qrColor = barcodeView.context.getColorFromAttr(RDesign.attr.contrastTextColor)
            )
        )

        // A null leaves whatever background the view already has.
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
        }
        // When clicks are disabled the listener is cleared, so an earlier callback is not kept.
        if (withClicks) {
            // Each click first reports the statistic event and then calls onItemClick.
            setOnClickListener {
                StatisticService.report(
                    StatisticEvent(
                        functional = FUNCTIONAL,
                        context = CONTEXT,
                        action = ACTION
                    )
                )
                onItemClick()
            }
        } else {
            setOnClickListener(null)
        }
        // Requests layout when a layout reports a change, or when the view has not been measured
        // yet (measuredWidth is 0).
        if (measuredWidth == 0 || isLayoutChanged) safeRequestLayout()
    }

    /**
     * Тема [DiscountCardView]
     */
    internal class DiscountCardViewTheme private constructor(context: Context) {

        /**
         * Отступ offset_2xs.
         */
        val offset4 = ThemeUtil.getDimenPx(context, RDesign.attr.offset_2xs)

        /**
         * Отступ offset_s.
         */
        val offset8 = ThemeUtil.getDimenPx(context, RDesign.attr.offset_s)

        /**
         * Отступ offset_m.
         */
        val offset12 = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)

        /**
         * Size of QR-code image view.
         */
        val barcodeImageSize = context.resources.dp(118)

        /**
         * Минимальный размер элемента.
         */
        val minSize = context.resources.dp(171)

        /**
         * Размер иконки рядом со значением скидки.
         */
        val iconViewSize = context.resources.dp(24)

        /**
         * [TextPaint] для основного текста.
         */
        val discountValuePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(RDesign.attr.textColor)
            // This 50dp size matches the span put on the percent part in getBonusesValueText.
            textSize = context.resources.dpF(50)
        }

        /**
         * [TextPaint] для основного текста для случая, когда вью, не показывает, ни бонусы,
         * ни скидку.
         */
        val discountValueSmallPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(RDesign.attr.textColor)
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_2xl_scaleOff)
        }

        /**
         * [TextPaint] для текста дополнительной скидки.
         */
        val extraDiscountPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(RDesign.attr.textColor)
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_2xl_scaleOff)
        }

        /**
         * [TextPaint] для текста описания.
         */
        val descriptionPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(RDesign.attr.unaccentedTextColor)
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_xs_scaleOff)
        }

        internal companion object {

            private var instance: DiscountCardViewTheme? = null

            /**
             * The theme is built from the context passed, so each view follows its own theme.
             */
            fun getInstance(context: Context): DiscountCardViewTheme {
                // Every call builds a new theme under the companion lock and stores it in
                // instance.
                return synchronized(this@Companion) {
                    DiscountCardViewTheme(context).also { instance = it }
                }
            }
        }
    }

    /**
     * These strings fill the StatisticEvent sent on every click when clicks are enabled.
     */
    private companion object {

        const val FUNCTIONAL = "Система лояльности"
        const val CONTEXT = "Карточка заведения"
        const val ACTION = "Открывали ДК"
    }
}

/*
 * Renders a company card: a circular image child view plus title, subtitle and amount text layouts
 * that are painted directly on the canvas. setData picks the background, sets the image source,
 * reconfigures the three layouts and requests a new layout when any text changed or the view has
 * no measured width yet. onMeasure fixes the image at 40dp, sizes the title to share its row with
 * the amount, and derives the height from the image and text heights. onLayout then centres the
 * image and the text block vertically, aligns the amount to the title baseline and puts the
 * subtitle under the title. Paints come from one shared theme object.
 */
package ru.obnera.design.view.stats_info_company

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.TextPaint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.isNotEmptyStyle
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Вью для отображения информации об организации.
 *
 * Отображается:
 *   - логотип организации
 *   - заголовок
 *   - подзаголовок
 *   - сумма
 *
 * По умолчанию для карточки устанавливается скругленный фон.
 */
@Suppress("LeakingThis", "CanBeParameter")
class StatsInfoCompanyView(
    context: Context,
) : FrameLayout(context) {

    /**
     * The theme is shared across all instances, so its paints are resolved from whichever context
     * first called getInstance.
     */
    private val theme = StatsInfoCompanyTheme.getInstance(context)

    /** Изображение слева. */
    private val imageView: ShapedDraweeView = ShapedDraweeView(context).apply {
        id = R.id.obnera_design_stats_info_company_view_image_id
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    // Заголовок.
    private val titleLayout = TextLayout(
        { paint.set(theme.titleTextPaint) }
    ).apply {
        id = R.id.obnera_design_stats_info_company_view_title_id
    }

    // Подзаголовок.
    private val subtitleLayout = TextLayout(
        { paint.set(theme.subtitleTextPaint) }
    ).apply {
        id = R.id.obnera_design_stats_info_company_view_subtitle_id
    }

    // Текст с суммой
    private val amountLayout = TextLayout(
        { paint.set(theme.amountTextPaint) }
    ).apply {
        id = R.id.obnera_design_stats_info_company_view_amount_id
    }

    init {
        id = R.id.obnera_design_stats_info_company_view_id
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)

        // Only the image is a real child; the three text layouts are not views, so they are
        // positioned in onLayout and painted in onDraw.
        addView(imageView)

        AccessibilityTool.configure(
            this,
            arrayOf(titleLayout, subtitleLayout, amountLayout)
        )
    }

    private fun setImage(model: StatsInfoCompany) {
        // The image URL is used if a logo is present and allowed, or if no placeholder colour
        // exists, or if the header style is empty; otherwise the colour fills the circle. Example:
        // blank image, imageColor set, non-empty header style gives Source.Color. In the else
        // branch imageColor cannot be null, because that case is taken by the condition.
        val source = if ((model.image.isNotBlank() && model.showCompanyLogosNeeded) || model.imageColor == null || !model.headerStyle.isNotEmptyStyle()) {
            Source.Image(model.image)
        } else {
            Source.Color(model.imageColor)
        }
        // The icon is shown in place of the image when loading fails, clipped to the same circle.
        val failureData = Failure.Icon(model.icon)
        imageView.setImage(
            source,
            failureData,
            MaskShape.Circle
        )
    }

    // Форматирует сумму.
    private fun formatAmount(model: StatsInfoCompany): Spannable =
        MoneyDecorator(
            context,
            model.amount
        ) {
            setFontSize(NumberDecoratorFontSize.Defaults.XL)
            setFontColorStyle(
                NumberDecoratorFontColorStyle(
                    if (model.amountTextColor != null) {
                        FontColorStyle.Custom(SbisColor.Int(model.amountTextColor))
                    } else {
                        FontColorStyle.Defaults.PRIMARY
                    }
                )
            )
            // With hasFraction the amount keeps two decimals even when they are zero
            // (setShowEmptyDecimals below); without it no decimals are shown.
            setPrecision(
                if (model.hasFraction)
                    2u
                else
                    0u
            )
            // Only the first character of currencySign is used; an empty sign gives null and no
            // custom currency.
            setCurrency(model.currencySign.firstOrNull()?.let { MoneyDecoratorCurrency.Custom(it) })
            setCurrencyPosition(HorizontalPosition.RIGHT)
            setUseGrouping(true)
            setShowEmptyDecimals(model.hasFraction)
        }.formattedValue

    /**
     * onDraw runs before children are dispatched, so the image is painted over these texts; they
     * do not overlap because the text starts to the right of the image.
     */
    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        subtitleLayout.draw(canvas)
        amountLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The same 12dp serves as the left inset and as the gap between image, title and amount.
        val paddingEnd = SabyClientsViewUtils.getDp(12)
        val imageSize = SabyClientsViewUtils.getDp(40)
        val imageTop = (measuredHeight - imageSize) / 2
        val imageLeft = paddingEnd

        imageView.layout(
            imageLeft,
            imageTop,
            imageLeft + imageSize,
            imageTop + imageSize
        )

        // Centres the title-plus-subtitle block; with a 56dp height and a 36dp block, textTop is
        // 10dp.
        val textTop = (measuredHeight - subtitleLayout.height - titleLayout.height) / 2
        titleLayout.layout(
            imageView.right + paddingEnd,
            textTop
        )
        // Offsetting by the baseline difference puts the amount on the title's baseline: if the
        // title baseline is 15px and the amount's is 18px, the amount starts 3px above textTop.
        amountLayout.layout(
            titleLayout.right + paddingEnd,
            textTop + titleLayout.baseline - amountLayout.baseline
        )
        subtitleLayout.layout(
            titleLayout.left,
            titleLayout.bottom
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metricsWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        val imageSize = SabyClientsViewUtils.getDp(40)
        val basePadding = SabyClientsViewUtils.getDp(16)

        // Height is at least 56dp (40dp image plus 16dp); taller text wins, e.g. amount 26px,
        // title 22px and subtitle 20px give 26 + 20 + 16dp.
        val viewMinHeight = maxOf(
            imageSize + basePadding,
            maxOf(amountLayout.height, titleLayout.height) + subtitleLayout.height + basePadding
        )

        val exactlySpect = MeasureSpecUtils.makeExactlySpec(imageSize)
        imageView.measure(exactlySpect, exactlySpect)

        val horizontalPadding = SabyClientsViewUtils.getDp(12)
        // Subtracts the left inset, image, gap after the image and right inset, i.e. width minus
        // 76dp; at 360dp this leaves 284dp for the subtitle.
        val titleWidthSpec = metricsWidth - horizontalPadding - imageSize - horizontalPadding - horizontalPadding

        // Заголовок делит строку с суммой.
        titleLayout.buildLayout {
            // The title gets what remains after the amount's current width and one more 12dp gap;
            // the amount itself is not rebuilt here.
            layoutWidth = titleWidthSpec - amountLayout.width - horizontalPadding
        }
        subtitleLayout.buildLayout {
            layoutWidth = titleWidthSpec
        }

        // The height spec is not consulted, so the view always reports the height computed above.
        setMeasuredDimension(metricsWidth, viewMinHeight)
    }

    /**
     * Установить данные для отображения [StatsInfoCompany].
     */
    fun setData(model: StatsInfoCompany) {
        // The background is reapplied on every call, so one instance can switch between the
        // rounded and the flat white style.
        if (model.roundedBackground) {
            background = this.getDrawableFrom(R.drawable.obnera_design_rounded_background)
        }else{
            background = this.getColorDrawableFrom(RDesign.color.palette_color_white1)
        }

        setImage(model)

        // Each configure returns whether its layout changed; building a list evaluates all three,
        // so no update is skipped the way a short-circuiting || would skip later ones.
        val changedList = listOf(
            titleLayout.configure {
                text = model.title
            },
            subtitleLayout.configure {
                text = model.subtitle
            },
            amountLayout.configure {
                text = formatAmount(model)
            }
        )

        when {
            changedList.any { it } -> safeRequestLayout()
            // Forces a layout pass before the first measurement, even when the texts did not
            // change.
            measuredWidth == 0 -> safeRequestLayout()
        }
    }

    /** Тема для вью. */
    private class StatsInfoCompanyTheme private constructor(context: Context) {

        /** Кисть для заголовка. */
        val titleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFrom(RDesign.color.text_color_black_1)
            textSize = SabyClientsViewUtils.getDp(16f)
        }

        /** Кисть для подзаголовка. */
        val subtitleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFrom(RDesign.color.text_color_black_2)
            textSize = SabyClientsViewUtils.getDp(14f)
        }

        /** Кисть для суммы. */
        val amountTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(RDesign.attr.primaryColor)
            textSize = SabyClientsViewUtils.getDp(18f)
        }

        companion object {

            @Volatile
            private var instance: StatsInfoCompanyTheme? = null

            /** Получить экземпляр. */
            fun getInstance(context: Context): StatsInfoCompanyTheme {
                // Double-checked locking with the @Volatile field creates the theme once; later
                // contexts are ignored.
                return instance ?: synchronized(this) {
                    instance ?: StatsInfoCompanyTheme(context).also { instance = it }
                }
            }
        }
    }

    companion object
}

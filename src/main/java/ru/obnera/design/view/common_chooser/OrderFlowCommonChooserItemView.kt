/*
 * Draws one row of a single-choice list: an icon glyph or picture on the left, a title with an
 * optional subtitle, and a delivery price with an info glyph under them, plus an extra glyph on
 * the right. Only the picture and the glyph holder are real child views. The text blocks are
 * TextLayout objects that this view measures, places and draws itself. setData fills the layouts
 * and requests a new layout when anything changed. onMeasure then sizes the text to the room left
 * between the picture and the extra glyph, and onLayout stacks the blocks and sets the tap area of
 * the info glyph. Paints and sizes come from a theme object cached per context theme and ui mode.
 */
package ru.obnera.design.view.common_chooser

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.TextPaint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import kotlin.math.max
import java.lang.ref.WeakReference

import ru.obnera.design.R
import ru.obnera.domain.utils.UtilsPlugin
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.isNotEmpty
import ru.gardetra.sbis.design.utils.extentions.isNotNil

/**
 * Вью для элемента списка выбора одного значения.
 */
class OrderFlowCommonChooserItemView(context: Context) : FrameLayout(context) {

    /** Тема */
    private val theme: OrderFlowCommonChooserItemTheme = OrderFlowCommonChooserItemTheme.getInstance(context)

    /**
     * A child view whose only job is to paint mainIcon. The icon is drawn on this child's canvas,
     * so its coordinates are relative to this child's top-left corner. mainIcon is declared below,
     * but onDraw runs only after construction, so the field is set by then.
     */
    private val mainIconContainer = object: View(context) {
        override fun onDraw(canvas: Canvas) {
            mainIcon.draw(canvas)
        }
    }

    /** Основная иконка в левой части элемента */
    private val mainIcon = TextLayout {
        // Icon glyphs are drawn as text in the icon typeface, centred horizontally inside the
        // layout.
        paint = theme.iconPaint
        includeFontPad = false
        alignment = Layout.Alignment.ALIGN_CENTER
    }.also {
        it.id = R.id.obnera_design_common_chooser_item_main_icon
    }


    /** Основная картинка в левой части элемента */
    private val mainImage = AppCompatImageView(context).apply {
        id = R.id.obnera_design_common_chooser_item_main_image
        layoutParams = FrameLayout.LayoutParams(theme.sizeMImage, theme.sizeMImage)
        background = getDrawableFrom(R.drawable.obnera_design_order_flow_icon_background)
    }

    /** Заголовок элемента */
    private val text = TextLayout {
        paint = theme.textPaint
        verticalGravity = Gravity.CENTER_VERTICAL
        // The title wraps to at most two lines within the maxWidth set in onMeasure.
        maxLines = 2
        includeFontPad = false
    }.also {
        it.id = R.id.obnera_design_common_chooser_item_text
    }

    /** Подзаголовок элемента */
    private val subtitle = TextLayout {
        paint = theme.unaccentedTextPaint
        verticalGravity = Gravity.CENTER_VERTICAL
        includeFontPad = false
    }.also {
        it.id = R.id.obnera_design_common_chooser_item_subtitle_text
    }

    /** Дополнительная иконка. */
    private val extraIcon = TextLayout {
        paint = theme.secondaryIconPaint
        alignment = Layout.Alignment.ALIGN_CENTER
        includeFontPad = false
    }.also {
        it.id = R.id.obnera_design_common_chooser_item_extra_icon
    }

    /** Цена доставки. */
    private val deliveryPrice = TextLayout {
        paint = theme.primaryTextPaint
        maxLines = 1
        includeFontPad = false
    }.also {
        it.id = R.id.obnera_design_delivery_price_text
    }

    /** Информационная иконка рядом с ценой доставки. */
    private val deliveryPriceIcon = TextLayout {
        paint = theme.primaryIconPaint
        // The glyph text is fixed here; setData only toggles its visibility.
        text = context.getString(DesignR.string.design_mobile_icon_info)
        includeFontPad = false
    }.also {
        it.id = R.id.obnera_design_delivery_price_icon_text
    }

    /**
     * The picture is added before the glyph holder, so the glyph is drawn over the picture. The
     * text layouts are handed to AccessibilityTool, whose handlers run from the two accessibility
     * overrides below.
     */
    init {
        id = R.id.obnera_design_order_flow_common_chooser_item_id
        addView(mainImage)
        addView(mainIconContainer)
        background = getDrawableFrom(R.drawable.obnera_design_rounded_background)
        AccessibilityTool.configure(
            this,
            mainIcon,
            text,
            subtitle,
            extraIcon,
            deliveryPrice,
            deliveryPriceIcon
        )
    }

    /** Менеджер обработки нажатий */
    private var touchManager: TextLayoutTouchManager? = TextLayoutTouchManager(this, deliveryPriceIcon)

    /**
     * TextLayouts are not child views, so each one is painted here in the view's own coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        text.draw(canvas)
        subtitle.draw(canvas)
        extraIcon.draw(canvas)
        deliveryPrice.draw(canvas)
        deliveryPriceIcon.draw(canvas)

        // Invalidating the holder repaints the main glyph whenever the row itself is redrawn.
        mainIconContainer.invalidate()
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        AccessibilityTool.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(node: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(node)
        AccessibilityTool.onInitializeAccessibilityNodeInfo(this, node)
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Размещаем основную иконку в левой части блока
        with(mainIconContainer) { layout(theme.offsetXs, theme.offsetXs) }
        // The glyph is placed inside the holder's coordinates, so this offset is measured from the
        // holder's corner and not from the row's.
        with(mainIcon) { layout(theme.smallSpacing, theme.smallSpacing) }
        with(mainImage) { layout(theme.offsetXs, theme.offsetXs) }
        // The stacked title, subtitle and price block is centred vertically. For example, a height
        // of 106 with blocks of 50, 20 and 18 gives textY = (106 − 88) / 2 = 9.
        val textY = (measuredHeight
                - text.height
                - subtitle.height
                - deliveryPrice.height) / 2
        // Text starts at a fixed gap after the picture, which onMeasure already sized exactly.
        val textX = mainImage.right + theme.offsetM
        // Размещаем заголовок, подзаголовок, цену доставки и иконку рядом с ней.
        with(text) { layout(textX, textY) }
        // The outer-class qualifier is needed because, inside with(subtitle), a bare text would
        // resolve to the subtitle's own text.
        with(subtitle) { layout(textX, this@OrderFlowCommonChooserItemView.text.bottom) }
        with(deliveryPrice) { layout(textX, subtitle.bottom) }
        with(deliveryPriceIcon) {
            // The info glyph sits just right of the price text and slightly below the subtitle's
            // bottom.
            layout(deliveryPrice.right + theme.offset2xs, subtitle.bottom + theme.offset3xs)
        }
        // Иконка доп дейтвия смещается в зависимости от ширины заголовка или подзаголовка.
        val extraIconX = max(
            text.right + theme.offsetXs,
            subtitle.right + theme.offsetXs
        )
        // The extra glyph is centred on the full row height, not on the text block.
        val extraIconY = (measuredHeight - extraIcon.height) / 2
        with(extraIcon) { layout(extraIconX, extraIconY) }
        // The touch rectangle copies the glyph's laid-out bounds. Clearing it with null when the
        // glyph is hidden keeps taps from reaching an invisible glyph.
        if (deliveryPriceIcon.isVisible) {
            deliveryPriceIcon.setStaticTouchRect(
                Rect(
                    deliveryPriceIcon.left,
                    deliveryPriceIcon.top,
                    deliveryPriceIcon.right,
                    deliveryPriceIcon.bottom
                )
            )
        } else {
            deliveryPriceIcon.setStaticTouchRect(null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The picture and the glyph holder both get an exact square of sizeMImage.
        val mainIconSpec = MeasureSpecUtils.makeExactlySpec(theme.sizeMImage)
        mainImage.measure(mainIconSpec, mainIconSpec)
        // When the extra glyph has text, the room it needs is its width plus a gap. Otherwise only
        // the right padding is kept.
        val extraIconOffset = if (extraIcon.text.isNotEmpty()) {
            extraIcon.width + theme.offsetM
        } else {
            theme.offsetXs
        }
        // For example, width 400, offsetXs 12, picture 40, offsetM 16 and a 24 px extra glyph (40
        // with its gap) give maxTextWidth = 400 − 12 − 40 − 16 − 40 = 292.
        val maxTextWidth = width - theme.offsetXs - mainImage.measuredWidth - theme.offsetM - extraIconOffset
        // The title and subtitle are rebuilt with this width so their heights below reflect
        // wrapping.
        text.buildLayout { maxWidth = maxTextWidth }
        subtitle.buildLayout { maxWidth = maxTextWidth }
        val minHeight = theme.minTouchSize
        // Пустой подзаголовок и скрытая цена доставки не учитываются в высоте.
        val subtitleHeight = if (subtitle.text.isNotEmpty()) {
            subtitle.height + theme.offsetXs
        } else 0
        val priceHeight = if (deliveryPrice.isVisible) deliveryPrice.height + theme.offsetXs else 0
        // For example, padding 12, title 50, subtitle 20 (32 with its gap) and a hidden price give
        // 12 + 50 + 32 + 0 + 12 = 106.
        val contentHeight = theme.offsetXs + text.height + subtitleHeight + priceHeight + theme.offsetXs
        // The row never gets shorter than minTouchSize, even with one short title line.
        val height = max(minHeight, contentHeight)
        with(mainIconContainer) { measure(mainIconSpec, mainIconSpec) }
        // The width is always taken from the spec's size, whatever the spec mode.
        setMeasuredDimension(width, height)
    }

    /**
     * The touch manager, built for the info glyph, gets the event first. When it does not report
     * the event as handled, or when it is null, the normal FrameLayout handling runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) =
        touchManager?.onTouch(this, event) == true || super.onTouchEvent(event)


    /**
     * Установка данных для элемента списка.
     *
     * @param data данные
     * @param foregroundDrawable опциональный атрибут drawable переднего плана.
     */

    fun setData(data: OrderFlowCommonChooserData, @AttrRes foregroundDrawable: Int? = null) {
        // Both checks on deliveryPrice must pass before the price line and the info glyph are
        // shown.
        val hastDeliveryPriceText = data.deliveryPrice.isNotNil() && data.deliveryPrice.isNotEmpty()

        // The price is formatted to two decimals with digit grouping, with the currency sign on
        // the right. Decimals are shown only when hasFraction reports a fractional part.
        val priceDecorator = MoneyDecorator(context, data.deliveryPrice) {
            fontSize = NumberDecoratorFontSize.Defaults.M
            fontColorStyle = NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
            precision = 2u
            useGrouping = true
            // The first element of currencySign, when present, becomes a custom currency.
            // Otherwise currency stays null.
            currency = UtilsPlugin.currencySign.firstOrNull()?.let { currency ->
                MoneyDecoratorCurrency.Custom(currency)
            }
            currencyPosition = HorizontalPosition.RIGHT
            currencySize = FontSize.M
            currencyStyle = FontColorStyle.Defaults.PRIMARY
            showEmptyDecimals = data.deliveryPrice.hasFraction()
        }

        // The formatted price is inserted into a string resource, so the shown line also carries
        // that resource's wording.
        val deliveryPriceText = context.getString(
            R.string.obnera_design_delivery_price_title_text,
            priceDecorator.formattedValue
        )
        // listOf evaluates every configure call before any() runs, so all six layouts are updated
        // even after one of them has already reported a change.
        val isChanged = listOf(
            mainIcon.configure {
                text = data.mainIcon
                isVisible = data.mainIcon.isNotBlank()
            },
            text.configure {
                text = data.titleText
            },
            subtitle.configure {
                text = data.subtitleText
                isVisible = data.subtitleText.isNotEmpty()
            },
            extraIcon.configure {
                // The icon shown on choosing stands in when the item has no extra icon of its own.
                text = data.extraIcon.ifEmpty { data.iconCodeOnChoose }
                // This check runs after the fallback is applied, so the glyph is hidden only when
                // both strings are empty.
                isVisible = text.isNotEmpty()
            },
            deliveryPrice.configure {
                text = deliveryPriceText
                isVisible = hastDeliveryPriceText
            },
            deliveryPriceIcon.configure {
                isVisible = hastDeliveryPriceText
            }
        ).any { it }
        // The holder is a real view, so its visibility is set separately from the TextLayout
        // inside it.
        mainIconContainer.isVisible = data.mainIcon.isNotBlank()

        (data.mainImage ?: data.iconTypeRes)?.let {
            mainImage.setImageResource(it)
        }

        // The listener is replaced on every call, so a tap always reaches the most recently bound
        // data.
        deliveryPriceIcon.setOnClickListener { _, _ ->
            data.onDeliveryPriceClick()
        }

        foregroundDrawable?.let { foreground = getDrawableFromAttr(it) }
        // A zero measured width means the row has never been measured, so a layout is requested
        // even when no configure call reported a change.
        if (measuredWidth == 0 || isChanged) safeRequestLayout()
    }

    /**
     * Sizes and paints are resolved once per theme and ui mode and shared by the items using them.
     */
    private class OrderFlowCommonChooserItemTheme (context: Context) {
        /** Размеры */
        val fontSizeM = ThemeUtil.getDimen(context, DesignR.attr.fontSize_m_scaleOff)
        /**
         * Font and icon sizes are kept as values fed straight into TextPaint.textSize.
         */
        val fontSizeXl = ThemeUtil.getDimen(context, DesignR.attr.fontSize_xl_scaleOff)
        val fontSizeXxl = ThemeUtil.getDimen(context, DesignR.attr.fontSize_2xl_scaleOff)
        val iconSize3xl = ThemeUtil.getDimen(context, DesignR.attr.iconSize_3xl)
        /**
         * Offsets are read as pixel values because the layout arithmetic above uses them directly.
         */
        val offset3xs = ThemeUtil.getDimenPx(context, DesignR.attr.offset_3xs)
        val offset2xs = ThemeUtil.getDimenPx(context, DesignR.attr.offset_2xs)
        val offsetXs = ThemeUtil.getDimenPx(context, DesignR.attr.offset_xs)
        val offsetM = ThemeUtil.getDimenPx(context, DesignR.attr.offset_m)
        /**
         * toInt drops any fractional pixel, so the picture square is a whole number of pixels.
         */
        val sizeMImage = ThemeUtil.getDimen(context, DesignR.attr.size_m_image).toInt()
        /**
         * These two sizes are fixed in dp, converted through the dp helper, and do not come from
         * theme attributes.
         */
        val minTouchSize = context.resources.dp(68)
        val smallSpacing = context.resources.dp(15)

        /** Paints */
        val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color = context.getColorFromAttr(DesignR.attr.primaryIconColor)
            textSize = iconSize3xl
        }

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.textColor)
            textSize = fontSizeXl
        }

        val unaccentedTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.unaccentedTextColor)
            textSize = fontSizeM
        }

        val secondaryIconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color = context.getColorFromAttr(DesignR.attr.secondaryIconColor)
            textSize = fontSizeXxl
        }

        val primaryTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.primaryTextColor)
            textSize = fontSizeM
        }

        val primaryIconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color = context.getColorFromAttr(DesignR.attr.primaryIconColor)
            textSize = fontSizeM
        }

        companion object {
            /** Синглтон для повторного использования. */
            private var instance: OrderFlowCommonChooserItemTheme? = null

            /** Тема контекста, из которой построен [instance]. */
            private var instanceTheme: WeakReference<Resources.Theme>? = null

            /** Ui mode конфигурации, для которой построен [instance]. */
            private var instanceUiMode: Int = 0

            /** Получить тему. */
            fun getInstance(context: Context): OrderFlowCommonChooserItemTheme {
                // The instance is reused while the context theme and ui mode stay the same.
                // Otherwise it is rebuilt from the given context.
                val uiMode = context.resources.configuration.uiMode
                // Locking on the companion object makes the check and the update of the three
                // cached fields one step, so concurrent callers cannot mix values from different
                // themes.
                return synchronized(this) {
                    val cached = instance
                    // The theme is compared by identity. A theme that has been collected yields
                    // null from the WeakReference, so the check fails and a new instance is built.
                    // A change of ui mode, such as switching to night mode, also forces a rebuild.
                    if (cached != null && instanceTheme?.get() === context.theme && instanceUiMode == uiMode) {
                        cached
                    } else {
                        // The constructor's context is a plain parameter, not a property, so the
                        // cached instance keeps only the sizes and paints, not the context.
                        OrderFlowCommonChooserItemTheme(context).also {
                            instance = it
                            instanceTheme = WeakReference(context.theme)
                            instanceUiMode = uiMode
                        }
                    }
                }
            }
        }
    }
}

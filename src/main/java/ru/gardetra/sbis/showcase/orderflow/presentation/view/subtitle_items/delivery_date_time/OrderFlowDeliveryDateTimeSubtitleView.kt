/*
 * A FrameLayout that holds a chooser item view as its only child and draws two text layouts
 * itself: a faster-time label in the top block and an optional warning below it on a padded
 * background. setData fills the texts and the chooser, and asks for a new layout when a text
 * changed or the view has not been measured yet. onMeasure gives the chooser the width left of the
 * label and builds the warning; onLayout then places both texts and the warning background, which
 * onDraw paints. All sizes and paints come from one theme object that every view of this type
 * shares.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view.subtitle_items.delivery_date_time

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserItemView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.showcase.orderflow.R

/**
 * Отображение для элемента пикера, используемого для выбора даты и времени доставки в рамках
 * реализации экрана с формой заказа.
 *
 * Визуально элемент представляет из себя вью-прослойку, которая состоит из трех под-элементов:
 * 1)Основное отображение для отображения выбранной даты получения заказа
 * 2)Текстовое поле с отображением ближайшего времени доставки
 * 3)Текстовое поле с предупреждением
 */
class OrderFlowDeliveryDateTimeSubtitleView(
    context: Context
) : FrameLayout(context) {

    /**
     * The theme is built from whichever context reaches getInstance first; the contexts of later
     * views do not change it.
     */
    private val theme = OrderFlowDeliveryDateTimeSubtitleTheme.getInstance(context)

    private val chooserItemView = OrderFlowCommonChooserItemView(context).apply {
        id = R.id.obnera_design_order_flow_common_chooser_item
    }
    private val fasterTimeTextLayout = TextLayout {
        paint = theme.fasterTimeTextPaint
    }.apply {
        id = R.id.order_flow_delivery_date_time_subtitle_view_faster_time
    }
    private val warningTextLayout = TextLayout {
        paint = theme.warningTextPaint
        maxLines = 2
        verticalGravity = Gravity.CENTER_VERTICAL
    }.apply {
        id = R.id.order_flow_pickup_terms_subtitile_text
    }
    /**
     * Its bounds are set only in onLayout and only while the warning is visible, so it is drawn
     * under the same condition.
     */
    private val warningTextBackground: Drawable? = context.getDrawableFrom(
        R.drawable.order_flow_delivery_date_warning_background
    )

    /**
     * Both drawn text layouts are passed to AccessibilityTool, which the two accessibility
     * overrides below also call with this view.
     */
    init {
        id = R.id.order_flow_delivery_date_time_subtitle_view_id
        addView(chooserItemView)
        background = getDrawableFrom(ru.obnera.design.R.drawable.obnera_design_rounded_background)
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackgroundBorderless)
        AccessibilityTool.configure(this, fasterTimeTextLayout, warningTextLayout)
    }

    /**
     * The background is drawn before the warning text so that the text stays on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        fasterTimeTextLayout.draw(canvas)
        if (warningTextLayout.isVisible) {
            warningTextBackground?.draw(canvas)
        }
        warningTextLayout.draw(canvas)
    }

    /**
     * The superclass fills the event first, and AccessibilityTool adds to it afterwards.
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
     * The chooser goes at the top-left corner with the size it got in onMeasure, so its bottom
     * equals mainContainerSize.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        chooserItemView.layout(0, 0)
        // Время доставки прижато к правому краю и отцентрировано по вертикали
        val fasterTimeX = measuredWidth - theme.offset16 - fasterTimeTextLayout.width
        // Example with width 400, offset16 16 and label 60x40 inside a 136 block: x = 400-16-60 =
        // 324 and y = (136-40)/2 = 48.
        val fasterTimeY = (theme.mainContainerSize - fasterTimeTextLayout.height) / 2
        fasterTimeTextLayout.layout(fasterTimeX, fasterTimeY)
        // The warning is inset by offset12 on the left and sits offset12 below the chooser, which
        // matches the height added in onMeasure.
        warningTextLayout.layout(theme.offset12, chooserItemView.bottom + theme.offset12)
        if (warningTextLayout.isVisible) {
            // The background extends offset6 past the text on each side, so it stays inside the
            // offset12 gap around the warning.
            warningTextBackground?.setBounds(
                warningTextLayout.left - theme.offset6,
                warningTextLayout.top - theme.offset6,
                warningTextLayout.right + theme.offset6,
                warningTextLayout.bottom + theme.offset6
            )
        }
    }

    /**
     * Only the size part of the width spec is used, whatever its mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The chooser is measured at an exact width that leaves room for the label's current width
        // and offset16. For example, 400-16-60 = 324.
        chooserItemView.measure(
            MeasureSpecUtils.makeExactlySpec(width - theme.offset16 - fasterTimeTextLayout.width),
            MeasureSpecUtils.makeExactlySpec(theme.mainContainerSize)
        )
        // The warning layout is rebuilt on each measure with the width minus offset12 on both
        // sides, so its height is known before the total height is computed.
        warningTextLayout.buildLayout {
            layoutWidth = width - theme.offset12 - theme.offset12
        }
        // Example: block 136, offset12 24 and a warning 80 high give 136+24+80+24 = 264; with no
        // warning the height is just 136.
        val height = theme.mainContainerSize +
            if (warningTextLayout.isVisible) theme.offset12 + warningTextLayout.height + theme.offset12 else 0
        setMeasuredDimension(width, height)
    }

    fun setData(data: OrderFlowCommonChooserData, fasterTime: String, warningText: String) {
        // The label is hidden when the text is blank, which includes text made only of whitespace.
        val fasterTimeChanged = fasterTimeTextLayout.configure {
            this.text = fasterTime
            this.isVisible = fasterTime.isNotBlank()
        }
        // The warning is hidden only when its text is empty, so text made only of whitespace still
        // shows it with its background.
        val warningTextChanged = warningTextLayout.configure {
            this.text = warningText
            this.isVisible = warningText.isNotEmpty()
        }
        // Both configure calls run before this check, so each layout is updated even when the
        // first one already reports a change.
        val requestNeeded = listOf(fasterTimeChanged, warningTextChanged).any { it }
        chooserItemView.setData(data)
        // requestLayout нужен для инициализации view элемента, либо для изменения его размеров при необходимости
        if (measuredWidth == 0 || requestNeeded) safeRequestLayout()
    }

    /**
     * Класс, содержащий набор публичных значений для стильного оформления [OrderFlowDeliveryDateTimeSubtitleView].
     */
    internal class OrderFlowDeliveryDateTimeSubtitleTheme private constructor(context: Context) {

        /**
         * Объект, содержащий значения для стилистического оформления текста с ближайшим
         * временем доставки.
         */
        val fasterTimeTextPaint: TextPaint

        /**
         * Объект, содержащий значения для стилистического оформления текста предупреждения.
         */
        val warningTextPaint: TextPaint

        /**
         * These are pixel sizes read from theme attributes. The names give the spacing each one
         * provides, not its value in pixels.
         */
        val offset6 = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)
        val offset12 = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m)
        val offset16 = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_l)

        /**
         * Высота основного блока элемента со стандартным для чузеров содержимым.
         */
        val mainContainerSize = context.resources.dp(68)

        /**
         * Размер шрифта текстовых полей.
         */
        private val size16 =
            ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOff)

        /**
         * The two paints share the typeface and text size and differ only in their color
         * attribute.
         */
        init {
            fasterTimeTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
                textSize = size16
            }
            warningTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryTextColor)
                textSize = size16
            }
        }

        companion object {

            /**
             * This holds the first theme created and is never reset.
             */
            private var INSTANCE: OrderFlowDeliveryDateTimeSubtitleTheme? = null

            /**
             * The first read takes no lock. The second check inside synchronized ensures that
             * threads racing on first use do not create a second theme.
             */
            fun getInstance(context: Context): OrderFlowDeliveryDateTimeSubtitleTheme =
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: OrderFlowDeliveryDateTimeSubtitleTheme(context).also {
                        INSTANCE = it
                    }
                }
        }
    }
}

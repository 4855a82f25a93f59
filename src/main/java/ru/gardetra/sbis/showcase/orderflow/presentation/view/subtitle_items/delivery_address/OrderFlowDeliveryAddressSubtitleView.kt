/*
 * A FrameLayout card hosts a chooser item view and draws two text layouts straight onto its
 * canvas: an arrow glyph at the right edge, and an optional pick-up terms text of up to two lines
 * below the chooser, drawn over a padded background. onMeasure gives the chooser an exact minimum
 * height and adds the terms block only when it is visible. onLayout then places the chooser at the
 * origin, the arrow, and the terms, and refreshes the terms touch rect. setData supplies the
 * chooser data, terms text and click callback. Touches reach the terms touch manager before the
 * frame's own handling.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view.subtitle_items.delivery_address

import android.annotation.SuppressLint
import android.content.Context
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
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserItemView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.design.R as DesignR

class OrderFlowDeliveryAddressSubtitleView(
    context: Context,
) : FrameLayout(context) {

    /**
     * The theme is cached for the whole process, so the first context passed builds the paints and
     * sizes and every later view reuses them.
     */
    private val theme = OrderFlowDeliveryAddressSubtitleTheme.getInstance(context)

    private val chooserItemView = OrderFlowCommonChooserItemView(context).apply {
        id = R.id.order_flow_delivery_address_subtitle_view_delivery_data
    }

    /**
     * The arrow is an icon-font glyph. onMeasure subtracts its width from the chooser width, and
     * onLayout centres it vertically beside the chooser.
     */
    private val narrowRightTextLayout = run {
        TextLayout {
            paint = theme.narrowRightTextPaint
            includeFontPad = false
            alignment = Layout.Alignment.ALIGN_CENTER
            text = resources.getString(DesignR.string.design_mobile_icon_arrow_narrow_right)
        }.apply { id = R.id.order_flow_delivery_narrow_right }
    }

    /**
     * The terms text wraps to at most two lines within the width set in onMeasure. Its id lets
     * accessibility and touch handling refer to it.
     */
    private val pickUpTermsLayout = TextLayout {
        paint = theme.pickUpTermsTextPaint
        maxLines = 2
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackgroundBorderless)
        background = getDrawableFrom(R.drawable.order_flow_pickup_terms_background)
        verticalGravity = Gravity.CENTER_VERTICAL
    }.apply { id = R.id.order_flow_pickup_terms_subtitile_text }

    /**
     * This drawable is separate from the layout's own background. It is drawn in onDraw with
     * bounds widened by offset6 on every side, and those bounds are updated only while the terms
     * are visible.
     */
    private val pickUpTermsBackground = context.getDrawableFrom(R.drawable.order_flow_pickup_terms_background)

    private var touchManager: TextLayoutTouchManager? = null
    init {
        id = R.id.order_flow_delivery_address_subtitle_view_id
        addView(chooserItemView)
        background = getDrawableFrom(ru.obnera.design.R.drawable.obnera_design_rounded_background)
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)
        AccessibilityTool.configure(this, narrowRightTextLayout, pickUpTermsLayout)
        // Passing pickUpTermsLayout here makes it the text area this manager tracks, so
        // onTouchEvent can route taps to it.
        touchManager = TextLayoutTouchManager(this, pickUpTermsLayout)
    }

    /**
     * Устанавливает списки кликабельных зон на Canvas
     */
    private fun setTouchListeners() {
        if (pickUpTermsLayout.isVisible) {
            // This copies the bounds set by pickUpTermsLayout.layout, so it must run after that
            // call in onLayout.
            pickUpTermsLayout.staticTouchRect.set(pickUpTermsLayout.left, pickUpTermsLayout.top, pickUpTermsLayout.right, pickUpTermsLayout.bottom)
        } else {
            // An empty rect means taps on the hidden terms area are not handled as terms clicks.
            pickUpTermsLayout.staticTouchRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn before the terms text so that the text appears on top of it.
        narrowRightTextLayout.draw(canvas)
        if (pickUpTermsLayout.isVisible) {
            pickUpTermsBackground?.draw(canvas)
        }
        pickUpTermsLayout.draw(canvas)

    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        AccessibilityTool.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityTool.onInitializeAccessibilityNodeInfo(this, info)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The chooser sits at (0,0), so its bottom equals the exact height given in onMeasure,
        // minHeightContainerSize.
        chooserItemView.layout(0, 0)

        // The arrow is right-aligned with an offset12 margin. For example, with width 360, offset
        // 12 and glyph width 20, x = 328.
        val narrowRightX = measuredWidth - theme.offset12 - narrowRightTextLayout.width
        // This centres the arrow within the chooser's height. For example, (68dp − glyph height) /
        // 2.
        val narrowRightY = (chooserItemView.bottom - narrowRightTextLayout.height) / 2
        narrowRightTextLayout.layout(narrowRightX, narrowRightY)

        // The terms are laid out even when hidden, one offset12 below the chooser and offset12
        // from the left.
        pickUpTermsLayout.layout(theme.offset12, chooserItemView.bottom + theme.offset12)
        if (pickUpTermsLayout.isVisible) {
            pickUpTermsBackground?.setBounds(pickUpTermsLayout.left - theme.offset6, pickUpTermsLayout.top - theme.offset6, pickUpTermsLayout.right + theme.offset6, pickUpTermsLayout.bottom + theme.offset6)
        }
        // This runs last so that the touch rect matches the bounds just assigned.
        setTouchListeners()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The chooser width leaves room for the arrow and two margins. For example, 360 − 12 − 20
        // − 12 = 316.
        val chooserWidth = width - theme.offset12 - narrowRightTextLayout.width - theme.offset12
        // This exact spec is also reused below as the base of the view's own measured height.
        val height = MeasureSpecUtils.makeExactlySpec(theme.minHeightContainerSize)
        chooserItemView.measure(MeasureSpecUtils.makeExactlySpec(chooserWidth), height)

        pickUpTermsLayout.buildLayout {
            // The terms use the full width minus both margins. For example, 360 − 24 = 336.
            layoutWidth = width - theme.offset12 - theme.offset12
        }
        setMeasuredDimension(
            width,
            height + if (pickUpTermsLayout.isVisible) theme.offset12 + pickUpTermsLayout.height + theme.offset12 else 0,
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The terms touch manager gets the event first. Only when it does not report true does
        // FrameLayout handle the touch, which covers the whole-card foreground and clicks.
        return touchManager?.onTouch(this, event) == true || super.onTouchEvent(event)
    }

    /**
     * Установить данные на вью
     *
     * @param data данные элемента (см. [OrderFlowCommonChooserData])
     * @param onPickUpTermsClick callback на клик по тексту [pickUpTermsText]
     * @param pickUpTermsText текст условий самовывоза
     */
    fun setData(
        data: OrderFlowCommonChooserData,
        pickUpTermsText: String,
        onPickUpTermsClick: () -> Unit = {},
    ) {
        // This becomes true when configure returns true for the new text or visibility. It is the
        // only source of this flag.
        val isNeedRequestLayout = listOf(
            pickUpTermsLayout.configure {
                text = pickUpTermsText
                // An empty string hides the terms. They then get no extra height, no background
                // and an empty touch rect.
                isVisible = pickUpTermsText.isNotEmpty()
            },
        ).any { it }
        chooserItemView.setData(data)
        // The listener is replaced on every call, so only the latest callback fires.
        pickUpTermsLayout.setOnClickListener { _, _ -> onPickUpTermsClick() }
        // A layout pass is requested when the view has never been measured or the terms changed.
        // New chooser data alone does not trigger one here.
        if (measuredWidth == 0 || isNeedRequestLayout) {
            safeRequestLayout()
        }
    }

    /**
     * The constructor is private, so instances come only from getInstance.
     */
    class OrderFlowDeliveryAddressSubtitleTheme private constructor(
        context: Context,
    ) {

        /**
         * These font sizes come from the scaleOff attributes, which are used as text sizes for the
         * glyph and the terms.
         */
        private val size16 = context.getDimen(DesignR.attr.fontSize_m_scaleOff)
        private val size20 = context.getDimen(DesignR.attr.fontSize_2xl_scaleOff)

        val offset6 = context.getDimenPx(DesignR.attr.offset_xs)
        val offset12 = context.getDimenPx(DesignR.attr.offset_m)

        val narrowRightTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color = context.getColorFromAttr(DesignR.attr.secondaryIconColor)
            textSize = size20
        }

        val pickUpTermsTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(DesignR.attr.textColor)
            textSize = size16
        }

        /**
         * Despite the name, onMeasure uses this 68dp value as the chooser's exact height.
         */
        val minHeightContainerSize = context.resources.run { dp(68) }

        companion object {
            private var cachedTheme: OrderFlowDeliveryAddressSubtitleTheme? = null

            fun getInstance(context: Context): OrderFlowDeliveryAddressSubtitleTheme {
                // The first call builds the theme inside the lock and stores it. Later calls
                // return the stored instance whatever context they pass.
                return cachedTheme ?: synchronized(this) {
                    cachedTheme ?: OrderFlowDeliveryAddressSubtitleTheme(context).also {
                        cachedTheme = it
                    }
                }
            }
        }
    }
}

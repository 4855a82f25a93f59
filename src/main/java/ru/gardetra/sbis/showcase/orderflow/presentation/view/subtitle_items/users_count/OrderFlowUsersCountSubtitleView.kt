/*
 * Shows a chooser item on the left and, to its right, a minus round button, a count text and a
 * plus round button, all in a fixed-height row. onMeasure sizes both buttons exactly and gives the
 * chooser the width that remains after the buttons, the count text and four 12-offsets. onLayout
 * places the plus button from the right edge and hangs the count text off its left side. The count
 * text is not a child view: it is painted in onDraw. setData refreshes the text, chooser, button
 * visibility and click handlers, and asks for a new layout only when the count changed or the view
 * was never measured.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view.subtitle_items.users_count

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserItemView
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.showcase.orderflow.R

/**
 * Поле ввода количества пользователей с кнопками уменьшения и увеличения значения.
 *
 * @param context Текущий контекст.
 */
class OrderFlowUsersCountSubtitleView(context: Context) : FrameLayout(context) {

    /**
     * Shared through a cached instance, so dimensions and paint come from whichever context first
     * created the theme.
     */
    private val theme = OrderFlowUsersCountSubtitleTheme.getInstance(context)

    private val chooserItemView = OrderFlowCommonChooserItemView(context).apply {
        id = R.id.order_flow_users_count_subtitle_view_common
    }

    private val minusButton = SbisRoundButton(context).apply {
        id = R.id.order_flow_users_count_subtitle_view_minus_button
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_UnsuccessBig)
        size = SbisRoundButtonSize.XS
        style = unaccentedButtonStyle
    }

    /**
     * Drawn by hand and passed to AccessibilityTool instead of being added as a child, so its
     * width must be known before onMeasure and onLayout use it.
     */
    private val countTextLayout = TextLayout {
        paint = theme.countTextPaint
        alignment = Layout.Alignment.ALIGN_CENTER
    }.apply {
        id = R.id.order_flow_users_count_subtitle_view_count
    }

    private val plusButton = SbisRoundButton(context).apply {
        id = R.id.order_flow_users_count_subtitle_view_plus_button
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarPlus)
        size = SbisRoundButtonSize.XS
        style = primaryButtonStyle
    }

    init {
        id = R.id.order_flow_users_count_subtitle_view_id
        addView(chooserItemView)
        addView(minusButton)
        addView(plusButton)
        // Setting a background also clears the skip-draw state a ViewGroup starts with, so onDraw,
        // which paints the count, gets called.
        background = getDrawableFrom(ru.obnera.design.R.drawable.obnera_design_rounded_background)
        AccessibilityTool.configure(this, countTextLayout)
    }

    /**
     * Children are drawn by the framework, so only the hand-drawn count text is painted here.
     */
    public override fun onDraw(canvas: Canvas) {
        countTextLayout.draw(canvas)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        AccessibilityTool.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityTool.onInitializeAccessibilityNodeInfo(this, info)
    }

    /**
     * The plus button must be laid out before the count text, whose x depends on plusButton.left.
     * For example, width 360, offset12 of 12 and a 24 px button put plus at 324; a 20 px count
     * then starts at 324 - 12 - 20 = 292.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        chooserItemView.layout(0, 0)
        plusButton.layout(
            measuredWidth - theme.offset12 - plusButton.measuredWidth,
            theme.offset16
        )
        countTextLayout.layout(
            plusButton.left - theme.offset12 - countTextLayout.width,
            (measuredHeight - plusButton.measuredHeight) / 2 + theme.offset2
        )
        minusButton.layout(
            chooserItemView.measuredWidth + theme.offset12,
            theme.offset16
        )
    }

    /**
     * The height spec is ignored, so the row is always theme.mainContainerSize tall and its width
     * is the spec size whatever its mode.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)

        val buttonSpec = MeasureSpecUtils.makeExactlySpec(theme.buttonSize)
        minusButton.measure(buttonSpec, buttonSpec)
        plusButton.measure(buttonSpec, buttonSpec)

        // Despite its name this is a pixel width, not a spec. For example, 360 - 12 - 24 - 12 - 20
        // - 12 - 24 - 12 leaves 244 px for the chooser.
        val commonSpec = width - theme.offset12 - minusButton.measuredWidth -
                theme.offset12 - countTextLayout.width - theme.offset12 -
                plusButton.measuredWidth - theme.offset12

        val mainSpec = MeasureSpecUtils.makeExactlySpec(theme.mainContainerSize)

        chooserItemView.measure(MeasureSpecUtils.makeExactlySpec(commonSpec), mainSpec)
        setMeasuredDimension(width, mainSpec)
    }

    /**
     * Отображает данные на представлении.
     * @param data модель данных для выбора.
     */
    fun setData(
        data: OrderFlowCommonChooserData,
        count: String,
        hasPlus: Boolean,
        hasMinus: Boolean,
        onPlusButtonClick: () -> Unit = {},
        onMinusButtonClick: () -> Unit = {}
    ) {
        // configure reports whether the text changed. A new count can change the text width, which
        // drives both the chooser width and the text position.
        val needRequestLayout = listOf(
            countTextLayout.configure { text = count },
        ).any { it }

        chooserItemView.setData(data)

        // INVISIBLE rather than GONE keeps each button measured and positioned, so hiding one does
        // not shift the count or the chooser.
        minusButton.visibility = if (hasMinus) View.VISIBLE else View.INVISIBLE
        // Each call replaces the previous listener, so only the latest lambdas run; the defaults
        // make the clicks do nothing.
        minusButton.setOnClickListener {
            onMinusButtonClick()
        }

        plusButton.visibility = if (hasPlus) View.VISIBLE else View.INVISIBLE
        plusButton.setOnClickListener {
            onPlusButtonClick()
        }

        // A zero measured width means no measure pass has happened yet, so a layout is requested
        // even when the text is unchanged.
        if (measuredWidth == 0 || needRequestLayout) {
            safeRequestLayout()
        }

    }

    class OrderFlowUsersCountSubtitleTheme private constructor(context: Context) {

        private val size18 = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_xl_scaleOff)

        val offset2 = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_3xs)
        val offset12 = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m)
        val offset16 = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_l)

        val buttonSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.inlineHeight_3xs).toInt()

        /**
         * The fixed row height that onMeasure always applies.
         */
        val mainContainerSize = context.resources.dp(68)

        val countTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
            textSize = size18
        }

        companion object {

            private var instance: OrderFlowUsersCountSubtitleTheme? = null

            fun getInstance(context: Context): OrderFlowUsersCountSubtitleTheme {
                // After the first creation, the context passed here is ignored.
                return instance ?: synchronized(this) {
                    instance ?: OrderFlowUsersCountSubtitleTheme(context).also { instance = it }
                }
            }
        }
    }
}

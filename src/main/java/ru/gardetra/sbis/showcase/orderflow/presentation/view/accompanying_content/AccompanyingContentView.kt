/*
 * Draws an info-icon glyph and a title text inside one LinearLayout, measuring, positioning and
 * painting both through TextLayout objects instead of child views. onMeasure builds the title to
 * fit the width left after the horizontal padding, the icon and a 12dp gap. onLayout puts the icon
 * at the padding start and the title 12dp to its right, and onDraw paints both. setData changes
 * the title text and line limit, sets the click callback and asks for a new layout when needed.
 * Touches go to a touch manager that knows only the title, and the paints come from a shared theme
 * instance.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view.accompanying_content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.showcase.orderflow.R
import kotlin.math.ceil
import com.google.android.material.R as MaterialR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Объект для реализации отображения сопровождающего контента в боковом меню.
 *
 * @constructor Создание объекта
 */
@SuppressLint("ViewConstructor")
internal open class AccompanyingContentView @JvmOverloads constructor(
    context: Context,
    onTextClick: () -> Unit = {},
    private val viewId: Int,
) : LinearLayout(context) {

    /** Событие клика на заголовок. */
    private val onTextClick: () -> Unit

    /** Цвета компонентов лэйаутов. */
    private val theme = AccompanyingContentTheme.getInstance(context)

    /** Текст иконки информации. */
    private val infoIconText: String = context.getString(DesignR.string.design_mobile_icon_info)

    /** Текст иконки закрытия. Не используется. */
    private val closeIconText: String = context.getString(DesignR.string.design_mobile_icon_toolbar_close)

    /** Лэйаут заголовка. */
    private val titleLayout = TextLayout {
        paint = theme.titleTextPaint
        padding = TextLayout.TextLayoutPadding(0, 0, 0, SabyClientsViewUtils.getDp(12))
    }.apply {
        id = R.id.order_flow_menu_text_panel_title_id
    }

    /** Лэйаут иконки информации. */
    private val infoIconLayout = TextLayout {
        paint = theme.infoIconTextPaint
        text = infoIconText
        // The width is the glyph's measured advance rounded up to a whole pixel, so the glyph
        // fits, e.g. 19.3px becomes 20.
        layoutWidth = ceil(theme.infoIconTextPaint.measureText(infoIconText)).toInt()
    }.apply {
        id = R.id.order_flow_menu_text_panel_info_icon_id
    }

    // Only the title layout is registered, so only the title's click listener can be reached
    // through touches; the icon has no listener.
    private val touchManager = TextLayoutTouchManager(
        this,
        arrayOf(titleLayout)
    )

    /** Высота контента (текст). */
    internal val contentHeight: Int
        get() = titleLayout.height

    /** Максимальное количество строк текущего лэйаута заголовка. */
    internal val currentContentMaxLines: Int
        get() = titleLayout.maxLines

    init {
        this.onTextClick = onTextClick
        id = viewId
        // LinearLayout normally skips onDraw, and without this call neither the icon nor the title
        // would be painted.
        setWillNotDraw(false)
        setHorizontalPadding(SabyClientsViewUtils.getDp(12))
        setBackgroundColor(getColorFromAttr(MaterialR.attr.backgroundColor))
        // Accessibility is configured with the title layout only, so the icon glyph text is not
        // exposed.
        AccessibilityTool.configure(
            this,
            titleLayout
        )
    }

    public override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        infoIconLayout.draw(canvas)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The title starts 12dp after the icon's right edge, the same gap that onMeasure subtracts
        // from the title width.
        infoIconLayout.layout(paddingStart, paddingTop)
        titleLayout.layout(
            infoIconLayout.right + SabyClientsViewUtils.getDp(12),
            paddingTop
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Заголовок занимает место справа от иконки информации.
        titleLayout.buildLayout {
            // Example: width 360, paddings 12 and 12, icon 20, gap 12 gives a title width of 360 -
            // 12 - 12 - 20 - 12 = 304.
            layoutWidth = width - paddingStart - paddingEnd - infoIconLayout.width - SabyClientsViewUtils.getDp(12)
        }

        // The height follows the title alone (title height plus 12dp) and ignores
        // heightMeasureSpec and the icon's height.
        val height = titleLayout.height + SabyClientsViewUtils.getDp(12)
        setMeasuredDimension(width, height)
    }

    // The touch manager gets the event first; only if it does not consume it does the default View
    // handling run.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        touchManager.onTouch(this, event) || super.onTouchEvent(event)

    /** Установка данных для отображения. */
    internal fun setData(titleText: String, maxLinesCount: Int = Integer.MAX_VALUE) {
        // configure returns whether the new text or line limit needs a new layout pass.
        val requestNeeded: Boolean = titleLayout.configure {
            text = titleText
            maxLines = maxLinesCount
        }
        // The listener is set again on every call and always forwards to the onTextClick given to
        // the constructor.
        titleLayout.setOnClickListener { _, _ -> onTextClick() }

        // A zero measured width means the view has not been measured yet, so a layout is requested
        // even if the configuration did not change.
        if (requestNeeded || measuredWidth == 0) {
            safeRequestLayout()
        }
    }

    /**
     * Объект для хранения параметров отрисовки текста для макета [AccompanyingContentView]
     *
     * @constructor Создание объекта
     */
    class AccompanyingContentTheme private constructor(context: Context) {

        /** Параметры отображения текста в заголовке. */
        val titleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = SabyClientsViewUtils.getDp(14f).toFloat()
            color = context.getColorFrom(DesignR.color.text_color_black_1)
        }

        /** Параметры отображения иконки информации. */
        val infoIconTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = SabyClientsViewUtils.getDp(20f).toFloat()
            color = context.getColorFrom(DesignR.color.palette_color_blue12)
        }

        companion object {

            @SuppressLint("StaticFieldLeak")
            @Volatile
            private var INSTANCE: AccompanyingContentTheme? = null

            /** Получение или создание экземпляра темы боковой панели. */
            fun getInstance(context: Context): AccompanyingContentTheme {
                return INSTANCE
                    ?: synchronized(this) {
                        INSTANCE
                            ?: AccompanyingContentTheme(context).also { INSTANCE = it }
                    }
            }
        }
    }

}

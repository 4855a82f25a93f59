/*
 * Draws a settings icon glyph as a small card-based button, with a dot that marks active filters.
 * The glyph is a TextLayout painted in onDraw, while the dot is a real child view that is measured
 * and placed at the glyph's top right corner. Sizes, paint and offsets come from a theme object
 * shared by every instance. setData toggles the dot and asks for a new layout when its state
 * changes.
 */
package ru.obnera.design.view.news_host

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import ru.obnera.design.R
import ru.obnera.design.view.search_panel.SelectionPoint
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Кнопка меню фильтров поиска новостей с индикатором выбранных фильтров.
 */
@SuppressLint("ViewConstructor")
class NewsSearchMenuView(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    /**
     * Cached: the theme is built from the first context passed and reused by later instances.
     */
    private val theme = NewsSearchMenuTheme.getInstance(context)
    /**
     * Added as a child in init, so it is created there on first access.
     */
    private val selectionPoint: SelectionPoint by lazy {
        SelectionPoint(context)
    }

    private var textLayout = TextLayout { params ->
        params.paint = theme.menuButtonTextPaint
        params.text = SbisMobileIcon.Icon.smi_settingsObsolete.character.toString()
    }.apply {
        id = R.id.obnera_design_news_host_menu_button_view_id
    }

    init {
        id = R.id.obnera_design_news_host_menu_button_view_id
        // ViewGroups skip onDraw by default; this turns it on so the glyph is drawn.
        setWillNotDraw(false)
        // Removing the card background leaves only the glyph and the dot visible.
        background = null
        addView(selectionPoint)
    }

    override fun onDraw(canvas: Canvas) {
        textLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Places the glyph offset6 from the left and offset16 from the top.
        textLayout.layout(theme.offset6, theme.offset16)
        // The dot overlaps the glyph's top right corner: with the glyph ending at 30 px, an 8 px
        // dot and an offset2 of 2 px, the dot spans 24 to 32 px.
        selectionPoint.layout(
            textLayout.right - selectionPoint.measuredWidth + theme.offset2,
            textLayout.top
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The dot is measured at its own preferred size, regardless of the parent's constraints.
        val unspecifiedSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        selectionPoint.measure(unspecifiedSpec, unspecifiedSpec)
        // Incoming specs are ignored: width is the glyph plus offset6 on both sides and height is
        // the glyph plus offset16 above it, so a 24 px glyph with 6 px offsets gives 36 px wide.
        setMeasuredDimension(
            textLayout.width + theme.offset6 + theme.offset6,
            textLayout.height + theme.offset16
        )
    }

    fun setData(isSelected: Boolean) {
        var isChanged = false
        // Counts as a change only when the current visibility differs from the requested state.
        if ((selectionPoint.visibility == View.VISIBLE) != isSelected) {
            isChanged = true
        }
        selectionPoint.visibility = if (isSelected) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the dot measured and laid out.
            View.INVISIBLE
        }
        // A width of zero means the view has not been measured yet, so a layout is requested even
        // when nothing changed.
        if (measuredWidth == 0 || isChanged) {
            safeRequestLayout()
        }
    }

    /** @SelfDocumented */
    class NewsSearchMenuTheme(context: Context) {

        /**
         * Горизонтальный отступ слева.
         */
        val offset6: Int =
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)

        /**
         * Вертикальный отступ сверху.
         */
        val offset16: Int =
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_l)

        /**
         * Горизонтальное смещение точки выделения.
         */
        val offset2: Int =
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_3xs)

        /**
         * Paint для текста иконки меню.
         */
        val menuButtonTextPaint: TextPaint =
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xl_scaleOff).toFloat()
                color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.iconColor)
            }

        companion object {

            /**
             * Единый экземпляр темы для всех экземпляров [NewsSearchMenuView].
             */
            @Volatile
            private var instance: NewsSearchMenuTheme? = null

            /**
             * Возвращает экземпляр кэшированной реализации [NewsSearchMenuTheme].
             */
            fun getInstance(context: Context): NewsSearchMenuTheme {
                // Double-checked locking on the volatile field creates at most one theme, even
                // when called from several threads.
                return instance ?: synchronized(this) {
                    instance ?: NewsSearchMenuTheme(context).also { instance = it }
                }
            }
        }
    }
}

/*
 * Draws one detail line of a group: a glyph from the icon font followed by a text, both painted
 * straight onto the canvas through two TextLayout objects instead of child views. setData
 * reconfigures both layouts and reports whether anything changed. onMeasure builds the icon first
 * so the text gets the remaining width. onLayout aligns the text's baseline with the icon's, and
 * onDraw paints the icon, then the text.
 */
package ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.holder.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import ru.obnera.design.view.SabyClientsViewUtils.getDp
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Строка подробностей группы: иконка шрифта SbisMobileIcon и текст.
 */
internal class GroupDetailView(context: Context) : View(context) {

    private val margin10 = getDp(10)
    private val margin8 = getDp(8)
    private val margin4 = getDp(4)

    private val normalColor = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
    private val iconColor = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedIconColor)
    private val unavailableColor = context.getColorFrom(ru.gardetra.sbis.design.R.color.palette_color_gray9)

    private val iconLayout = TextLayout {
        paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = getDp(16f).toFloat()
        }
        // The icon gets 10dp before it, 4dp above it and 4dp between it and the text; the text
        // adds only its own 4dp top and 8dp end padding.
        padding = TextLayoutPadding(start = margin10, top = margin4, end = margin4)
        includeFontPad = false
    }

    private val textLayout = TextLayout {
        paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = getDp(14f).toFloat()
        }
        padding = TextLayoutPadding(top = margin4, end = margin8)
        includeFontPad = false
    }

    /**
     * Установить иконку [icon] и текст [text]; при [isUnavailable] всё серое.
     * @return true, если данные изменились и нужна новая разметка.
     */
    fun setData(icon: String, text: String, isUnavailable: Boolean): Boolean {
        // Both configure calls run before their results are combined, so the text is updated even
        // when the icon already changed; an unavailable row paints icon and text in the same gray.
        val iconChanged = iconLayout.configure {
            this.text = icon
            paint.color = if (isUnavailable) unavailableColor else iconColor
        }
        val textChanged = textLayout.configure {
            this.text = text
            paint.color = if (isUnavailable) unavailableColor else normalColor
        }
        // Only a redraw is scheduled here; the returned flag is what tells the caller whether a
        // new measure is needed.
        invalidate()
        return iconChanged || textChanged
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        iconLayout.buildLayout()
        // Order matters: the text may use only the width the icon leaves, e.g. a 360px row with a
        // 30px icon leaves 330px for the text.
        textLayout.buildLayout { it.maxWidth = width - iconLayout.width }
        setMeasuredDimension(width, maxOf(iconLayout.height, textLayout.height))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        iconLayout.layout(0, 0)
        // The top offset puts both baselines on one line: with the icon at top 0, icon baseline 20
        // and text baseline 16, the text is placed at top 4.
        textLayout.layout(iconLayout.right, iconLayout.top + iconLayout.baseline - textLayout.baseline)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        iconLayout.draw(canvas)
        textLayout.draw(canvas)
    }
}

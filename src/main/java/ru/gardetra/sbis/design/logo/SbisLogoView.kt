/*
 * Draws an optional icon followed by one line of bold title text, both centred vertically inside
 * the padding. setIcon and setTitle replace the content and ask for a new layout and a redraw, and
 * init loads a default for each. onMeasure sizes the view from the icon size, the spacing and the
 * measured text width. onDraw places the icon first, then the title, and shortens the title with
 * an ellipsis when the width is too small. setZenTheme changes only the text colour.
 */
package ru.gardetra.sbis.design.logo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil
import kotlin.math.max
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport

/**
 * Логотип: иконка и название справа от неё.
 */
class SbisLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ZenThemeSupport {

    private var icon: Drawable? = null
    private var title: CharSequence = ""
    /**
     * The icon is always drawn as an iconSize square, whatever its intrinsic size.
     */
    private val iconSize = IconSize.X2L.getDimenPx(context)
    private val spacing = Offset.S.getDimenPx(context)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TextColor.DEFAULT.getValue(context)
        textSize = FontSize.X3L.getScaleOffDimen(context)
        isFakeBoldText = true
    }

    /**
     * Runs after the property initializers above, so the paint and sizes exist before the defaults
     * request layout.
     */
    init {
        setDefaultAttrIcon()
        setDefaultAttrTitle()
    }

    /** Показать иконку [logoIcon]. */
    fun setIcon(logoIcon: SbisLogoIcon) {
        icon = logoIcon.getDrawable(context)
        requestLayout()
        invalidate()
    }

    /** Показать иконку по умолчанию. */
    fun setDefaultAttrIcon() = setIcon(SbisLogoIcon.DefaultIcon())

    /** Показать название [logoTitle]. */
    fun setTitle(logoTitle: SbisLogoTitle) {
        title = logoTitle.getText(context)
        requestLayout()
        invalidate()
    }

    /** Показать название по умолчанию. */
    fun setDefaultAttrTitle() = setTitle(SbisLogoTitle.DefaultSabyName())

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        // A null theme or any missing link in the colour chain falls back to the default text
        // colour. Only the colour changes, so no relayout is requested.
        textPaint.color = themeModel?.elementsColors?.defaultColor?.getColor(context)
            ?: TextColor.DEFAULT.getValue(context)
        invalidate()
    }

    /**
     * Rounded up so the measured width covers a fractional glyph width. An empty title costs 0.
     */
    private val textWidth: Int
        get() = if (title.isEmpty()) 0 else ceil(textPaint.measureText(title, 0, title.length)).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val iconWidth = if (icon != null) iconSize else 0
        // Spacing counts only when both the icon and the title are present. For example, icon 40,
        // spacing 8, text 100 and zero padding give a width of 148.
        val gap = if (icon != null && title.isNotEmpty()) spacing else 0
        val width = paddingLeft + paddingRight + iconWidth + gap + textWidth
        // Height is the larger of the icon size and the font line height; ascent is negative, so
        // descent minus ascent is positive.
        val height = paddingTop + paddingBottom + max(iconWidth, ceil(textPaint.descent() - textPaint.ascent()).toInt())
        // resolveSize keeps the wanted size unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2
        var left = paddingLeft
        icon?.let {
            it.setBounds(left, centerY - iconSize / 2, left + iconSize, centerY + iconSize / 2)
            it.draw(canvas)
            left += iconSize + spacing
        }
        if (title.isNotEmpty()) {
            // This is the room between the current x and the right padding. It is clamped to 0
            // when the icon and padding already fill the width.
            val available = (width - paddingRight - left).toFloat().coerceAtLeast(0f)
            val shown = TextUtils.ellipsize(title, textPaint, available, TextUtils.TruncateAt.END)
            // The baseline sits at centerY minus half of (descent + ascent), which puts the middle
            // of the text box on centerY.
            canvas.drawText(shown, 0, shown.length, left.toFloat(), centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}

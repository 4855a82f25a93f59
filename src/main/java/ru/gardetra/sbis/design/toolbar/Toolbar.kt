/*
 * Lays out a horizontal bar with a left icon panel, a title that takes the remaining width, and a
 * right icon panel. The icons are icon-font glyphs in TextViews, each centered in a FrameLayout as
 * tall as the bar, so the tap area spans the full height. Sizes come from theme global variables
 * when the view is built. Colors are left to callers such as setMainColor and
 * updateToolbarTextStyle.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Тулбар: левая панель с иконкой, заголовок и правая панель с иконкой.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Левая панель, область нажатия [leftIcon]. */
    val leftPanel = FrameLayout(context)

    /** Иконка слева (текст шрифта иконок). */
    val leftIcon = createIcon(context)

    /** Заголовок. */
    val titleView = TextView(context).apply {
        maxLines = 1
        // The textSize setter takes sp, so dividing the pixel size by scaledDensity keeps the
        // pixel size. For example, 48px at scaledDensity 3 gives 16sp, which renders as 48px.
        textSize = FontSize.L.getScaleOffDimen(context) / resources.displayMetrics.scaledDensity
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Первая правая панель, область нажатия [rightIcon1]. */
    val rightPanel1 = FrameLayout(context)

    /** Первая иконка справа. */
    val rightIcon1 = createIcon(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The bar is at least this tall and grows with taller content.
        minimumHeight = InlineHeight.XL.getDimenPx(context)
        leftPanel.addView(leftIcon)
        rightPanel1.addView(rightIcon1)
        // Child order sets the layout: left panel, then the title, then the right panel. A panel
        // is as tall as the bar.
        addView(leftPanel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // A width of 0 with weight 1 gives the title all the space the panels leave.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightPanel1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Задаёт основной цвет тулбара (фон). */
    fun setMainColor(@ColorInt color: Int) {
        // Changes only the background; title and icon colors stay as they are.
        setBackgroundColor(color)
    }

    /**
     * Called from property initializers before init runs, so it must use only its parameter and no
     * other properties.
     */
    private fun createIcon(context: Context) = TextView(context).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = IconSize.X2L.getDimen(context) / resources.displayMetrics.scaledDensity
        gravity = Gravity.CENTER
        val padding = Offset.M.getDimenPx(context)
        setPadding(padding, 0, padding, 0)
        // The layout params are set here, so addView on the panels keeps the glyph full height and
        // centered.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
    }
}

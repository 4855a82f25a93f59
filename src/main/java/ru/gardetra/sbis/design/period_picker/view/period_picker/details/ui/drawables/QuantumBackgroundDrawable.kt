/*
 * Paints the translucent selection band behind a year-mode cell. drawableType tells where the cell
 * sits in the selected period, and draw turns it into corner radii. A lone cell is rounded on both
 * sides, the first cell of a run on its left side, the last on its right side, and middle cells
 * not at all. NONE draws nothing. Changing either property redraws the drawable.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumDrawableType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumType
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/** Прозрачность фона выбранного кванта. */
private const val SELECTION_ALPHA = 0x40

/**
 * Фон кванта календаря лет: выбранный квант закрашивается, края периода скругляются.
 */
internal open class QuantumBackgroundDrawable(context: Context) : Drawable() {

    /**
     * Alpha is set after color because assigning color also overwrites the paint's alpha with the
     * colour's own alpha. In this order the primary colour is drawn at 0x40 of 255, about a
     * quarter of full opacity.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = StyleColor.PRIMARY.getTextColor(context)
        alpha = SELECTION_ALPHA
    }
    private val radius = BorderRadius.M.getDimenPx(context).toFloat()
    /**
     * The path and rect are reused across draw calls instead of being allocated for each frame.
     */
    private val path = Path()
    private val rect = RectF()

    /** Вид кванта. */
    var quantumType: QuantumType = QuantumType.MONTH
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Положение кванта в выбранном периоде. */
    var drawableType: QuantumDrawableType = QuantumDrawableType.NONE
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Задать вид кванта (для вызова из Kotlin в виде функции). */
    @JvmName("applyQuantumType")
    fun setQuantumType(type: QuantumType) {
        quantumType = type
    }

    /** Задать положение кванта в выбранном периоде (для вызова из Kotlin в виде функции). */
    @JvmName("applyDrawableType")
    fun setDrawableType(type: QuantumDrawableType) {
        drawableType = type
    }

    override fun draw(canvas: Canvas) {
        val (start, end) = when (drawableType) {
            QuantumDrawableType.NONE -> return
            QuantumDrawableType.SINGLE -> radius to radius
            QuantumDrawableType.START -> radius to 0f
            QuantumDrawableType.END -> 0f to radius
            QuantumDrawableType.MIDDLE -> 0f to 0f
        }
        rect.set(bounds)
        path.reset()
        // Radii go in pairs clockwise from the top-left corner: top-left, top-right, bottom-right,
        // bottom-left. Start radii fill the left corners and end radii the right corners. For
        // START, the left side takes the M border radius and the right side stays square so that
        // it joins the next cell.
        path.addRoundRect(rect, floatArrayOf(start, start, end, end, end, end, start, start), Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    /**
     * An alpha set from outside replaces the selection alpha that was set at construction.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

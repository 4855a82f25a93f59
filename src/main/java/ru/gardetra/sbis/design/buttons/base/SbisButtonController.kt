/*
 * Holds a button's style, state and size and paints the button onto the Canvas of the view it is
 * attached to. attach must run before draw, measure or any color lookup, because those read view;
 * before that, the setters only store their value. draw resolves the colors, which are cached
 * until the style changes or invalidateColors runs. It then fills a rounded background when the
 * subclass reports one, picks a content color, and either spins a progress arc or hands off to
 * drawContent. Subclasses supply measuring, the filled-background decision and content drawing,
 * and they share iconPaint and titlePaint with this class.
 */
package ru.gardetra.sbis.design.buttons.base

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonColors
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonKind
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Состояние и отрисовка кнопки: фон по стилю, содержимое (у наследников) и индикатор выполнения.
 */
abstract class SbisButtonController<SIZE : AbstractHeightModel>(
    internal val kind: SbisButtonKind,
    initialSize: SIZE
) {

    /**
     * Assigned only by attach; reading it earlier throws UninitializedPropertyAccessException,
     * which is why every setter checks isAttached first.
     */
    protected lateinit var view: AbstractSbisButton<SIZE, *>
        private set

    /**
     * Colors resolved from the style, cached across draws; null means the next resolveColors call
     * asks the style again.
     */
    private var colors: SbisButtonColors? = null
    /**
     * Both rectangles are refilled on every draw, so drawing a frame creates no new RectF.
     */
    private val backgroundRect = RectF()
    private val progressRect = RectF()

    protected val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
    protected val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
    /**
     * The round cap gives both ends of the open progress arc rounded tips.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    var style: SbisButtonStyle = defaultButtonStyle
        set(value) {
            // An equal value returns early, so the cached colors survive and no redraw is
            // requested.
            if (field == value) return
            field = value
            // Dropping the cache makes the next draw resolve colors from the new style.
            colors = null
            if (isAttached) view.invalidate()
        }

    var state: SbisButtonState = SbisButtonState.ENABLED
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) {
                // Only ENABLED enables the view, so DISABLED and IN_PROGRESS both stop clicks; the
                // change also alters drawableState, which colorFor reads.
                view.isEnabled = value == SbisButtonState.ENABLED
                view.invalidate()
            }
        }

    var size: SIZE = initialSize
        set(value) {
            if (field == value) return
            field = value
            // Size changes the measured height, so a layout pass is requested instead of just a
            // redraw.
            if (isAttached) view.requestLayout()
        }

    /**
     * Becomes true on the first attach and never reverts.
     */
    protected val isAttached: Boolean
        get() = this::view.isInitialized

    /**
     * Typefaces come from the button's context, so the paints have no typeface until this runs;
     * attach neither invalidates the view nor applies the current state to it.
     */
    internal fun attach(button: AbstractSbisButton<SIZE, *>) {
        view = button
        iconPaint.typeface = TypefaceManager.getSbisMobileIconTypeface(button.context)
        titlePaint.typeface = TypefaceManager.getRobotoMediumFont(button.context)
    }

    /** Сбросить разрешённые цвета стиля (например, при смене темы). */
    protected fun invalidateColors() {
        // Does not invalidate the view; the new colors appear on the next draw.
        colors = null
    }

    protected fun resolveColors(): SbisButtonColors =
        colors ?: style.getColors(view.context, kind).also { colors = it }

    /** Цвет из [list] для текущего состояния View; у недоступной кнопки - полупрозрачный. */
    @ColorInt
    protected fun colorFor(list: ColorStateList): Int {
        // Uses the view's current drawable state, for example pressed or focused, and falls back
        // to the list's default color when no state matches.
        val color = list.getColorForState(view.drawableState, list.defaultColor)
        // Replaces the color's own alpha rather than scaling it: 0x61 is 97 of 255, so a disabled
        // color ends up about 38% opaque.
        return if (state == SbisButtonState.DISABLED) ColorUtils.setAlphaComponent(color, ALPHA_DISABLED) else color
    }

    /** Ширина и высота кнопки по спецификациям размеров. */
    internal abstract fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int>

    /** Есть ли у кнопки закрашенный фон. */
    protected abstract fun hasFilledBackground(): Boolean

    /** Радиус скругления фона для размеров [width] x [height]. */
    protected open fun cornerRadius(width: Float, height: Float): Float = height / 2

    /** Нарисовать иконку и текст цветом [contentColor]. */
    protected abstract fun drawContent(canvas: Canvas, @ColorInt contentColor: Int)

    internal fun draw(canvas: Canvas) {
        val colors = resolveColors()
        val width = view.width.toFloat()
        val height = view.height.toFloat()
        val filled = hasFilledBackground()
        if (filled) {
            backgroundPaint.color = colorFor(colors.background)
            backgroundRect.set(0f, 0f, width, height)
            // The default radius is half the height, which gives a pill shape; a 200x40 button
            // gets radius 20.
            val radius = cornerRadius(width, height)
            canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint)
        }
        // A filled button draws its content in the style's icon color or its content color. An
        // unfilled one, such as a transparent button or a link, draws its content in the
        // background color list. Either way the color goes through colorFor, so the disabled
        // dimming applies.
        val contentColor = colorFor(
            if (filled) style.iconStyle?.getIconColor(view.context) ?: colors.content else colors.background
        )
        // In progress, the spinner replaces the icon and title entirely instead of drawing over
        // them.
        if (state == SbisButtonState.IN_PROGRESS) {
            drawProgress(canvas, width, height, contentColor)
        } else {
            drawContent(canvas, contentColor)
        }
    }

    private fun drawProgress(canvas: Canvas, width: Float, height: Float, @ColorInt color: Int) {
        // The diameter is half the shorter side. For 200x40 the diameter is 20, the stroke is 2.5,
        // and the arc rect is (90, 10, 110, 30).
        val diameter = minOf(width, height) / 2
        progressPaint.color = color
        progressPaint.strokeWidth = diameter / 8
        progressRect.set(
            (width - diameter) / 2,
            (height - diameter) / 2,
            (width + diameter) / 2,
            (height + diameter) / 2
        )
        // Maps uptime within each 1000 ms period to 0..360 degrees: at 250 ms into a period the
        // arc starts at 90 degrees, so it makes one turn per second.
        val start = (SystemClock.uptimeMillis() % PROGRESS_PERIOD_MS) * 360f / PROGRESS_PERIOD_MS
        canvas.drawArc(progressRect, start, PROGRESS_SWEEP, false, progressPaint)
        // Schedules the next frame so the arc keeps turning; once the state leaves IN_PROGRESS
        // this method is no longer called and the loop stops.
        view.postInvalidateOnAnimation()
    }

    private companion object {
        const val ALPHA_DISABLED = 0x61
        const val PROGRESS_PERIOD_MS = 1000L
        const val PROGRESS_SWEEP = 270f
    }
}

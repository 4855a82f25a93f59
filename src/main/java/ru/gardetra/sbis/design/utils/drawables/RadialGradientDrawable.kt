package ru.gardetra.sbis.design.utils.drawables

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Drawable, отрисовывающая радиальный градиент.
 *
 * @param backgroundColor подложка под градиент.
 * @param centerGradientColor цвет в центре градиента.
 * @param outerGradientColor цвет на периферии градиента.
 * @param relativePositionX процент по оси X, в котором должен находиться центр градиента.
 * @param relativePositionY процент по оси Y, в котором должен находиться центр градиента.
 * @param gradientRadiusCalculator функция, рассчитывающая радиус градиента исходя из ширины и высоты границ.
 */
class RadialGradientDrawable(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val centerGradientColor: Int,
    @ColorInt private val outerGradientColor: Int,
    private val relativePositionX: Float,
    private val relativePositionY: Float,
    private val gradientRadiusCalculator: (width: Int, height: Int) -> Float
) : GradientDrawable() {

    init {
        colors = intArrayOf(centerGradientColor, outerGradientColor)
        setGradientCenter(relativePositionX, relativePositionY)
        gradientType = RADIAL_GRADIENT
    }

    override fun draw(canvas: Canvas) {
        // The background fills the clip under the gradient, so the transparent center of the
        // default gradient shows this color.
        canvas.drawColor(backgroundColor)
        super.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect) {
        // The radius is in pixels, so it is recomputed for every new bounds and set before super
        // so the gradient built for these bounds uses it.
        gradientRadius = gradientRadiusCalculator(bounds.width(), bounds.height())
        super.onBoundsChange(bounds)
    }

    companion object {

        /**
         * Создаёт градиент со смещением и радиусом по умолчанию.
         */
        fun createDefault(backgroundColor: Int, outerGradientColor: Int): RadialGradientDrawable {
            // A Y of -0.15 puts the center above the top edge; the radius uses width only, so a
            // width of 200 gives 300 px.
            return RadialGradientDrawable(
                backgroundColor = backgroundColor,
                centerGradientColor = Color.TRANSPARENT,
                outerGradientColor = outerGradientColor,
                relativePositionX = 0.25f,
                relativePositionY = -0.15f,
                gradientRadiusCalculator = { width, _ -> width * 1.5f }
            )
        }
    }
}

package ru.obnera.design.helper

import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import ru.obnera.models.model.gradient.Gradient
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.sin

private const val PERCENT = 100f

/** Позиции переходов цветов градиента в долях от 0 до 1. */
private fun Gradient.positions() = floatArrayOf(transition1 / PERCENT, transition2 / PERCENT)

private fun Gradient.colors() = intArrayOf(color1, color2)

private fun shaderDrawable(factory: (width: Float, height: Float) -> Shader): Drawable =
    PaintDrawable().apply {
        shape = RectShape()
        shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader = factory(width.toFloat(), height.toFloat())
        }
    }

/**
 * Линейный градиент [gradient]: угол [Gradient.linearAngle] в градусах отсчитывается от направления
 * вверх по часовой стрелке, без угла градиент идёт сверху вниз.
 */
fun getLinearGradientDrawable(gradient: Gradient): Drawable = shaderDrawable { width, height ->
    val angle = Math.toRadians((gradient.linearAngle ?: 180).toDouble())
    val dx = sin(angle).toFloat()
    val dy = -cos(angle).toFloat()
    // Полудлина проекции прямоугольника на направление градиента.
    val half = (Math.abs(width * dx) + Math.abs(height * dy)) / 2
    val cx = width / 2
    val cy = height / 2
    LinearGradient(
        cx - dx * half, cy - dy * half, cx + dx * half, cy + dy * half,
        gradient.colors(), gradient.positions(), Shader.TileMode.CLAMP
    )
}

/**
 * Радиальный градиент [gradient] с центром в точке ([Gradient.radialX], [Gradient.radialY]) в процентах
 * от размеров, по умолчанию в середине, до самого дальнего угла.
 */
fun getRadialGradientDrawable(gradient: Gradient): Drawable = shaderDrawable { width, height ->
    val cx = width * (gradient.radialX ?: 50) / PERCENT
    val cy = height * (gradient.radialY ?: 50) / PERCENT
    val radius = max(hypot(max(cx, width - cx), max(cy, height - cy)), 1f)
    RadialGradient(cx, cy, radius, gradient.colors(), gradient.positions(), Shader.TileMode.CLAMP)
}

/** Линейный градиент этой модели, см. [getLinearGradientDrawable]. */
@JvmName("linearGradientDrawableOf")
fun Gradient.getLinearGradientDrawable(): Drawable = getLinearGradientDrawable(this)

/** Радиальный градиент этой модели, см. [getRadialGradientDrawable]. */
@JvmName("radialGradientDrawableOf")
fun Gradient.getRadialGradientDrawable(): Drawable = getRadialGradientDrawable(this)

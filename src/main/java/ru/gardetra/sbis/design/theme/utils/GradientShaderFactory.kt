/*
 * Builds a horizontal gradient that is rebuilt for each new shape width.
 */
package ru.gardetra.sbis.design.theme.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Горизонтальный градиент от цвета [color] к его полупрозрачному варианту, на всю ширину фигуры.
 */
class GradientShaderFactory(@ColorInt private val color: Int) : ShapeDrawable.ShaderFactory() {

    /**
     * The gradient runs from x 0 to the full width at y 0, so it is horizontal; CLAMP repeats the
     * end colors outside that span.
     */
    override fun resize(width: Int, height: Int): Shader =
        LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            color, ColorUtils.setAlphaComponent(color, END_ALPHA),
            Shader.TileMode.CLAMP
        )

    private companion object {
        // setAlphaComponent replaces the alpha, so the end color is 0x99 (153 of 255) even if the
        // start color is already translucent.
        const val END_ALPHA = 0x99
    }
}

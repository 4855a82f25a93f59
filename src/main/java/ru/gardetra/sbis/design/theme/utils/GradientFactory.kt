/*
 * Builds a rectangular drawable whose paint uses a shader derived from the context's brand color.
 */
package ru.gardetra.sbis.design.theme.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

@Deprecated(
    message = "Используй стандартный линейный градиент SbisLinearGradientDrawable фона из модуля design_utils.",
    replaceWith = ReplaceWith("SbisLinearGradientDrawable.createBrandGradient(context)")
)
fun createGradientDrawable(context: Context): Drawable =
        PaintDrawable().run {
            shape = RectShape()
            // The brand color is read from the given context on every call and handed to
            // GradientShaderFactory for the drawable's shader.
            val color = OtherColor.BRAND.getValue(context)
            shaderFactory = GradientShaderFactory(color)
            // run returns its last expression, so the configured PaintDrawable itself is returned.
            this
        }

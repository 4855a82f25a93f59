/*
 * Builds a two-color, left-to-right GradientDrawable from the theme's brand color. The factory
 * reads the brand color, derives a lighter end color from it, and passes both colors to the
 * constructor.
 */
package ru.gardetra.sbis.design.utils.drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Линейный градиент фона.
 */
class SbisLinearGradientDrawable(
    orientation: Orientation,
    colors: IntArray
) : GradientDrawable(orientation, colors) {

    companion object {
        private const val BRAND_GRADIENT_END_ALPHA = 0.6f

        /** Градиент фирменного цвета темы, слева направо, к более светлому. */
        @JvmStatic
        fun createBrandGradient(context: Context): SbisLinearGradientDrawable {
            val brand = OtherColor.BRAND.getValue(context)
            // A blend ratio of 1 - 0.6 = 0.4 keeps 60% of the brand color and mixes in 40% white,
            // so a channel of 0 ends near 102.
            val end = ColorUtils.blendARGB(brand, android.graphics.Color.WHITE, 1 - BRAND_GRADIENT_END_ALPHA)
            return SbisLinearGradientDrawable(Orientation.LEFT_RIGHT, intArrayOf(brand, end))
        }
    }
}

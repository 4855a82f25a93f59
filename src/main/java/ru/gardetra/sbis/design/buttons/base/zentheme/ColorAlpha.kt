package ru.gardetra.sbis.design.buttons.base.zentheme

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Цвет с новой прозрачностью [alpha] (0 - прозрачный, 1 - непрозрачный).
 */
@ColorInt
fun @receiver:ColorInt Int.setNewAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int =
    ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())

@file:JvmName("DecorationDrawable")

package ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Разделитель размером [dp] px по обеим сторонам, залитый цветом [color].
 */
fun createDecorationDrawable(dp: Int, @ColorInt color: Int): Drawable = GradientDrawable().apply {
    setColor(color)
    setSize(dp, dp)
}

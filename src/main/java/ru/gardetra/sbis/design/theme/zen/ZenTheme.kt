package ru.gardetra.sbis.design.theme.zen

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Зен-тема: цвета элементов, подобранные к фоновому изображению.
 *
 * @property dominantColor преобладающий цвет изображения
 * @property elementsColors цвета элементов поверх изображения
 */
data class ZenThemeModel(
    @ColorInt val dominantColor: Int,
    val elementsColors: ZenThemeElementsColors
) {
    /** Тёмное ли изображение. */
    val isDark: Boolean
        get() = ZenThemeElementsColors.isDarkImage(dominantColor)
}

/**
 * Цвета элементов поверх изображения зен-темы.
 */
data class ZenThemeElementsColors(
    val defaultColor: SbisColor,
    val contrastColor: SbisColor,
    val translucentButtonColor: SbisColor,
    val translucentActiveButtonColor: SbisColor
) {
    companion object {
        private const val DARK_LUMINANCE_THRESHOLD = 0.5
        private const val TRANSLUCENT_ALPHA = 0x33
        private const val TRANSLUCENT_ACTIVE_ALPHA = 0x66

        /** Тёмный ли цвет изображения [color]: на нём нужны светлые элементы. */
        @JvmStatic
        fun isDarkImage(@ColorInt color: Int): Boolean = ColorUtils.calculateLuminance(color) < DARK_LUMINANCE_THRESHOLD

        /** Цвета элементов для изображения с преобладающим цветом [dominantColor]. */
        @JvmStatic
        fun forImage(@ColorInt dominantColor: Int): ZenThemeElementsColors {
            val isDark = isDarkImage(dominantColor)
            val default = if (isDark) Color.WHITE else Color.BLACK
            val contrast = if (isDark) Color.BLACK else Color.WHITE
            return ZenThemeElementsColors(
                defaultColor = SbisColor.Int(default),
                contrastColor = SbisColor.Int(contrast),
                translucentButtonColor = SbisColor.Int(ColorUtils.setAlphaComponent(default, TRANSLUCENT_ALPHA)),
                translucentActiveButtonColor = SbisColor.Int(ColorUtils.setAlphaComponent(default, TRANSLUCENT_ACTIVE_ALPHA))
            )
        }
    }
}

/**
 * Вью, меняющая вид под зен-тему.
 */
interface ZenThemeSupport {

    /** Применить зен-тему [themeModel]; null возвращает обычный вид. */
    fun setZenTheme(themeModel: ZenThemeModel?)
}

private const val SAMPLE_SIZE = 16

/** Зен-тема изображения; вычисляется в фоновом потоке. */
suspend fun Bitmap.getZenTheme(): ZenThemeModel = withContext(Dispatchers.Default) { getZenThemeBlocking() }

/** Зен-тема изображения: по среднему цвету уменьшенной копии. */
fun Bitmap.getZenThemeBlocking(): ZenThemeModel {
    val sample = Bitmap.createScaledBitmap(this, SAMPLE_SIZE, SAMPLE_SIZE, true)
    var red = 0L
    var green = 0L
    var blue = 0L
    for (x in 0 until SAMPLE_SIZE) {
        for (y in 0 until SAMPLE_SIZE) {
            val pixel = sample.getPixel(x, y)
            red += Color.red(pixel)
            green += Color.green(pixel)
            blue += Color.blue(pixel)
        }
    }
    if (sample !== this) sample.recycle()
    val count = SAMPLE_SIZE * SAMPLE_SIZE
    val dominant = Color.rgb((red / count).toInt(), (green / count).toInt(), (blue / count).toInt())
    return ZenThemeModel(dominant, ZenThemeElementsColors.forImage(dominant))
}

package ru.gardetra.sbis.design.theme.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import timber.log.Timber

/**
 * Парсер цветов из String для Drawable.
 */
object ColorParser {

    /**
     * Логирование ошибок парсинга цвета.
     */
    private fun sendLogError(timberMessage: String) {
        Timber.e(timberMessage)
    }

    /**
     * Универсальный парсер. Определяет по символам строки, Hex или RGB цвет это.
     */
    @ColorInt
    fun parse(colorString: String?, isARGB: Boolean = true): Int? {
        return when {
            colorString == null -> null
            colorString.startsWith("#") -> parseHex(colorString, isARGB)
            // The prefix check ignores case, so "RGB(...)" and "rgba(...)" are also sent to
            // parseRGB.
            colorString.startsWith("rgb", true) -> parseRGB(colorString)
            else -> null
        }
    }

    /**
     * Парсер цвета из Hex-формата.
     * В iOS и android по-разному трактуются 8 значные Hex. В android по умолчанию считается, что там ALPHA в начале.
     * В Дизайне цвета идут как RGBA. Поэтому надо передавать флаг isARGB = false, чтобы алфа шла в начале.
     */
    @ColorInt
    fun parseHex(hexColor: String?, isARGB: Boolean = true): Int? {
        return if (hexColor == null) null else try {
            // Only the 9-character form "#RRGGBBAA" is reordered, for example "#11223380" becomes
            // "#80112233". Other lengths go straight to Color.parseColor.
            if (hexColor.length == 9 && isARGB.not()) {
                val alpha = hexColor.substring(7, 9)
                val rgb = hexColor.substring(1, 7)
                Color.parseColor("#$alpha$rgb")
            } else {
                Color.parseColor(hexColor)
            }
        } catch (e: Exception) {
            sendLogError("Failed parse hex color $hexColor")
            null
        }
    }

    /**
     * Парсер цвета из RGB-формата в канонический int-вид.
     */
    @ColorInt
    fun parseRGB(rgbColor: String?): Int? {
        return if (rgbColor == null) {
            null
        } else try {
            // If a parenthesis is missing, the substring call throws and the result is null.
            val rgbValuesStr = rgbColor.substring(rgbColor.indexOf("(") + 1, rgbColor.indexOf(")"))
            val values = rgbValuesStr.split(",").take(3).map { it.trim().toInt() }
            // Alpha is always opaque and any fourth value is ignored. Fewer than three values
            // throws, which gives null.
            Color.argb(0xFF, values[0], values[1], values[2])
        } catch (e: Exception) {
            sendLogError("Failed parse rgb color $rgbColor")
            null
        }
    }

}

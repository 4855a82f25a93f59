/*
 * Holds a packed color int as mutable HSB or HSL parts: the constructor splits the int once,
 * modifyValues replaces parts with clamped values, and toIntColor packs them back, so callers
 * construct, modify, then convert.
 */
package ru.gardetra.sbis.calendar.design

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * Интерфейс объекта для работы с цветом в определенной цветовой модели
 */
interface ColorSpaceObject {

    /**
     * Uses the platform HSV conversion, so brightness is the HSV value; input alpha is not stored,
     * and the rebuilt color is fully opaque.
     */
    class HSB(intColor: Int) : ColorSpaceObject {

        var hue: Float
            private set

        var saturation: Float
            private set

        var brightness: Float
            private set

        init {
            val hsv = FloatArray(3)
            Color.colorToHSV(intColor, hsv)
            hue = hsv[0]
            saturation = hsv[1]
            brightness = hsv[2]
        }

        /**
         * Omitted arguments keep current values; hue is clamped, not wrapped, so 350 plus 20 gives
         * 359, not 10.
         */
        fun modifyValues(
            hue: Float = this.hue,
            saturation: Float = this.saturation,
            brightness: Float = this.brightness
        ) {
            this.hue = hue.coerceIn(0f, HUE_MAX_VALUE)
            this.saturation = saturation.coerceIn(0f, 1f)
            this.brightness = brightness.coerceIn(0f, 1f)
        }

        override fun toIntColor(): Int {
            return Color.HSVToColor(floatArrayOf(hue, saturation, brightness))
        }
    }

    /**
     * Same flow as HSB but through ColorUtils HSL, where lightness 1 is white whatever the
     * saturation.
     */
    class HSL(intColor: Int) : ColorSpaceObject {

        var hue: Float
            private set

        var saturation: Float
            private set

        var lightness: Float
            private set

        init {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(intColor, hsl)
            hue = hsl[0]
            saturation = hsl[1]
            lightness = hsl[2]
        }

        fun modifyValues(
            hue: Float = this.hue,
            saturation: Float = this.saturation,
            lightness: Float = this.lightness
        ) {
            this.hue = hue.coerceIn(0f, HUE_MAX_VALUE)
            this.saturation = saturation.coerceIn(0f, 1f)
            this.lightness = lightness.coerceIn(0f, 1f)
        }

        override fun toIntColor(): Int {
            return ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness))
        }
    }

    companion object {
        /**
         * Upper bound for hue in both clamps.
         */
        const val HUE_MAX_VALUE = 359f
    }

    /**
     * Конвертация цвета объекта в целочисленное значение
     */
    fun toIntColor(): Int
}

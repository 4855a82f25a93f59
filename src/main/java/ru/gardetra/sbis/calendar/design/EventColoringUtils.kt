package ru.gardetra.sbis.calendar.design

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Утилиты для работы с цветом события и его частей
 */
object EventColoringUtils {

    /**
     * Deltas are added to HSL or HSB components in 0..1, and modifyValues clamps the results back
     * into that range.
     */
    private const val CLICKED_EVENT_LIGHTNESS_DELTA = 0.03f
    private const val EVENT_BORDER_SATURATION_DELTA = -0.25f
    private const val EVENT_BORDER_LIGHTNESS_DELTA = -0.04f
    private const val EVENT_MARK_LIGHTNESS_DELTA = -0.32f

    // Дельты для случая с темной темой
    private const val EVENT_COLOR_DARK_THEME_LIGHTNESS_DELTA = -0.24f
    private const val EVENT_COLOR_DARK_THEME_SATURATION_DELTA = 0.2f

    /**
     * Подсвечивает событие при клике на него
     */
    fun colorizeClickedEvent(eventColor: Int, context: Context): Int {
        // White has lightness 1, so the added delta would be clamped away and leave it unchanged;
        // a color resource is used instead.
        return if (eventColor == Color.WHITE) {
            ContextCompat.getColor(context, R.color.calendar_design_empty_space_clicked)
        } else {
            modifyIntColorAsHSL(eventColor) { hslColor ->
                hslColor.modifyValues(
                    lightness = hslColor.lightness.plus(CLICKED_EVENT_LIGHTNESS_DELTA)
                )
            }
        }
    }

    /**
     * Высчитывает цвет окаймляющей линии события на основе цвета самого события
     */
    fun colorizeEventBorder(eventColor: Int): Int {
        // Example: saturation 0.6 and lightness 0.8 become 0.35 and 0.76.
        return modifyIntColorAsHSL(eventColor) { hslColor ->
            hslColor.modifyValues(
                saturation = hslColor.saturation.plus(EVENT_BORDER_SATURATION_DELTA),
                lightness = hslColor.lightness.plus(EVENT_BORDER_LIGHTNESS_DELTA)
            )
        }
    }

    /**
     * Высчитывает цвет отметки которая может стоять рядом с названием события
     */
    fun colorizeEventMark(eventColor: Int): Int {
        // Lightness below 0.32 drops to 0, which gives black for any hue.
        return modifyIntColorAsHSL(eventColor) { hslColor ->
            hslColor.modifyValues(
                lightness = hslColor.lightness.plus(EVENT_MARK_LIGHTNESS_DELTA)
            )
        }
    }

    /**
     * Модифицирует цвет события, для отображения в темной теме
     */
    fun modifyEventColorForDarkTheme(eventColor: Int): Int {
        // Works in HSB: saturation 0.3 and brightness 0.9 become 0.5 and 0.66.
        return modifyIntColorAsHSB(eventColor) { hsbColor ->
            hsbColor.modifyValues(
                saturation = hsbColor.saturation.plus(EVENT_COLOR_DARK_THEME_SATURATION_DELTA),
                brightness = hsbColor.brightness.plus(EVENT_COLOR_DARK_THEME_LIGHTNESS_DELTA)
            )
        }
    }

    /**
     * Реализует модификацию цвета с перекриткой из целочисленного формата в [ColorSpaceObject.HSB]
     * и обратно
     */
    fun modifyIntColorAsHSB(@ColorInt intColor: Int, modifier: (hsbColor: ColorSpaceObject.HSB) -> Unit): Int {
        val hsbColor = ColorSpaceObject.HSB(intColor)
        // The modifier changes the object in place; the result is read only after it returns.
        modifier(hsbColor)
        return hsbColor.toIntColor()
    }

    /**
     * Реализует модификацию цвета с перекриткой из целочисленного формата в [ColorSpaceObject.HSL]
     * и обратно
     */
    fun modifyIntColorAsHSL(@ColorInt intColor: Int, modifier: (hslColor: ColorSpaceObject.HSL) -> Unit): Int {
        val hslColor = ColorSpaceObject.HSL(intColor)
        modifier(hslColor)
        return hslColor.toIntColor()
    }

    private inline fun <T : ColorSpaceObject> modifyColorObject(
        modifier: (color: T) -> Unit,
        colorConverter: () -> T
    ): Int {
        return colorConverter().also { modifier(it) }.toIntColor()
    }
}

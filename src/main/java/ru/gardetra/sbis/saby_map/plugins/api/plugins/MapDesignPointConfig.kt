package ru.gardetra.sbis.saby_map.plugins.api.plugins

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation

/**
 * Набор изменяемых параметров точки на карте.
 *
 * @property icon          конфигурация иконки точки.
 * @property pinAppearance внешний вид областей в иконке карты, которые могут менять цвет.
 * @property text          конфигурация надписи около точки.
 * @property subText       конфигурация второй надписи под [text].
 * @property priorityLevel приоритет точки.
 */
data class MapDesignPointConfig(
    val icon: Icon = Icon.Common,

    val pinAppearance: PinAppearance? = null,

    val text: Text? = null,

    val subText: Text? = null,

    val priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0
) {

    /**
     * This class is sealed, so a when over icon kinds must cover all five subclasses, and adding
     * one breaks those exhaustive matches.
     */
    sealed class Icon {
        /**
         * Icon used when MapDesignPointConfig is built without an icon argument.
         */
        data object Common : Icon()

        /**
         * @property icon код иконки.
         */
        data class Info(val icon: String) : Icon()

        /**
         * @property icon идентификатор ресурса drawable.
         */
        data class Drawable(@DrawableRes val icon: Int) : Icon()

        /**
         * @property text конфигурация счетчика.
         */
        data class Counter(val text: Text) : Icon()

        /**
         * @property bitmap            изображение иконки.
         * @property pinTransformation трансформация изображения.
         */
        data class BitmapReplacement(
            val bitmap: Bitmap,
            val pinTransformation: PinTransformation? = null
        ) : Icon()
    }

    /**
     * Colour for the recolourable areas of the pin. Alpha is limited to 0.0–1.0 and defaults to
     * 1f, so a colour given without alpha is fully opaque.
     */
    data class PinAppearance(
        val color: SbisColor,
        @FloatRange(from = 0.0, to = 1.0) val alpha: Float = 1f
    )

    /**
     * Used for point labels and for Icon.Counter. The appearance is optional and null by default.
     */
    data class Text(
        val label: String,
        val appearance: TextAppearance? = null
    )

    data class TextAppearance(
        val color: SbisColor
    )
}

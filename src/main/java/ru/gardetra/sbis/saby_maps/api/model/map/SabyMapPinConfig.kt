package ru.gardetra.sbis.saby_maps.api.model.map

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Конфигурарция [SabyMapPoint] маркера карты.
 * Пин представляет собой некую графическую примитивную фигуру, которая будет отображена кодом на карте в выбранной точке.
 *
 * @property transformation - Линеаная трансформация пина на карте.
 * Позволяет вручную изменять координаты актора маркера на экране в соответствии с координатами x, y.
 */
sealed class SabyMapPinConfig(
    open val transformation: PinTransformation? = null
) {

    /**
     * @property source - Источник изображения для маркера: drawable из ресурсов андроида или Bitmap.
     * @property priorityLevel - приоритет пина.
     */
    data class Drawable(
        val source: DrawableSource,
        val priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0,
        override val transformation: PinTransformation? = null
    ) : SabyMapPinConfig(transformation) {

        /**
         * Wraps a drawable resource id in DrawableSource.Res. It delegates to the primary
         * constructor, so equals and copy() see only the wrapped source, not the raw id.
         */
        constructor(
            @DrawableRes icon: Int,
            priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0,
            transformation: PinTransformation? = null
        ) : this(DrawableSource.Res(icon), priorityLevel, transformation)

        /**
         * Wraps the bitmap in DrawableSource.Bitmap. The fully qualified type is needed because
         * inside this class the name Bitmap can refer to the nested DrawableSource.Bitmap.
         */
        constructor(
            bitmap: android.graphics.Bitmap,
            priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0,
            transformation: PinTransformation? = null
        ) : this(DrawableSource.Bitmap(bitmap), priorityLevel, transformation)

        /**
         * Sealed, so any exhaustive when over the image sources must be extended when a new source
         * type is added.
         */
        sealed class DrawableSource {
            data class Res(
                @DrawableRes val icon: Int
            ) : DrawableSource()

            // Data class equality delegates to the wrapped bitmap's own equals, so two Drawable
            // configs compare equal only if their bitmaps do.
            data class Bitmap(
                val bitmap: android.graphics.Bitmap
            ) : DrawableSource()
        }
    }

    /**
     * @property color - Цвет круга.
     * @property colorStroke - Цвет контура.
     * @property radius - Радиус.
     * @property strokeWidth - ширина контура.
     */
    data class Circle(
        @ColorInt val color: Int,
        @ColorInt val colorStroke: Int,
        val radius: Float,
        val strokeWidth: Float,
        override val transformation: PinTransformation? = null
    ) : SabyMapPinConfig(transformation)

    /**
     * @property color - Цвет круга.
     * @property colorStroke - Цвет контура.
     * @property radius - Радиус.
     * @property strokeWidth - ширина контура.
     */
    data class GeoCircle(
        @ColorInt val color: Int,
        @ColorInt val colorStroke: Int,
        val radius: Float,
        val strokeWidth: Float,
        override val transformation: PinTransformation? = null
    ) : SabyMapPinConfig(transformation)
}

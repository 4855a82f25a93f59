package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Every value defaults to zero, so an unset frame sits at the origin with zero size.
 */
@Keep
data class Frame(
    /**
     * Номер рамки
     */
    var ordinal: Int = 0,
    /**
     * Абсолютное значение координаты X левого верхнего угла рамки
     */
    var startPointX: Int = 0,
    /**
     * Абсолютное значение координаты Y левого верхнего угла рамки
     */
    var startPointY: Int = 0,
    /**
     * Ширина рамки
     */
    var width: Int = 0,
    /**
     * Высота рамки
     */
    var height: Int = 0
)

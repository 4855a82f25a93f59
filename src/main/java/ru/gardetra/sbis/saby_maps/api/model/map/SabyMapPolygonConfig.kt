package ru.gardetra.sbis.saby_maps.api.model.map

import androidx.annotation.ColorInt

/**
 * Конфигурация для [SabyMapPolygon]
 */
sealed class SabyMapPolygonConfig {

    /**
     * Задает цвет для заполнения полигона, цвет линии и ширину линии
     */
    data class Color(@ColorInt val color: Int, @ColorInt val lineColor: Int, val lineWidth: Float) :
        SabyMapPolygonConfig()
}

package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Конфигурация для задания динамической точке движения на карте.
 */
sealed class MapDynamicPointAnimationConfig(open val durationInMillis: Long) {

    /**
     * Анимация маршрута.
     *
     * @property route последовательность точек на карте, описывающая последовательную смену позиций точки.
     * @property durationInMillis длительность анимации смены позиции маркера между точками (скорость движения).
     */
    data class Points(
        val route: List<SabyMapGeoPoint>,
        override val durationInMillis: Long
    ) : MapDynamicPointAnimationConfig(durationInMillis)
}

package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин управления "динамичными точками".
 */
interface MapDynamicPointsPlugin : SabyMapsPlugin {
    /**
     * FlowAPI статуса анимации "динамичной" точки.
     */
    val dynamicPointAnimationState: Flow<MapDynamicPointAnimationState>

    /**
     * Добавить/обновить точку.
     *
     * @param id идентификатор точки.
     * @param geoPoint геолокация установленной точки.
     * @param config конфигурация точки.
     */
    fun setDynamicPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig)

    /**
     * Убрать точку по идентификатору.
     */
    fun removeDynamicPoint(id: String)

    /**
     * Анимировать точку в соответствии с [config].
     */
    fun animateDynamicPoints(id: String, config: MapDynamicPointAnimationConfig)
}

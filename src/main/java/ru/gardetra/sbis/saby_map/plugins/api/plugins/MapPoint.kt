package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерфейс точки, созданной через плагин маркеров.
 */
interface MapPoint {
    /**
     * Идентификатор точки.
     */
    val id: String

    /**
     * Геолокация точки.
     */
    val geoPoint: SabyMapGeoPoint

    /**
     * Внутренние свойства точки.
     */
    val properties: Map<String, Any>
}

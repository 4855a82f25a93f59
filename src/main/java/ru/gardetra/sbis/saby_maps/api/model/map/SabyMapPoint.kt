package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Тип координаты на карте с изменчиваемыми свойствами и позицией в географических координатах.
 */
interface SabyMapPoint {

    val geoPoint: SabyMapGeoPoint
    /**
     * Values are untyped, so readers must cast each entry themselves.
     */
    val properties: Map<String, Any>
}

/*
 * Represents externally supplied points as exactly one of three subtypes: a single point, a
 * from-to pair, or a list.
 */
package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Точки переданные из вне
 */
sealed class ExternalPoints {
    data class Single(val point: SabyMapGeoPoint): ExternalPoints()
    data class FromTo(val from: SabyMapGeoPoint, val to: SabyMapGeoPoint): ExternalPoints()
    /**
     * The list is kept in its given order.
     */
    data class Route(val list: List<SabyMapGeoPoint>): ExternalPoints()
}

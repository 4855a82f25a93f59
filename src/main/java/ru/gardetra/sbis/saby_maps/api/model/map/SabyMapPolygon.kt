/*
 * Declares a map polygon that is described only by its geographic vertices.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Примитив-географический полигон
 */
interface SabyMapPolygon {
    val points: List<SabyMapGeoPoint>
}

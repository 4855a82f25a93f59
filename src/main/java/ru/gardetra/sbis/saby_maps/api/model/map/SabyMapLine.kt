/*
 * Represents a map line through an ordered list of geo points.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

interface SabyMapLine {
    val points: List<SabyMapGeoPoint>
}

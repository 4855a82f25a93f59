/*
 * Holds one leg of an animated route: its two end points, its length and its start and end share
 * of the total route, with the shares filled in after construction.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.route.animator

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

class RouteSegment(
    val startCoordinate: SabyMapGeoPoint,
    val endCoordinate: SabyMapGeoPoint,
    val distance: Double,
    var startTotalRoutePercentage: Double = 0.0,
    var endTotalRoutePercentage: Double = 0.0,
) {

    /**
     * The last segment's range is closed so that exactly 1.0 falls in it; every other range is
     * half-open, so a shared boundary belongs to the later segment.
     */
    operator fun contains(totalRoutePercentage: Double)= if (endTotalRoutePercentage == 1.0) {
        totalRoutePercentage in startTotalRoutePercentage..1.0
    } else {
        totalRoutePercentage in startTotalRoutePercentage..<endTotalRoutePercentage
    }
}

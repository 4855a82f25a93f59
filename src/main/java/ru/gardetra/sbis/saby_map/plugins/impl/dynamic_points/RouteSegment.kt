/*
 * Holds one leg of an animated route, with its length and the slice of the 0..1 timeline that
 * DynamicPointAnimator assigns to it.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.dynamic_points

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal class RouteSegment(
    val startCoordinate: SabyMapGeoPoint,
    val endCoordinate: SabyMapGeoPoint,
    val distance: Double,
    var startTotalRoutePercentage: Double = 0.0,
    var endTotalRoutePercentage: Double = 0.0
) {
    /**
     * Определяет, попадает ли доля пройденного маршрута в этот сегмент
     */
    fun contains(
        totalRoutePercentage: Double
    ): Boolean {
        // Ranges are half-open, so a shared boundary belongs to the next segment. The final
        // segment, which ends at 1.0, also includes its end so that fraction 1.0 still matches.
        return if (endTotalRoutePercentage == 1.0) {
            startTotalRoutePercentage <= totalRoutePercentage && totalRoutePercentage <= endTotalRoutePercentage
        } else {
            startTotalRoutePercentage <= totalRoutePercentage && totalRoutePercentage < endTotalRoutePercentage
        }
    }
}

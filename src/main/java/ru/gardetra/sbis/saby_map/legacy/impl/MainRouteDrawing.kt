/*
 * Builds a route that starts at the current location and continues through the given points,
 * choosing walking or car routing by predicted distance.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal suspend fun CoroutineScope.drawMainRouteFromCurrentLocation(
    manager: SabyMapsPluginManager,
    points: List<SabyMapGeoPoint>,
) {
    val currentLocationPlugin = manager.plugins.firstNotNullOfOrNull { it as? SabyMapCurrentLocationPlugin }
    // Only the first emitted location is used; without a current location plugin or its location
    // flow, no route is drawn.
    currentLocationPlugin?.currentLocation?.take(1)?.collectLatest { geoPoint ->
        val routePointsPlugin = manager.plugins.firstNotNullOfOrNull { it as? SabyMapSingleRoutePlugin }
        routePointsPlugin?.run {
            // The current location is prepended, so for points [A, B] the route is [current, A,
            // B].
            val congruentRoutePoints = listOf(geoPoint) + points
            val distance = predictDistance(congruentRoutePoints)
            // Короткий маршрут строится пешим, длинный - автомобильным.
            if (distance != null && distance < MAX_WALK_DISTANCE) {
                routePointsPlugin.setRouteType(RouteType.WALK)
            } else {
                routePointsPlugin.setRouteType(RouteType.CAR)
            }
            routePointsPlugin.createRoute(congruentRoutePoints)
        }
    }
}

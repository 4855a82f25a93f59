package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest

/** Задать маршрут в указанную точку [geoPoint]. */
internal suspend fun startRouteLocations(
    impl: MapSelectablePointsWithRoutesPluginImpl,
    mapViewContext: SabyMapsViewPluginContext,
    geoPoint: SabyMapGeoPoint,
) {
    // Дожидаемся первого состояния текущего местоположения.
    impl.currentLocationPlugin.currentLocationState.take(1).collectLatest(
        StartRouteLocationAction(mapViewContext)
    )
    // Берём текущие координаты.
    impl.currentLocationPlugin.currentLocation.take(1).collectLatest { defaultGeoPoint ->
        mapViewContext.sabyMap.updateCamera(
            CameraUpdateRequest.FitWithPoints(
                points = listOf(geoPoint, defaultGeoPoint),
                animated = true
            )
        )
        // Строим маршрут от текущих координат до точки [geoPoint].
        impl.routingPlugin.createRoute(
            listOf(defaultGeoPoint, geoPoint)
        )
    }
}

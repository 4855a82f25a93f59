/*
 * Clears any current route, then starts one to the point's location, keyed by the point's id.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/**
 * Запустить/обновить путь для точки.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.startRouteForPoint(point: MapPoint) {
    clearRoute()
    startRoute(point.id, point.geoPoint)
}

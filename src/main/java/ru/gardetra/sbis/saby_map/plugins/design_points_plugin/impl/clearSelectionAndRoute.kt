/*
 * Resets selection and routing: emits null as the selected point, clears the route, sends an empty
 * route and restores the car route type.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType

/**
 * Удалить выделенный маркер и путь.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.clearSelectionAndRoute() {
    selectedPointFlow.emit(null)
    clearRoute()
    routingPlugin.createRoute(emptyList())
    routingPlugin.setRouteType(RouteType.CAR)
}

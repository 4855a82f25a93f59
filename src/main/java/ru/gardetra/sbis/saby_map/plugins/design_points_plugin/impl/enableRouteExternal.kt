/*
 * Turns the external route plugin on when a point is given and off when it is null.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

internal suspend fun MapSelectablePointsWithRoutesPluginImpl.enableRouteExternal(point: MapPoint?) {
    routeExternalPlugin.enable(point != null)
}

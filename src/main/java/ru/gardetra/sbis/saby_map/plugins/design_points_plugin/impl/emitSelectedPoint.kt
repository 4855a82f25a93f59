/*
 * Publishes the given point, or null for no selection, to selectedPointFlow.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

internal suspend fun MapSelectablePointsWithRoutesPluginImpl.emitSelectedPoint(point: MapPoint?) {
    selectedPointFlow.emit(point)
}

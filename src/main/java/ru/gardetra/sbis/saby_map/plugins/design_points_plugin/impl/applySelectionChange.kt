/*
 * Moves the selection mark from the previous point to the new one, clears the old route and
 * publishes the new point.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.ExternalPoints
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateDefaultKey
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateSelectedKey

/**
 * Установить выбранное/невыбранное состояние точки.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.applySelectionChange(
    point: MapPoint?,
    previous: MapPoint?
) {
    previous?.let {
        setPointState(previous, mapDesignPointStateDefaultKey)
        clearRoute()
    }
    point?.let {
        // The new point's location becomes the single external point request.
        externalPointsRequest = ExternalPoints.Single(point.geoPoint)
        setPointState(point, mapDesignPointStateSelectedKey)
    }
    // Null is emitted too, so subscribers learn that nothing is selected.
    _pointSelectedFlow.emit(point)
}

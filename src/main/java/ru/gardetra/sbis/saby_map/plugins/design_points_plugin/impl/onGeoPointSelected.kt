package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Answers a selected map location by calling deSelectAllPoints.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.onGeoPointSelected(point: SabyMapGeoPoint) {
    deSelectAllPoints()
}

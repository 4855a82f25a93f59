package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * createPoint stores the selector under id before this runs; a point deleted or replaced since then
 * is skipped. New points always start from its default config.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.addPoint(
    id: String,
    configSelector: MapDesignPointConfigSelector,
    forMap: SabyMapsViewPluginContext,
    geoPoint: SabyMapGeoPoint,
    userData: Map<String, Any>
) {
    if (pointsConfig[id] !== configSelector) return
    val config = pinRender.createPointConfig(forMap, configSelector.default)
    clusteredPointsPlugin.createPoint(id, geoPoint, config, userData)
}

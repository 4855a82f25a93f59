package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * The selector is stored under id before the point exists; a repeated id replaces it. New points
 * always start from its default config.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.addPoint(
    id: String,
    configSelector: MapDesignPointConfigSelector,
    forMap: SabyMapsViewPluginContext,
    geoPoint: SabyMapGeoPoint,
    userData: Map<String, Any>
) {
    pointsConfig[id] = configSelector
    val config = pinRender.createPointConfig(forMap, configSelector.default)
    clusteredPointsPlugin.createPoint(id, geoPoint, config, userData)
}

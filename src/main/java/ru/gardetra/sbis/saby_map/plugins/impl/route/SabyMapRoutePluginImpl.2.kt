package ru.gardetra.sbis.saby_map.plugins.impl.route

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig

/**
 * Maps each render style to the matching line style, keeping color and width. The `when` has no
 * else branch, so it must cover every variant.
 */
private fun SabyMapRouteRenderConfig.toLineConfig(): SabyMapLineConfig {
    return when(this) {
        is SabyMapRouteRenderConfig.Color -> SabyMapLineConfig.Color(color = this.color, lineWidth = this.lineWidth)
        is SabyMapRouteRenderConfig.DashColor -> SabyMapLineConfig.DashColor(color = this.color, lineWidth = this.lineWidth)
    }
}

/**
 * An Empty route gives no points.
 */
private fun SabyMapRoute.toPoints(): List<SabyMapGeoPoint> {
    return when(this) {
        is SabyMapRoute.Empty -> {
            emptyList()
        }
        is SabyMapRoute.Route -> {
            this.points
        }
    }
}

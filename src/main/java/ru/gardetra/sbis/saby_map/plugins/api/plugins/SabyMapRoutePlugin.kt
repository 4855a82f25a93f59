package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Plugin for working with maps routes.
 */
interface SabyMapRoutePlugin : SabyMapsPlugin {

    /**
     * Contains route state [SabyMapRouteState].
     */
    val routeState: Flow<SabyMapRouteState>

    /**
     * Building route.
     *
     * @param id of route.
     * @param request route request [SabyMapRouteRequest].
     */
    fun createRoute(id: String, request: SabyMapRouteRequest)

    /**
     * Drawing route.
     *
     * @param id of route.
     * @param config route configuration [SabyMapRouteRenderConfig].
     */
    fun drawRoute(id: String, config: SabyMapRouteRenderConfig)

    /**
     * Removing route from map.
     *
     * @param id of route.
     */
    fun removeRoute(id: String)

    /**
     * Animating route.
     *
     * @param id of route.
     * @param config route configuration [SabyMapRouteRenderConfig].
     * @param animationConfig configuration for route animation [SabyMapRouteAnimationConfig].
     */
    fun animateRoute(
        id: String,
        config: SabyMapRouteRenderConfig,
        animationConfig: SabyMapRouteAnimationConfig
    )

    /**
     * Predicts distance for the route
     *
     * @param points route points.
     * @return calculated distance or `null`.
     * */
    suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double?
}

package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Built maps route or description of problem which occurred while building route.
 */
sealed class SabyMapRoute(open val request: SabyMapRouteRequest) {

    /**
     * Object that describes route.
     *
     * @property points route points.
     * @property duration route duration.
     * @property distance route distance.
     */
    data class Route(
        val points: List<SabyMapGeoPoint>,
        val duration: Long,
        val distance: Float,
        override val request: SabyMapRouteRequest
    ) : SabyMapRoute(request)

    /**
     * Object without route.
     *
     * @property error contains route building error [RouteCreateError] or `null`.
     */
    data class Empty(
        override val request: SabyMapRouteRequest,
        val error: RouteCreateError?
    ) : SabyMapRoute(request)
}

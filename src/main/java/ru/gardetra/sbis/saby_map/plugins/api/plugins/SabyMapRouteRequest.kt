package ru.gardetra.sbis.saby_map.plugins.api.plugins

import java.util.UUID

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Description of the request for creating a route.
 */
sealed class SabyMapRouteRequest(open val routeType: RouteType) {

    /**
     * Request for creating a route from collection [SabyMapGeoPoint].
     *
     * @property list collection [SabyMapGeoPoint] for creating route.
     * @property objectUUID unique identifier.
     */
    data class Points(
        val list: List<SabyMapGeoPoint>,
        override val routeType: RouteType = RouteType.CAR,
        val objectUUID: UUID? = null
    ) : SabyMapRouteRequest(routeType)
}

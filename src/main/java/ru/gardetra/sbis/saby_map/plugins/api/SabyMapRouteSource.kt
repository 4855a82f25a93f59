/*
 * Suspending contract through which route plugins build a route from a request and estimate the
 * distance across a list of points.
 */
package ru.gardetra.sbis.saby_map.plugins.api

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

interface SabyMapRouteSource {
    suspend fun create(request: SabyMapRouteRequest): SabyMapRoute
    suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double
}

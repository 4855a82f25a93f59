/*
 * Declares how callers place, move and remove points the map may cluster, and how they observe
 * clicks on them and the current clusters. Each create or update returns a SabyMapPoint, which
 * later update and delete calls take.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

interface SabyMapClusteredPointsApi {
    val clusteredPointClickedFlow: Flow<SabyMapPoint>
    val clustersFlow: Flow<List<SabyMapClusterPoint>>


    fun createClusteredPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    fun updateClusteredPoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig
    ): SabyMapPoint

    /**
     * Overload that changes only the position and takes no new pin config.
     */
    fun updateClusteredPoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint
    ): SabyMapPoint

    fun deleteClusteredPoint(point: SabyMapPoint)

    /**
     * Like the two-argument create, but also takes a string-keyed params map.
     */
    fun createClusteredPoint(
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig,
        params: Map<String, Any>
    ): SabyMapPoint
}

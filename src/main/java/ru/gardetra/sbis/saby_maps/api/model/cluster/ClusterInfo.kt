package ru.gardetra.sbis.saby_maps.api.model.cluster

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * А кластер сам по себе, собсна - это
 * центр - представленный как GeoPoint и
 * список поинтов которые ему принадлежат
 */
interface ClusterInfo<T: SabyMapPoint> {
    val center: SabyMapGeoPoint
    /**
     * center is a SabyMapGeoPoint, so it need not equal any listed point.
     */
    val points: List<T>
}

/*
 * Groups map points into clusters by projecting them to Web Mercator pixel coordinates at the
 * current zoom. Each point joins the first cluster whose center lies within the pixel radius.
 * processPoints runs this grouping and publishes two state flows: lone points, and groups of two
 * or more. A cluster's center is the plain average of its members' latitudes and longitudes and is
 * recomputed whenever a member joins, so the result depends on input order.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.cluster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.gardetra.sbis.saby_maps.api.model.cluster.ClusterInfo
import ru.gardetra.sbis.saby_maps.api.model.cluster.ClusteringAlgorithm
import ru.gardetra.sbis.saby_maps.api.model.cluster.MapState
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

import kotlin.math.PI
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

internal class DefaultClusteringAlgorithm<P: SabyMapPoint>(
    private val clusterRadiusPx: Float
) : ClusteringAlgorithm<P> {

    private val _pointsFlow = MutableStateFlow<List<P>>(listOf())
    override val points: Flow<List<P>>
        get() = _pointsFlow.asStateFlow()

    private val _clustersFlow = MutableStateFlow<List<ClusterInfo<P>>>(listOf())
    override val clusters: Flow<List<ClusterInfo<P>>>
        get() = _clustersFlow.asStateFlow()

    /**
     * The center is computed once at construction and cached, so updateCenter must be called after
     * changing points or center stays stale. For an empty list average() gives NaN, but this class
     * only creates clusters with one point.
     */
    inner class MutableClusterInfo<T: SabyMapPoint>(
        override val points: MutableList<T>
    ) : ClusterInfo<T> {

        private var _center: SabyMapGeoPoint = calculateCenter()

        override val center: SabyMapGeoPoint
            get() = _center

        fun updateCenter() {
            _center = calculateCenter()
        }

        private fun calculateCenter(): SabyMapGeoPoint {
            val lat = points.map { it.geoPoint.lat }.average()
            val lon = points.map { it.geoPoint.lon }.average()
            return SabyMapGeoPoint(lat, lon)
        }
    }

    /**
     * Points are published before clusters, so a collector of both may briefly see the new single
     * points together with the old clusters.
     */
    override suspend fun processPoints(points: List<P>, mapState: MapState) {
        val pair = clusterPoints(points, mapState)
        _pointsFlow.value = pair.first
        _clustersFlow.value = pair.second
    }

    private fun clusterPoints(
        geoPoints: List<P>,
        mapState: MapState
    ): Pair<List<P>, List<ClusterInfo<P>>> {
        var maxTimeMillis = Long.MIN_VALUE
        var minTimeMillis = Long.MAX_VALUE

        val clusters = mutableListOf<MutableClusterInfo<P>>()

        for (point in geoPoints) {
            //Находим доступные кластеры для подвязки
            var pinBinded = false

            // In this greedy pass the point joins the first close-enough cluster in creation
            // order, even if a later cluster is nearer. Because the center moves as members are
            // added, earlier members can end up outside the radius.
            for (cluster in clusters) {
                val startTime = System.currentTimeMillis()
                if (isWithinClusterRadius(point.geoPoint, cluster.center, mapState, clusterRadiusPx.toDouble())) {
                    pinBinded = true
                    cluster.points.add(point)
                    cluster.updateCenter()
                    break
                }
                val endTime = System.currentTimeMillis() - startTime
                if (endTime > maxTimeMillis) {
                    maxTimeMillis = endTime
                }
                if (endTime < minTimeMillis) {
                    minTimeMillis = endTime
                }
            }

            if (!pinBinded) {
                clusters.add(MutableClusterInfo(mutableListOf(point)))
            }
        }

        // Only groups of two or more count as clusters. One-point groups become plain points on
        // the next line, where firstOrNull never yields null.
        val sortedClusters = clusters.filter { it.points.size > 1 }
        val nonClusterPoints = clusters.filter { it.points.size == 1 }.mapNotNull { it.points.firstOrNull() }

        return nonClusterPoints to sortedClusters
    }

    private fun isWithinClusterRadius(p1: SabyMapGeoPoint, p2: SabyMapGeoPoint, mapState: MapState, clusterRadiusPx: Double): Boolean {
        val pixelXY1 = geoToPixel(p1.lat, p1.lon, mapState.zoom)
        val pixelXY2 = geoToPixel(p2.lat, p2.lon, mapState.zoom)
        return distance(pixelXY1, pixelXY2) <= clusterRadiusPx
    }

    data class PixelXY(
        val x: Double,
        val y: Double
    )

    private fun geoToPixel(lat: Double, lng: Double, zoom: Double): PixelXY {
        val TILE_SIZE = 256
        /**
         * Web Mercator projection onto a world 256·2^zoom pixels wide. For example, zoom 0 maps
         * lat 0, lon 0 to (128, 128), and zoom 1 doubles every coordinate.
         */
        val scale = (TILE_SIZE * 2.0.pow(zoom))
        var pixelX = (lng + 180.0) / 360.0 * scale
        val siny = sin(lat * PI / 180)
        var pixelY = (0.5 - ln((1 + siny) / (1 - siny)) / (4 * PI)) * scale

        return PixelXY(
            x = pixelX,
            y = pixelY
        )
    }

    private fun distance(p1: PixelXY, p2: PixelXY): Double =
        hypot(p1.x - p2.x, p1.y - p2.y)

}

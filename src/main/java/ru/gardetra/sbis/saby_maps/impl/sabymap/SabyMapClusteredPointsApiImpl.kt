/*
 * Keeps a lock-guarded list of clustered pins, runs it through a clustering algorithm and draws
 * the algorithm's output as real pins through a delegate points API. Each change to the list, and
 * each time the camera goes idle, emits a pair of camera position and list snapshot to pointsFlow.
 * A debounced, deduplicated collector then reclusters on the IO dispatcher and cancels any earlier
 * run. The algorithm's point output is collected on the main thread, where renderPoints diffs it
 * against the pins already drawn. Cluster summaries come out through clustersFlow, and pin clicks
 * are passed straight through from the delegate.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.IdentityHashMap
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.maps.MapLibreMap
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.cluster.ClusteringAlgorithm
import ru.gardetra.sbis.saby_maps.api.model.cluster.MapState
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusterPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusteredPointsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPointsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.renderDiff
import ru.gardetra.sbis.saby_maps.impl.sabymap.cluster.createClusteringAlgorithm
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func
import ru.gardetra.sbis.saby_maps.impl.utils.launch

internal class SabyMapClusteredPointsApiImpl(
    private val pluginContext: SabyMapsPluginContext,
    private val mapLibreMap: MapLibreMap,
    private val sabyMapPointsApiDelegate: SabyMapPointsApi,
    private val apiTracker: MethodTracker,
): SabyMapClusteredPointsApi {

    /**
     * As a data class, its equality and toString cover geoPoint, config and properties. The list
     * comparison in distinctUntilChanged, the render keys and the remove calls below all rely on
     * this.
     */
    data class ClusteredPointImpl(
        override val geoPoint: SabyMapGeoPoint,
        val config: SabyMapPinConfig,
        override val properties: Map<String, Any>
    ): SabyMapPoint

    data class SabyMapClusterPointImpl(
        override val points: List<SabyMapPoint>,
        override val geoPoint: SabyMapGeoPoint
    ):SabyMapClusterPoint {
        override val properties: Map<String, Any> = emptyMap()
    }

    /**
     * Guarded by synchronizing on the list itself. It is only ever read as a copy taken under that
     * lock, so an emitted list cannot change later.
     */
    private val points: MutableList<ClusteredPointImpl> = mutableListOf()

    private val pointsFlow = MutableSharedFlow<Pair<CameraPosition, List<ClusteredPointImpl>>>()

    /**
     * Pins currently created through the delegate. They are touched only in renderPoints, which
     * runs on Main.
     */
    private val existedPins = mutableListOf<SabyMapPoint>()

    /**
     * Maps each delegate pin to the point it was drawn from. Identity keys keep two pins with
     * equal data apart.
     */
    private val renderedPoints = IdentityHashMap<SabyMapPoint, ClusteredPointImpl>()

    /**
     * Although lazy, the clustersFlow initializer below reads it, so it is built during
     * construction.
     */
    private val clusteringAlgorithm: ClusteringAlgorithm<ClusteredPointImpl> by lazy {
        createClusteringAlgorithm(DEFAULT_CLUSTER_RADIUS)
    }

    override val clustersFlow: Flow<List<SabyMapClusterPoint>> = clusteringAlgorithm.clusters.map { clusters ->
        clusters.map { info ->
            SabyMapClusterPointImpl(
                points = info.points,
                geoPoint = info.center
            )
        }
    }

    override val clusteredPointClickedFlow: Flow<SabyMapPoint> = sabyMapPointsApiDelegate.pointClickedFlow

    init {
        mapLibreMap.addOnCameraIdleListener {
            // The position is read in the listener itself, before the coroutine starts, so the
            // pair reflects the camera at idle time.
            val cameraPosition = mapLibreMap.cameraPosition
            pluginContext.launch(Dispatchers.Default) {
                pointsFlow.emit(cameraPosition to synchronized(points) { points.toList() })
            }
        }

        pluginContext.launch {
            // A newer algorithm result cancels a render still waiting to switch to Main.
            clusteringAlgorithm.points.collectLatest {
                withContext(Dispatchers.Main) {
                    renderPoints(it)
                }
            }
        }

        pluginContext.launch {
            // Reclustering is skipped when neither the zoom nor the point list has changed.
            pointsFlow.debounce(ADD_POINTS_DEBOUNCE).distinctUntilChanged { old, new ->
               old.first.zoom == new.first.zoom && old.second == new.second
            }.collectLatest {
                withContext(Dispatchers.IO) {
                    invalidatePoints(it.first, it.second)
                }
            }
        }
    }

    private suspend fun invalidatePoints(cameraPosition: CameraPosition, points: List<ClusteredPointImpl>) {
        // Only the zoom of the camera position reaches the algorithm.
        clusteringAlgorithm.processPoints(points = points, mapState = MapState(zoom = cameraPosition.zoom))
    }

    private fun renderPoints(points: List<ClusteredPointImpl>) {
        // Existing pins are keyed through renderedPoints by the toString of their source point,
        // and new items by their own toString. So a pin whose data is unchanged gets the same key
        // as its new point. Example: moving one of ten points yields one new point with a new key.
        val diff = renderDiff(
            existingItems = existedPins,
            newItems = points,
            renderKeyExisting = { renderedPoints[it].toString() },
            renderKeyNew = { it.toString() }
        )
        diff.toDelete.forEach { point ->
            sabyMapPointsApiDelegate.deletePoint(point)
            // Only the deleted pin instance is dropped from existedPins.
            existedPins.removeAll { it === point }
            renderedPoints.remove(point)
        }

        // Each new pin is recorded in renderedPoints so that the next diff can key it.
        val created = diff.toCreate.map {
            sabyMapPointsApiDelegate.createPoint(it.geoPoint, it.config).also { pin -> renderedPoints[pin] = it }
        }
        existedPins.addAll(created)
    }

    private fun updatePoints(body: (MutableList<ClusteredPointImpl>) -> Unit) {
        // The mutation runs under the lock. The emit is then launched separately so callers never
        // suspend, and the camera position is read inside that coroutine.
        synchronized(points) { body(points) }
        pluginContext.launch {
            pointsFlow.emit(mapLibreMap.cameraPosition to synchronized(points) { points.toList() })
        }
    }

    override fun createClusteredPoint(
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig
    ): SabyMapPoint {
        return apiTracker.func("createClusteredPoint2") {
            // The point is returned at once; it is drawn only after debounce, clustering and
            // render.
            ClusteredPointImpl(geoPoint, config, emptyMap()).also { point ->
                updatePoints { it.add(point) }
            }
        }
    }

    override fun createClusteredPoint(
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig,
        params: Map<String, Any>
    ): SabyMapPoint {
        return apiTracker.func("createClusteredPoint3") {
            ClusteredPointImpl(geoPoint, config, params).also { point ->
                updatePoints { it.add(point) }
            }
        }
    }

    override fun updateClusteredPoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint
    ): SabyMapPoint {
        return apiTracker.func("updateClusteredPoint2") {
            // Only points made by this class can be moved. Any other point is returned as it is,
            // and nothing is emitted.
            if (point is ClusteredPointImpl) {
                val newPoint = ClusteredPointImpl(
                    geoPoint = geoPoint,
                    config = point.config,
                    properties = point.properties
                )
                updatePoints {
                    // remove drops the first element equal to point, which may be a different
                    // instance with the same data.
                    it.remove(point)
                    it.add(newPoint)
                }
                newPoint
            } else {
                point
            }
        }
    }

    override fun updateClusteredPoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig
    ): SabyMapPoint {
        return apiTracker.func("updateClusteredPoint3") {
            // A foreign point is accepted here: its properties fall back to empty, the remove
            // finds nothing, and newPoint is simply added.
            val properties = if (point is ClusteredPointImpl) point.properties else emptyMap()
            val newPoint = ClusteredPointImpl(
                geoPoint = geoPoint,
                config = config,
                properties = properties
            )
            updatePoints {
                it.remove(point)
                it.add(newPoint)
            }
            newPoint
        }
    }

    override fun deleteClusteredPoint(
        point: SabyMapPoint
    ) {
        apiTracker.safeCall("deleteClusteredPoint") {
            // Removing a point that is absent still emits a snapshot. distinctUntilChanged drops
            // it if the zoom is also unchanged.
            updatePoints { it.remove(point) }
        }
    }

    companion object {
        /**
         * Milliseconds of quiet required on pointsFlow before a recluster.
         */
        private const val ADD_POINTS_DEBOUNCE = 10L

        private const val DEFAULT_CLUSTER_RADIUS = 30f
    }
}

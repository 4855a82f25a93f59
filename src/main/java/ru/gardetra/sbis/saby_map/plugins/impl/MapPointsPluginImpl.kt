/*
 * Keeps a registry of map points keyed by caller id, each wrapping the pin object the map
 * returned, and sends every create, update and delete to either the plain or the clustered map
 * calls depending on the constructor flag. Each change runs inside forMap with the plugin context
 * and then publishes a fresh snapshot list. Clicks from both map click streams are matched back to
 * stored points and re-emitted as MapPoint values.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

/**
 * Имплементация плагина точки на карте
 */
internal class MapPointsPluginImpl(private val isClustered: Boolean) : BasePlugin(), MapPointsPlugin {

    /**
     * A repeated id replaces the earlier entry, and the earlier pin is deleted from the map first.
     */
    private val points = mutableMapOf<String, MapPointImp>()

    /**
     * With replay = 1, a new collector receives the latest snapshot at once; nothing is emitted
     * before the first change.
     */
    private val _pointsFlow = MutableSharedFlow<List<MapPoint>>(replay = 1)
    override val pointsFlow: Flow<List<MapPoint>> = _pointsFlow

    /**
     * This flow has no replay or buffer, so a click emitted while nobody collects is lost, and
     * emit waits until current collectors take it.
     */
    private val _pointsClickedFlow = MutableSharedFlow<MapPoint>()
    override val pointsClickedFlow: Flow<MapPoint> = _pointsClickedFlow

    override fun createPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) {
        createPoint(id, geoPoint, config, mapOf())
    }

    override fun createPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig, properties: Map<String, Any>) {
        forMap { context ->
            sabyMapLogger.i("createPointASSSS $properties")
            // Deleting the old pin first keeps a re-created id from leaving an orphan pin on the
            // map.
            if (points.containsKey(id)) deletePointInternal(id)
            val point =
                if (!isClustered) context.sabyMap.createPoint(geoPoint, config) else context.sabyMap.createClusteredPoint(
                    geoPoint, config, properties
                )
            // Properties are always stored here, but they reach the map only in clustered mode.
            points[id] = MapPointImp(id, properties, point)
            publishPoints(context)
        }
    }

    override fun deletePoint(id: String) {
        forMap { context ->
            deletePointInternal(id)
            publishPoints(context)
        }
    }

    override fun updatePoint(id: String, geoPoint: SabyMapGeoPoint) {
        forMap { context ->
            points[id]?.let { mapPointImp ->
                val sabyMapPoint =
                    if (!isClustered) context.sabyMap.updatePoint(mapPointImp.point, geoPoint)
                    else context.sabyMap.updateClusteredPoint(mapPointImp.point, geoPoint)
                // The map returns a point object that replaces the stored one, so later deletes
                // and identity matching for clicks use the new object.
                points[id] = mapPointImp.copy(point = sabyMapPoint)
            }
            // This publishes even for an unknown id, re-emitting the unchanged list.
            publishPoints(context)
        }
    }

    override fun updatePoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig) {
        forMap { context ->
            points[id]?.let { mapPointImp ->
                val sabyMapPoint =
                    if (!isClustered) context.sabyMap.updatePoint(mapPointImp.point, geoPoint, config)
                    else context.sabyMap.updateClusteredPoint(mapPointImp.point, geoPoint, config)
                points[id] = mapPointImp.copy(point = sabyMapPoint)
            }
            publishPoints(context)
        }
    }

    override fun showAllPoints(animated: Boolean) {
        forMap { context ->
            if (points.isNotEmpty()) {
                // For example, with three stored points the camera fits those three positions; an
                // empty registry makes no camera call.
                context.sabyMap.updateCamera(CameraUpdateRequest.FitWithPoints(points.map { it.value.geoPoint }, animated))
            }
        }
    }

    private fun deletePointInternal(id: String) {
        forMap { context ->
            points[id]?.run {
                if (!isClustered) context.sabyMap.deletePoint(point) else context.sabyMap.deleteClusteredPoint(point)
            }
            // Removing an id that is not present changes nothing.
            points.remove(id)
        }
    }

    private fun publishPoints(context: SabyMapsViewPluginContext) {
        context.launch {
            // A copy is emitted so collectors don't see later mutations; the order follows
            // insertion order, since mutableMapOf keeps it.
            _pointsFlow.emit(points.values.toList())
        }
    }

    data class MapPointImp(
        override val id: String, override val properties: Map<String, Any>, val point: SabyMapPoint
    ) : MapPoint {
        /**
         * The position is read from the current pin, so it reflects the last update.
         */
        override val geoPoint: SabyMapGeoPoint
            get() = point.geoPoint
    }

    init {
        forMap { context ->
            context.launch {
                // collectLatest cancels the handling of a click that is still emitting when the
                // next click arrives.
                merge(context.sabyMap.pointClickedFlow, context.sabyMap.clusteredPointClickedFlow).collectLatest { p ->
                    // A clustered click carries the rendered pin, not the stored point, so it falls
                    // back to matching by location.
                    val entry = points.entries.firstOrNull { it.value.point === p }
                        ?: points.entries.firstOrNull { it.value.point.geoPoint == p.geoPoint }
                    // Clicks on pins not in the registry are ignored.
                    if (entry != null) {
                        _pointsClickedFlow.emit(entry.value)
                    }
                }
            }
        }
    }


}

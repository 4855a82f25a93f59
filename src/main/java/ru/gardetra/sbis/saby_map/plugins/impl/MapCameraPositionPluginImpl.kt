/*
 * Relays the map's camera states into a replayed shared flow once the view is created. It keeps a
 * bounded stack of those states and sends fit, move, zoom-limit and padding requests to the map
 * inside forMap. pushCameraState saves the latest relayed state, and popCameraState moves the
 * camera back to the most recent saved one. A push made before onViewCreated starts the relay
 * waits in first() until a state arrives.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

internal class MapCameraPositionPluginImpl : BasePlugin(), MapCameraPositionPlugin {

    /**
     * replay = 1 keeps the newest camera state, so pushCameraState and new collectors can read it
     * without waiting for the next camera change.
     */
    private val _cameraState = MutableSharedFlow<SabyMapCameraState>(replay = 1)
    override val cameraState: Flow<SabyMapCameraState> = _cameraState

    //Стек для сохранения истории позиций камер
    private val stateStack = ArrayDeque<SabyMapCameraState>()

    override fun fitPointsToView(points: List<SabyMapGeoPoint>, animated: Boolean) {
        forMap {
            sabyMap.updateCamera(
                CameraUpdateRequest.FitWithPoints(
                    points = points,
                    animated = animated
                )
            )
        }
    }

    override fun moveMapTo(geoPoint: SabyMapGeoPoint, zoom: Double?, animated: Boolean) {
        forMap {
            sabyMap.updateCamera(
                CameraUpdateRequest.MoveTo(
                    point = geoPoint,
                    zoom = zoom,
                    animated = animated
                )
            )
        }
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        mapViewPluginContext.launch {
            // Each state the map reports is re-emitted, and the replay cache keeps only the newest
            // one.
            mapViewPluginContext.sabyMap.cameraState.collectLatest {
                _cameraState.emit(it)
            }
        }
    }

    override fun pushCameraState() {
        forMap {
            launch {
                // Uses the replayed value if there is one; otherwise it suspends until the first
                // state is emitted.
                val cameraState = _cameraState.replayCache.lastOrNull()
                    ?: _cameraState.first()
                // Drops the oldest entry once 32 are held, so the 33rd push removes the first
                // saved state.
                if (stateStack.size >= STACK_LIMIT) {
                    stateStack.removeFirst()
                }
                stateStack.addLast(cameraState)
            }
        }
    }

    override fun popCameraState(animated: Boolean) {
        forMap {
            // With an empty stack the pop returns early and the camera does not move.
            val cameraState = when {
                stateStack.isNotEmpty() -> stateStack.removeLast()
                else -> null
            } ?: return@forMap
            // Only the center and zoom of the saved state are passed on to moveMapTo.
            moveMapTo(
                geoPoint = cameraState.center,
                zoom = cameraState.zoomLevel,
                animated = animated
            )
        }
    }

    override fun setMaxZoomLevel(maxZoomLevel: Double) {
        forMap { sabyMap.setMaxZoom(maxZoomLevel) }
    }

    override fun setMinZoomLevel(minZoomLevel: Double) {
        forMap { sabyMap.setMinZoom(minZoomLevel) }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        forMap { sabyMap.updateVisibleInsets(left, top, right, bottom) }
    }

    companion object {
        private const val STACK_LIMIT = 32
    }

}

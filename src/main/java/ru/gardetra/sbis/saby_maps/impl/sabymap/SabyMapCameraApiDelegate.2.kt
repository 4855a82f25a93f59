package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import org.maplibre.android.maps.MapLibreMap

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraMoveReason
import ru.gardetra.sbis.saby_maps.api.model.map.CameraStateType
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

private const val MIN_ZOOM = 0.0
private const val MAX_ZOOM = 25.5

/**
 * Each collector registers its own four listeners; they stay attached until collection is
 * cancelled.
 */
internal fun MapLibreMap.cameraStateFlow(): Flow<SabyMapCameraState> = callbackFlow {
    fun emitState(type: CameraStateType, reason: CameraMoveReason = CameraMoveReason.UNKNOWN) {
        val target = cameraPosition.target
        val zoom = cameraPosition.zoom
        val bounds = projection.visibleRegion.latLngBounds
        val bearing = cameraPosition.bearing
        // A missing target is reported as latitude and longitude 0.0 rather than failing.
        val center = SabyMapGeoPoint(target?.latitude ?: 0.0, target?.longitude ?: 0.0)
        val southWest = SabyMapGeoPoint(bounds.southWest.latitude, bounds.southWest.longitude)
        val northEast = SabyMapGeoPoint(bounds.northEast.latitude, bounds.northEast.longitude)

        val state = SabyMapCameraState(
            center,
            southWest,
            northEast,
            zoom,
            bearing,
            type,
            reason,
        )
        // Listeners cannot suspend, so trySend is used; if the buffer is full or the flow is
        // closed, the state is dropped silently.
        trySend(state)
    }

    val idleListener = MapLibreMap.OnCameraIdleListener {
        emitState(CameraStateType.IDLE)
    }

    val moveListener = MapLibreMap.OnCameraMoveListener {
        emitState(CameraStateType.MOVING)
    }

    // Only STARTED states carry a move reason; codes not listed map to UNKNOWN.
    val moveStartedListener = MapLibreMap.OnCameraMoveStartedListener { reason ->
        val cameraMoveReason = when (reason) {

            MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE ->
                CameraMoveReason.REASON_API_GESTURE

            MapLibreMap.OnCameraMoveStartedListener.REASON_API_ANIMATION ->
                CameraMoveReason.REASON_API_ANIMATION

            MapLibreMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION ->
                CameraMoveReason.REASON_DEVELOPER_ANIMATION

            else ->
                CameraMoveReason.UNKNOWN
        }
        emitState(CameraStateType.STARTED, cameraMoveReason)
    }

    val moveCanceledListener = MapLibreMap.OnCameraMoveCanceledListener {
        emitState(CameraStateType.CANCELED)
    }

    addOnCameraIdleListener(idleListener)
    addOnCameraMoveListener(moveListener)
    addOnCameraMoveStartedListener(moveStartedListener)
    addOnCameraMoveCancelListener(moveCanceledListener)

    // Removing the listeners on close stops the map from calling into a cancelled flow.
    awaitClose {
        removeOnCameraIdleListener(idleListener)
        removeOnCameraMoveListener(moveListener)
        removeOnCameraMoveStartedListener(moveStartedListener)
        removeOnCameraMoveCancelListener(moveCanceledListener)
    }
}

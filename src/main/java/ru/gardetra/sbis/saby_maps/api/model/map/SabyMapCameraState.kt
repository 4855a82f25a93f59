/*
 * Holds one snapshot of the camera, the element type of the camera state flow: center, visible
 * area corners, zoom, bearing and state type.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

data class SabyMapCameraState(
    val center: SabyMapGeoPoint,
    val areaSW: SabyMapGeoPoint,
    val areaNE: SabyMapGeoPoint,
    val zoomLevel: Double,
    val bearing: Double,
    val stateType: CameraStateType,
    val moveReason: CameraMoveReason = CameraMoveReason.UNKNOWN
)
